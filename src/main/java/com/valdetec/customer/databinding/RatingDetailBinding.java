/*
 * Binds a rating-and-feedback screen to a presenter. Ten observable fields on the presenter supply
 * texts, image strings, a visibility flag, field hints and a loading flag, and two debounced
 * clicks call back into it. Each observable sits in its own registration slot: a change in slot n
 * reaches onFieldChange, which marks bit 1<<n. executeBindings then re-reads and re-applies only
 * the fields whose own bit, the new-presenter bit or the full-rebind bit is set. Flags are swapped
 * out under the object lock before any view is touched, so changes that arrive during a pass are
 * kept for the next one.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.cart.selection.RateFeedbackPresenter;
import com.valdetec.customer.ui.custom.custom_login_field.CustomLoginFormField;
import com.valdetec.customer.utils.BindingUtils;

/**
 * Binds the rating screen to a RateFeedbackPresenter. Dirty bits by registration slot: 0x1
 * getLabelB (titleText), 0x2 getLabelY (detailText), 0x4 getSubtitle (leftIcon image), 0x8
 * getAlphaIdLabel (priceText), 0x10 getShowRating (visibility of four views), 0x20 getTitle
 * (rightIcon image), 0x40 getOrderHeader (actionText), 0x80 getLabelZ (subtitleText), 0x100
 * getLabelA (emailField and passwordField hints), and 0x200 getLoading (shimmerLayout). 0x400
 * marks a new presenter and 0x800 a full rebind.
 */
