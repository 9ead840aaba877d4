/*
 * Abstract data-binding base for a browse layout. It keeps references to a content layout, a
 * header, a logo image, a title text and a web view, plus a BrowseViewModel slot that subclasses
 * fill. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores the views once in final fields.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.browse.BrowseViewModel;

public abstract class BrowseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public final ConstraintLayout headerLayout;

    public final ImageView logoImage;

    public final TextView titleText;

    public final WebView webView;

    protected BrowseViewModel viewModel;

    protected BrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ConstraintLayout constraintLayout4, ConstraintLayout headerLayout, ImageView logoImage, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.webView = webView;
    }

}
