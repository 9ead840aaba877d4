/*
 * Abstract binding base for an item layout with one image and three text views: the constructor
 * passes the binding component, root and local-field count to ViewDataBinding and keeps the four
 * views in final fields.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.address.UserDetailPresenter;

public abstract class BaseItemBinding2 extends ViewDataBinding{
    // views
    public final android.widget.ImageView imageView;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView tertiaryText;
    // variables
    protected com.valdetec.customer.ui.address.UserDetailPresenter viewModel;

    protected BaseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView primaryText, android.widget.TextView secondaryText, android.widget.TextView tertiaryText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * Abstract, so each concrete binding decides how the presenter in viewModel is stored and
     * applied to the views.
     */
    public abstract void setViewModel(UserDetailPresenter viewModel);
}