public class RatingDetailBinding extends RatingShimmerBinding implements ClickListener.ClickCallback {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values index the array from mapBindings. Indexes 0 to 13 are the tagged views cast in
        // the constructor, and 14 to 18 are these views found only by id.
        sViewsWithIds.put(com.valdetec.customer.R.id.guideline23, 14);
        sViewsWithIds.put(com.valdetec.customer.R.id.orderRating, 15);
        sViewsWithIds.put(com.valdetec.customer.R.id.guideline22, 16);
        sViewsWithIds.put(com.valdetec.customer.R.id.clActionBar, 17);
        sViewsWithIds.put(com.valdetec.customer.R.id.cardView, 18);

    }

    /**
     * Built once in the constructor with source ids 1 and 2, which notifyClicked uses to tell the
     * close action from the submit action.
     */
    @NonNull
    private final View.OnClickListener mClickListener1;
    @NonNull
    private final View.OnClickListener mClickListener2;
    /**
     * Index 13 is not passed to the parent; the view is held here only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout footerLayout;
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x800.
     */
    private long mDirtyFlags = -1;

    public RatingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RatingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        // The 10 reserves observable slots 0 to 9, which executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 10
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[18]
                , (LinearLayout) bindings[17]
                , (CustomLoginFormField) bindings[4]
                , (RatingBar) bindings[1]
                , (Guideline) bindings[16]
                , (Guideline) bindings[14]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[11]
                , (CustomLoginFormField) bindings[7]
                , (RatingBar) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (ShimmerFrameLayout) bindings[12]
        );
        this.emailField.setTag(null);
        this.footerLayout = (LinearLayout) bindings[13];
        this.footerLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.passwordField.setTag(null);
        this.priceText.setTag(null);
        this.ratingBar.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.closeIcon.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        mClickListener1 = new ClickListener(this, 1);
        mClickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Slot 4 handler. Like every onChange method here, it acts only on fieldId 0, the whole-value
     * change that ObservableField and ObservableBoolean report from set. It returns true so the
     * change schedules a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeShowRating(ObservableField<Boolean> orderViewModelButtonRatingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9. Bit 0x200 reaches only the 0xe00 mask, so only the shimmer visibility is re-applied.
     */
    private boolean onChangeLoadingState(ObservableBoolean orderViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2. Bit 0x4 re-reads the presenter's getSubtitle field and reloads the left icon image
     * from it.
     */
    private boolean onChangePrice(ObservableField<String> orderHeaderPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6. Bit 0x40 re-reads the getOrderHeader field into actionText.
     */
    private boolean onChangeSubmitText(ObservableField<String> orderViewModelSubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3. Bit 0x8 re-reads the getAlphaIdLabel field into priceText.
     */
    private boolean onChangeDate(ObservableField<String> orderHeaderDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5. Bit 0x20 re-reads the getTitle field and reloads rightIcon from it.
     */
    private boolean onChangeDescription(ObservableField<String> orderHeaderDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7. Bit 0x80 re-reads the getDeliveryText field into subtitleText.
     */
    private boolean onChangeAction(ObservableField<String> orderHeaderAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1. Bit 0x2 re-reads the getOrderRatingText field into detailText.
     */
    private boolean onChangeSubtitle(ObservableField<String> orderHeaderSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8. Bit 0x100 re-reads the getRatingHintText field and applies it as the hint of both
     * form fields.
     */
    private boolean onChangeTag(ObservableField<String> orderHeaderTag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0. Bit 0x1 re-reads the getSubmitFeedbackText field into titleText.
     */
    private boolean onChangeTitle(ObservableField<String> orderHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted and other ids return false. A value that is not a
        // RateFeedbackPresenter under id 6 fails the cast.
        if (6 == variableId) {
            setRatingViewModel((RateFeedbackPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int sourceId, View view) {
        com.valdetec.customer.ui.cart.selection.RateFeedbackPresenter ratingViewModel;
        // Source 1 is the close icon's listener and source 2 is the title text's listener, as
        // attached in executeBindings. The presenter is read at click time, and a null presenter
        // makes either click do nothing.
        if (sourceId == 1) {
            // ratingViewModel
            ratingViewModel = this.ratingViewModel;
            if (ratingViewModel != null) {
                ratingViewModel.goBack();
            }
        } else if (sourceId == 2) {
            // ratingViewModel
            ratingViewModel = this.ratingViewModel;
            if (ratingViewModel != null) {
                ratingViewModel.submitReviewRequest();
            }
        }
    }

    public void setRatingViewModel(@Nullable com.valdetec.customer.ui.cart.selection.RateFeedbackPresenter ratingViewModel) {
        this.ratingViewModel = ratingViewModel;
        synchronized (this) {
            // Bit 0x400 is part of every per-field mask, so the next pass re-reads all ten
            // observables from the new presenter and moves each slot's registration onto them.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        com.valdetec.customer.ui.cart.selection.RateFeedbackPresenter ratingViewModel;
        boolean orderViewModelButtonRatingVisible = false;
        int orderViewModelButtonRatingVisibleViewVISIBLEViewGONE = 0;
        java.lang.String orderViewModelSubmitText = null;
        java.lang.String orderHeaderPrice = null;
        java.lang.String orderHeaderTitle = null;
        boolean orderViewModelLoadingState = false;
        java.lang.String orderHeaderDate = null;
        java.lang.String orderHeaderDescription = null;
        java.lang.String orderHeaderTag = null;
        java.lang.String orderHeaderSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> orderViewModelButtonRatingVisible2 = null;
        java.lang.String orderHeaderAction = null;
        androidx.databinding.ObservableField<java.lang.String> orderHeaderPrice2 = null;
        androidx.databinding.ObservableField<java.lang.String> orderViewModelSubmitText2 = null;
        androidx.databinding.ObservableField<java.lang.String> orderHeaderTitle2 = null;
        androidx.databinding.ObservableBoolean orderViewModelLoadingState2 = null;
        androidx.databinding.ObservableField<java.lang.String> orderHeaderDate2 = null;
        androidx.databinding.ObservableField<java.lang.String> orderHeaderDescription2 = null;
        androidx.databinding.ObservableField<java.lang.String> orderHeaderTag2 = null;
        androidx.databinding.ObservableField<java.lang.String> orderHeaderSubtitle2 = null;
        androidx.databinding.ObservableField<java.lang.String> orderHeaderAction2 = null;
        androidx.databinding.ObservableField<java.lang.String> orderViewModelRatingFeedback = null;

        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ratingViewModel = this.ratingViewModel;

        // 0xfff covers the ten slot bits plus 0x400 and 0x800; with none of them set there is
        // nothing to read.
        if (((dirtyFlags & 0xfffL)) != 0) {

            // Each mask is 0xc00 plus one slot bit, for example 0xc01 = 0x800 | 0x400 | 0x1. A
            // slot is therefore re-read on a full rebind, on a new presenter or on its own change.
            // A change in slot 3 alone (0x8) leaves the other nine untouched.
            if (((dirtyFlags & 0xc01L)) != 0) {

                if (ratingViewModel != null) {
                    orderHeaderTitle2 = ratingViewModel.getSubmitFeedbackText();
                }
                // Registering null when there is no presenter detaches slot 0 from any earlier
                // presenter's field.
                updateRegistration(0, orderHeaderTitle2);


                // A null field leaves the string null, and setText then shows an empty text.
                if (orderHeaderTitle2 != null) {
                    orderHeaderTitle = orderHeaderTitle2.get();
                }
            }
            if (((dirtyFlags & 0xc02L)) != 0) {

                if (ratingViewModel != null) {
                    orderHeaderSubtitle2 = ratingViewModel.getOrderRatingText();
                }
                updateRegistration(1, orderHeaderSubtitle2);


                if (orderHeaderSubtitle2 != null) {
                    orderHeaderSubtitle = orderHeaderSubtitle2.get();
                }
            }
            if (((dirtyFlags & 0xc04L)) != 0) {

                if (ratingViewModel != null) {
                    orderHeaderPrice2 = ratingViewModel.getSubtitle();
                }
                updateRegistration(2, orderHeaderPrice2);


                if (orderHeaderPrice2 != null) {
                    orderHeaderPrice = orderHeaderPrice2.get();
                }
            }
            if (((dirtyFlags & 0xc08L)) != 0) {

                if (ratingViewModel != null) {
                    orderHeaderDate2 = ratingViewModel.getAlphaIdLabel();
                }
                updateRegistration(3, orderHeaderDate2);


                if (orderHeaderDate2 != null) {
                    orderHeaderDate = orderHeaderDate2.get();
                }
            }
            if (((dirtyFlags & 0xc10L)) != 0) {

                if (ratingViewModel != null) {
                    orderViewModelButtonRatingVisible2 = ratingViewModel.isDelivery();
                }
                updateRegistration(4, orderViewModelButtonRatingVisible2);


                if (orderViewModelButtonRatingVisible2 != null) {
                    // a null value counts as false
                    orderViewModelButtonRatingVisible = ViewDataBinding.safeUnbox(orderViewModelButtonRatingVisible2.get());
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (orderViewModelButtonRatingVisible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // Example: a field holding Boolean.TRUE gives VISIBLE. FALSE, null or no presenter
                // gives GONE, which also removes the views from layout.
                orderViewModelButtonRatingVisibleViewVISIBLEViewGONE = (orderViewModelButtonRatingVisible) ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0xc20L)) != 0) {

                if (ratingViewModel != null) {
                    orderHeaderDescription2 = ratingViewModel.getTitle();
                }
                updateRegistration(5, orderHeaderDescription2);


                if (orderHeaderDescription2 != null) {
                    orderHeaderDescription = orderHeaderDescription2.get();
                }
            }
            if (((dirtyFlags & 0xc40L)) != 0) {

                if (ratingViewModel != null) {
                    orderViewModelSubmitText2 = ratingViewModel.getOrderHeader();
                }
                updateRegistration(6, orderViewModelSubmitText2);


                if (orderViewModelSubmitText2 != null) {
                    orderViewModelSubmitText = orderViewModelSubmitText2.get();
                }
            }
            if (((dirtyFlags & 0xc80L)) != 0) {

                if (ratingViewModel != null) {
                    orderHeaderAction2 = ratingViewModel.getDeliveryText();
                }
                updateRegistration(7, orderHeaderAction2);


                if (orderHeaderAction2 != null) {
                    orderHeaderAction = orderHeaderAction2.get();
                }
            }
            if (((dirtyFlags & 0xd00L)) != 0) {

                if (ratingViewModel != null) {
                    orderViewModelRatingFeedback = ratingViewModel.getRatingHintText();
                }
                updateRegistration(8, orderViewModelRatingFeedback);


                if (orderViewModelRatingFeedback != null) {
                    orderHeaderTag = orderViewModelRatingFeedback.get();
                }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200, so this block reads only the loading flag.
            if (((dirtyFlags & 0xe00L)) != 0) {

                if (ratingViewModel != null) {
                    orderViewModelLoadingState2 = ratingViewModel.getLoading();
                }
                updateRegistration(9, orderViewModelLoadingState2);


                if (orderViewModelLoadingState2 != null) {
                    orderViewModelLoadingState = orderViewModelLoadingState2.get();
                }
            }
        }
        // batch finished
        if (((dirtyFlags & 0xc10L)) != 0) {

            // One computed value drives all four views, so they appear and disappear together.
            this.emailField.setVisibility(orderViewModelButtonRatingVisibleViewVISIBLEViewGONE);
            this.ratingBar.setVisibility(orderViewModelButtonRatingVisibleViewVISIBLEViewGONE);
            this.rightIcon.setVisibility(orderViewModelButtonRatingVisibleViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(orderViewModelButtonRatingVisibleViewVISIBLEViewGONE);
        }
        // 0xd00 = 0x800 | 0x400 | 0x100. Both form fields receive the same hint string.
        if (((dirtyFlags & 0xd00L)) != 0) {

            BindingUtils.bindFieldHintText(this.emailField, orderHeaderTag);
            BindingUtils.bindFieldHintText(this.passwordField, orderHeaderTag);
        }
        if (((dirtyFlags & 0xc04L)) != 0) {

            // The string goes to BindingUtils.loadCloudinaryImage unchanged, including when it is
            // null.
            BindingUtils.loadCloudinaryImage(this.leftIcon, orderHeaderPrice);
        }
        if (((dirtyFlags & 0xc20L)) != 0) {

            BindingUtils.loadCloudinaryImage(this.rightIcon, orderHeaderDescription);
        }
        // Only the full-rebind bit attaches the click listeners. A new presenter needs no
        // reattachment, because notifyClicked reads the field when the click arrives.
        if (((dirtyFlags & 0x800L)) != 0) {

            BindingUtils.bindDebouncedClick(this.closeIcon, mClickListener1);
            BindingUtils.bindDebouncedClick(this.titleText, mClickListener2);
        }
        if (((dirtyFlags & 0xc01L)) != 0) {

            TextViewBindingAdapter.setText(this.titleText, orderHeaderTitle);
        }
        if (((dirtyFlags & 0xc08L)) != 0) {

            TextViewBindingAdapter.setText(this.priceText, orderHeaderDate);
        }
        if (((dirtyFlags & 0xc80L)) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, orderHeaderAction);
        }
        if (((dirtyFlags & 0xc02L)) != 0) {

            TextViewBindingAdapter.setText(this.detailText, orderHeaderSubtitle);
        }
        if (((dirtyFlags & 0xc40L)) != 0) {

            TextViewBindingAdapter.setText(this.actionText, orderViewModelSubmitText);
        }
        if (((dirtyFlags & 0xe00L)) != 0) {

            // The loading flag goes straight to bindVisibility, so the shimmer follows getLoading.
            // With no presenter or no flag it receives false.
            BindingUtils.bindVisibility(this.shimmerLayout, orderViewModelLoadingState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing 0x800 is enough, because every mask tested in
            // executeBindings includes 0x800.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each cast matches the type
        // that executeBindings registers in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePrice((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeShowRating((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeSubmitText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeAction((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeTag((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
}
