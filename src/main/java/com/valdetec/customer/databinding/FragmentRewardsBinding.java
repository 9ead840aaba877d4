/*
 * Declares a binding base class that holds typed references to seven views of a rewards layout,
 * plus a RewardsViewModel slot for subclasses. The constructor receives fifteen views but keeps
 * only the provider image and six text views as fields.
 */
package com.valdetec.customer.databinding;

import android.view.View;

import com.valdetec.customer.ui.rewards.RewardsViewModel;

public abstract class FragmentRewardsBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView ivProviderImage;
    public final android.widget.TextView tvHeading;
    public final android.widget.TextView tvPeriod;
    public final android.widget.TextView tvPurpose;
    public final android.widget.TextView tvRewardTitle;
    public final android.widget.TextView tvSubheading;
    public final android.widget.TextView tvTitle;
    /**
     * Protected and never assigned in this class; it stays null until a subclass sets it.
     */
    protected RewardsViewModel viewModel;

    protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout content
        , androidx.constraintlayout.widget.ConstraintLayout cvAction
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivProviderImage
        , android.widget.LinearLayout llProviderDetails
        , androidx.recyclerview.widget.RecyclerView rvServices
        , android.widget.TextView tvHeading
        , android.widget.TextView tvPeriod
        , android.widget.TextView tvProviderName
        , android.widget.TextView tvPurpose
        , android.widget.TextView tvRewardTitle
        , android.widget.TextView tvSubheading
        , android.widget.TextView tvTitle
        , android.widget.LinearLayout viewFirst
    ) {
        // _localFieldCount goes to the parent unchanged and sets how many observables a subclass
        // can register.
        super(_bindingComponent, _root, _localFieldCount);
        // The other eight views passed in, such as rvServices and tvProviderName, are not stored,
        // so subclasses cannot reach them through fields.
        this.ivProviderImage = ivProviderImage;
        this.tvHeading = tvHeading;
        this.tvPeriod = tvPeriod;
        this.tvPurpose = tvPurpose;
        this.tvRewardTitle = tvRewardTitle;
        this.tvSubheading = tvSubheading;
        this.tvTitle = tvTitle;
    }

}
