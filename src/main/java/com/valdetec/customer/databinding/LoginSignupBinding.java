/*
 * Gives typed access to the views of a sign-in and sign-up layout, meaning two linear layouts, two
 * text views and an image, alongside a slot for the sign-in view model.
 */
package com.valdetec.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.user_login_signup.SignInSignUpViewModel;

public abstract class LoginSignupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final ImageView imageView;
    /**
     * Sign-in view model that a concrete subclass sets and reads when binding; it is null until
     * then.
     */
    protected SignInSignUpViewModel viewModel;

    /**
     * Parameter order differs from field order: callers pass layoutMain first and the image
     * second, then both layouts and both text views, which are stored under matching field names.
     */
    protected LoginSignupBinding(Object bindingComponent, View root, int localFieldCount, @NonNull LinearLayout layoutMain, @NonNull ImageView imageView, @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond, @NonNull TextView textViewFirst, @NonNull TextView textViewSecond) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

}
