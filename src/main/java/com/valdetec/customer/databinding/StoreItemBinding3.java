/*
 * Binds a StoreViewModel to a store list row: it loads a logo, shows a star rating, fills two
 * TextViews, colors one of them, and marks a divider by the store's open state. Setting the view
 * model, or changing one of its eight watched ObservableFields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and re-reads only the affected
 * fields. Bits 0x1 to 0x80 belong to field slots 0 to 7, 0x100 to the view model and 0x200 to a
 * full refresh, and every group mask includes the last two.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.ui.custom.RatingStoreView;
import com.valdetec.customer.ui.custom.RibbonView;
import com.valdetec.customer.ui.home.banner.StoreViewModel;
import com.valdetec.customer.utils.BindingUtils;

public class StoreItemBinding3 extends StoreItemBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go to slots 6 to 11 of the mapBindings array; the private constructor also
     * reads slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.storeAttribute, 6);
        sViewsWithIds.put(R.id.tvType, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.guideline14, 9);
        sViewsWithIds.put(R.id.barrier2, 10);
        sViewsWithIds.put(R.id.barrier5, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // one bit per observable field and variable that still has to be bound
    private long mDirtyFlags = -1L;

    public StoreItemBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 12 is the size of that array, covering slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StoreItemBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 8 observable slots match localFieldId 0 to 7 in onFieldChange. The fourth view argument
        // is null, so that superclass view receives no view from this layout.
        super(bindingComponent, root, 8
                , (Barrier) bindings[8]
                , (Barrier) bindings[10]
                , (Barrier) bindings[11]
                , null
                , (Guideline) bindings[9]
                , (ImageView) bindings[2]
                , (RatingStoreView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (RibbonView) bindings[7]
                , (View) bindings[4]
        );
        this.logoImageView.setTag(null);
        // rootLayout, slot 0, is the root ConstraintLayout and is kept in this class's own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingStoreView.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.divider.setTag(null);
        this.setRootTag(root);
        // Starts with only the full-refresh bit set, so the first pass binds every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies in every group mask (0x301, 0x302, 0x304, 0x308, 0x350, 0x3a0), so a full
            // refresh runs all groups.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 4 is handled; any other id returns false.
        switch (variableId) {
            default:
                return false;
            case 4:
                setStoreViewModel((StoreViewModel)variable);
                return true;
        }
    }

    @Override
    public void setStoreViewModel(@Nullable final StoreViewModel storeViewModel) {
        // Bit 0x100 is in every group mask too, so a new view model refreshes all views. With
        // null, every field read is skipped, which leaves null text, rating 0, a closed divider
        // state and the red text color.
        this.storeViewModel = storeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot n sets bit 1 << n, as registered in executeBindings: 0 first category id, 1 detail
        // text, 2 open flag, 3 rating, 4 ratio, 5 store enabled, 6 store name, 7 cart enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOpenObservable((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeRatingObservable((ObservableField<Float>) object, fieldId);
            case 4 :
                return onChangeNameObservable((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVisibleObservable((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeBadgeObservable((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeSelectedObservable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleObservable(final ObservableField<String> TitleObservable, final int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the slot dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(final ObservableField<String> SubtitleObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenObservable(final ObservableField<Boolean> OpenObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingObservable(final ObservableField<Float> RatingObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameObservable(final ObservableField<String> NameObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedObservable(final ObservableField<Boolean> SelectedObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeObservable(final ObservableField<String> BadgeObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleObservable(final ObservableField<Boolean> VisibleObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so a change during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreViewModel storeViewModel = this.storeViewModel;
        ObservableField<String> storeViewModelTitle = null;
        String storeViewModelTitleTextGet = null;
        ObservableField<String> storeViewModelSubtitle = null;
        String storeViewModelSubtitleCharSequenceGet = null;
        ObservableField<Boolean> storeViewModelOpen = null;
        Boolean storeViewModelOpenGet = null;
        boolean storeViewModelClosed = false;
        ObservableField<Float> storeViewModelRating = null;
        float storeViewModelRatingGet = 0;
        ObservableField<String> storeViewModelImageAspectRatio = null;
        String storeViewModelImageAspectRatioGet = null;
        ObservableField<String> storeViewModelImageUrl = null;
        String storeViewModelImageUrlGet = null;
        ObservableField<Boolean> storeViewModelVisible = null;
        Boolean storeViewModelVisibleGet = null;
        ObservableField<Boolean> storeViewModelSelected = null;
        Boolean storeViewModelSelectedGet = null;
        boolean storeViewModelHighlighted = false;
        int storeViewModelTitleViewColor = 0;

        // 0x3ff is the union of all ten bits; when it is zero, no field is read and no view is
        // touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 = full refresh | view model | slot 0: the first category id feeds thirdText.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (storeViewModel != null) {
                        // read storeViewModel.title
                        storeViewModelTitle = storeViewModel.getFirstCategoryId();
                    }
                    updateRegistration(0, storeViewModelTitle);


                    if (storeViewModelTitle != null) {
                        // read storeViewModel.title.get()
                        storeViewModelTitleTextGet = storeViewModelTitle.get();
                    }
            }
            // 0x302 ties slot 1, the detail text, to the text of secondText.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (storeViewModel != null) {
                        // read storeViewModel.subtitle
                        storeViewModelSubtitle = storeViewModel.getStoreDetailText();
                    }
                    updateRegistration(1, storeViewModelSubtitle);


                    if (storeViewModelSubtitle != null) {
                        // read storeViewModel.subtitle.get()
                        storeViewModelSubtitleCharSequenceGet = storeViewModelSubtitle.get();
                    }
            }
            // 0x304: the open flag of slot 2 becomes storeViewModelClosed for the divider.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (storeViewModel != null) {
                        // read storeViewModel.open
                        storeViewModelOpen = storeViewModel.getStoreOpen();
                    }
                    updateRegistration(2, storeViewModelOpen);


                    // When the field or its value is null, safeUnbox yields false, so the divider
                    // is marked closed.
                    if (storeViewModelOpen != null) {
                        // read storeViewModel.open.get()
                        storeViewModelOpenGet = storeViewModelOpen.get();
                    }


                    // read !storeViewModel.open.get()
                    storeViewModelClosed = !safeUnbox(storeViewModelOpenGet);
            }
            // 0x308: the rating of slot 3 is unboxed with 0 as the fallback when the field or its
            // value is null, then handed to bindStarRating.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (storeViewModel != null) {
                        // read storeViewModel.rating
                        storeViewModelRating = storeViewModel.getRating();
                    }
                    updateRegistration(3, storeViewModelRating);


                    // read storeViewModel.rating.get()
                    storeViewModelRatingGet = safeUnbox(storeViewModelRating != null ? storeViewModelRating.get() : null);
            }
            // 0x350 = 0x200 | 0x100 | 0x40 | 0x10: the logo needs both the ratio (slot 4) and the
            // store name (slot 6), so a change in either re-reads both.
            if ((dirtyFlags & 0x350L) != 0) {

                    if (storeViewModel != null) {
                        // read storeViewModel.imageAspectRatio
                        storeViewModelImageAspectRatio = storeViewModel.getRatio();
                        // read storeViewModel.imageUrl
                        storeViewModelImageUrl = storeViewModel.getStoreName();
                    }
                    updateRegistration(4, storeViewModelImageAspectRatio);
                    updateRegistration(6, storeViewModelImageUrl);


                    if (storeViewModelImageAspectRatio != null) {
                        // read storeViewModel.imageAspectRatio.get()
                        storeViewModelImageAspectRatioGet = storeViewModelImageAspectRatio.get();
                    }
                    if (storeViewModelImageUrl != null) {
                        // read storeViewModel.imageUrl.get()
                        storeViewModelImageUrlGet = storeViewModelImageUrl.get();
                    }
            }
            // 0x3a0 = 0x200 | 0x100 | 0x80 | 0x20 joins the store-enabled (slot 5) and
            // cart-enabled (slot 7) flags into one text color.
            if ((dirtyFlags & 0x3a0L) != 0) {

                    if (storeViewModel != null) {
                        // read storeViewModel.visible
                        storeViewModelVisible = storeViewModel.getStoreEnabled();
                        // read storeViewModel.selected
                        storeViewModelSelected = storeViewModel.getCartEnabled();
                    }
                    updateRegistration(5, storeViewModelVisible);
                    updateRegistration(7, storeViewModelSelected);


                    if (storeViewModelVisible != null) {
                        // read storeViewModel.visible.get()
                        storeViewModelVisibleGet = storeViewModelVisible.get();
                    }
                    if (storeViewModelSelected != null) {
                        // read storeViewModel.selected.get()
                        storeViewModelSelectedGet = storeViewModelSelected.get();
                    }


                    // read !storeViewModel.visible.get() | !storeViewModel.selected.get()
                    storeViewModelHighlighted = !safeUnbox(storeViewModelVisibleGet) | !safeUnbox(storeViewModelSelectedGet);
                // Highlighted is true when either flag is false or null, and the choice is
                // recorded in the local dirtyFlags as 0x800 or 0x400 without touching mDirtyFlags.
                // Example: enabled true and cart true give medium_gray; enabled true and cart
                // false give red.
                if((dirtyFlags & 0x3a0L) != 0) {
                    if(storeViewModelHighlighted) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !storeViewModel.visible.get() | !storeViewModel.selected.get() ? @color/red : @color/medium_gray
                    storeViewModelTitleViewColor = storeViewModelHighlighted ? getColorFromResource(this.secondText, R.color.red) : getColorFromResource(this.secondText, R.color.medium_gray);
            }
        }
        // The logo comes from the store name and ratio strings, either of which may be null.
        if ((dirtyFlags & 0x350L) != 0) {

            BindingUtils.bindStoreImage(this.logoImageView, storeViewModelImageUrlGet, storeViewModelImageAspectRatioGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            BindingUtils.bindStarRating(this.ratingStoreView, storeViewModelRatingGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, storeViewModelSubtitleCharSequenceGet);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            // The color was resolved from the resources of secondText above, so it is set only
            // when the 0x3a0 group ran.
            this.secondText.setTextColor(storeViewModelTitleViewColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, storeViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // A closed store, or one with no open value, passes true to bindActiveState for the
            // divider.
            BindingUtils.bindActiveState(this.divider, storeViewModelClosed);
        }
    }
}
