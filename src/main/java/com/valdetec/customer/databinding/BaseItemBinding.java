/*
 * Abstract binding base that keeps a RecyclerView and a title TextView handed in by a subclass
 * constructor, and declares the setter through which a subclass receives its LanguageViewModel.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetec.customer.ui.settings.language.LanguageViewModel;

public abstract class BaseItemBinding extends ViewDataBinding{

    // views
    @NonNull
    public final RecyclerView rvChangeLanguage;
    @NonNull
    public final TextView titleView;
    // variables
    @Nullable
    protected LanguageViewModel viewModel;

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding, which sizes its
     * observable-listener slots from localFieldCount.
     */
    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView titleView, View RectangleView9) {
        super(bindingComponent, root, localFieldCount
        );

        this.rvChangeLanguage = recyclerView;
        this.titleView = titleView;
    }


    public abstract void setDetailViewModel(@Nullable LanguageViewModel viewModel);

}
