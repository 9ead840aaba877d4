/*
 * Abstract binding base for a rating layout with a shimmer container; it keeps two login form
 * fields, two rating bars, three images, five text views and the ShimmerFrameLayout as public
 * final fields, and it holds a RateFeedbackPresenter variable that subclasses set. The constructor
 * takes more views than it keeps and stores the rest under field names that differ from the
 * parameter names.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.ui.cart.selection.RateFeedbackPresenter;
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;

public abstract class RatingShimmerBinding extends ViewDataBinding {

    @Bindable
    protected RateFeedbackPresenter ratingViewModel;
    public final ConstraintLayout rootLayout;
    public final CustomLoginFormField emailField;
    public final RatingBar ratingBar;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView closeIcon;
    public final TextView titleText;
    public final CustomLoginFormField passwordField;
    public final RatingBar secondRatingBar;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView actionText;
    public final ShimmerFrameLayout shimmerLayout;


    /**
     * Parameters map to fields as follows: favBtn to ratingBar, rate to secondRatingBar,
     * headingImage to leftIcon, iconView to rightIcon, lockImage to closeIcon, loginText to
     * titleText, saveButton to priceText, orText to subtitleText, or to detailText, and
     * passwordLabel to actionText; cart, addCardView and both guidelines are not kept.
     */
    protected RatingShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout rootLayout, CardView cart, LinearLayout addCardView,
       CustomLoginFormField emailText, RatingBar favBtn, Guideline guideline,
       Guideline guideline6, ImageView headingImage, ImageView iconView,
       ImageView lockImage, TextView loginText, CustomLoginFormField passwordField,
       RatingBar rate, TextView saveButton, TextView orText, TextView or, TextView passwordLabel
            , ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.emailField = emailText;
        this.ratingBar = favBtn;

        this.leftIcon = headingImage;
        this.rightIcon = iconView;
        this.closeIcon = lockImage;
        this.titleText = loginText;
        this.passwordField = passwordField;
        this.secondRatingBar = rate;
        this.priceText = saveButton;
        this.subtitleText = orText;
        this.detailText = or;
        this.actionText = passwordLabel;
        this.shimmerLayout = shimmerLayout;
    }

}
