/*
 * Abstract binding base that keeps the home navigation layout's views as public final fields and
 * holds a HomePresenter variable; a subclass passes in the mapped views and sets homeViewModel.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valdetec.customer.ui.home.HomePresenter;

public abstract class HomeNavBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final BottomNavigationView bottomNav;
    public final LinearLayout tabContainer;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final TextView labelFirst;
    public final TextView labelSecond;

    @Bindable
    protected HomePresenter homeViewModel;

    /**
     * The parameter names differ from the fields: bagContainer becomes tabContainer, iconView and
     * lockImage the two icons, and lockText and viewButton the two labels.
     */
    protected HomeNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout rootLayout, LinearLayout bag, BottomNavigationView bottomNav,
       LinearLayout bagContainer, ImageView iconView, ImageView lockImage, TextView lockText,
       TextView viewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.tabContainer = bagContainer;
        this.iconFirst = iconView;
        this.iconSecond = lockImage;
        this.labelFirst = lockText;
        this.labelSecond = viewButton;
    }

}
