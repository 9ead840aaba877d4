/*
 * Binds a DialogViewModel to a section layout: the view model's observable strings fill three
 * TextViews and load an image, and a click on the secondary image calls the view model's primary
 * action. Setting the view model, or a change in one of its five watched ObservableFields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bit group is set. Each pass re-registers listeners on the fields
 * it reads, so replacing a field on the view model moves the listener to the new instance.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.home.completion.DialogViewModel;
import com.valdetec.customer.utils.BindingUtils;

/**
 * Acts as its own ClickCallback, so the ClickListener built in the constructor routes clicks back
 * into notifyClicked.
 */
public class CollectionBinding extends HomeSectionBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; rvCollectionList lands in slot 6 of the array
     * that mapBindings returns, and the private constructor reads it as the EpoxyRecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvCollectionList, 6);
    }
    // views
    @NonNull
    private final View.OnClickListener mCallback;
    // one bit per observable field and variable that still has to be bound
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects the bound views into a 7-entry array, which the private
     * constructor unpacks by index.
     */
    public CollectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollectionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 5 is the number of observable slots this binding listens to, matching localFieldId 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (EpoxyRecyclerView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.container.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        this.setRootTag(root);
        // Source id 1 is passed through to notifyClicked, which does not check it.
        this.mCallback = new ClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view and
        // registers every listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is the full-refresh bit, and every group mask in
            // executeBindings contains it, so one pass redoes all views, including the click
            // binding, which is applied only under this bit.
            mDirtyFlags = 0x40L;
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
        // Only variable id 6 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        switch (variableId) {
            default:
                return false;
            case 6:
                setCollectionViewModel((DialogViewModel)variable);
                return true;
        }
    }

    public void setCollectionViewModel(@Nullable final DialogViewModel collectionViewModel) {
        // Stored in the inherited sectionStyle field, which both executeBindings and notifyClicked
        // read. Bit 0x20 is in every text and image mask, so a new view model refreshes those
        // views but not the click binding.
        this.sectionStyle = collectionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 hint text, 1
        // message text, 2 cancel text, 3 button text, 4 title text), and each handler ORs bit 1 <<
        // localFieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeImageObservable((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFooterObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeObservable(final ObservableField<String> BadgeObservable, final int fieldId) {
        // fieldId 0 means the whole ObservableField changed; any other property id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleObservable(final ObservableField<String> TitleObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
    private boolean onChangeImageObservable(final ObservableField<String> ImageObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterObservable(final ObservableField<String> FooterObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void notifyClicked(final int sourceId, final View callbackArg) {
        final DialogViewModel collectionViewModel = sectionStyle;
        final boolean collectionViewModelNotNull = collectionViewModel != null;
        if (collectionViewModelNotNull) {
            collectionViewModel.onPrimaryAction();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a field change arriving during
            // this pass sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null. A group whose mask doesn't match leaves them null, but the view
        // writes below use the same masks, so a null from a skipped group never reaches a view.
        DialogViewModel collectionViewModel = this.sectionStyle;
        ObservableField<String> collectionViewModelBadge = null;
        String collectionViewModelBadgeGet = null;
        ObservableField<String> collectionViewModelImageUrl = null;
        String collectionViewModelImageUrlGet = null;
        ObservableField<String> collectionViewModelImageAspectRatio = null;
        String collectionViewModelImageAspectRatioGet = null;
        ObservableField<String> collectionViewModelSubtitle = null;
        String collectionViewModelSubtitleGet = null;
        ObservableField<String> collectionViewModelTitle = null;
        String collectionViewModelTitleGet = null;

        // 0x7f covers all seven bits this binding uses; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = full refresh | view model | slot 0. Example: if only the hint field changed
            // (0x1), this group alone runs and the badge text is the only view updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.badge
                        collectionViewModelBadge = collectionViewModel.getHintText();
                    }
                    // Registering with the current field moves the slot 0 listener to it; when the
                    // view model is null, null is passed and the slot stops listening.
                    updateRegistration(0, collectionViewModelBadge);


                    if (collectionViewModelBadge != null) {
                        // read collectionViewModel.badge.get()
                        collectionViewModelBadgeGet = collectionViewModelBadge.get();
                    }
            }
            // 0x6a = 0x40 | 0x20 | 0x8 | 0x2: the image needs both the message text (slot 1) and
            // the button text (slot 3), so a change in either re-reads both.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.imageUrl
                        collectionViewModelImageUrl = collectionViewModel.getMessageText();
                        // read collectionViewModel.imageAspectRatio
                        collectionViewModelImageAspectRatio = collectionViewModel.getButtonText();
                    }
                    updateRegistration(1, collectionViewModelImageUrl);
                    updateRegistration(3, collectionViewModelImageAspectRatio);


                    if (collectionViewModelImageUrl != null) {
                        // read collectionViewModel.imageUrl.get()
                        collectionViewModelImageUrlGet = collectionViewModelImageUrl.get();
                    }
                    if (collectionViewModelImageAspectRatio != null) {
                        // read collectionViewModel.imageAspectRatio.get()
                        collectionViewModelImageAspectRatioGet = collectionViewModelImageAspectRatio.get();
                    }
            }
            // 0x64 ties slot 2, the cancel text, to subtitleText.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.subtitle
                        collectionViewModelSubtitle = collectionViewModel.getCancelText();
                    }
                    updateRegistration(2, collectionViewModelSubtitle);


                    if (collectionViewModelSubtitle != null) {
                        // read collectionViewModel.subtitle.get()
                        collectionViewModelSubtitleGet = collectionViewModelSubtitle.get();
                    }
            }
            // 0x70 ties slot 4, the title text, to titleText.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (collectionViewModel != null) {
                        // read collectionViewModel.title
                        collectionViewModelTitle = collectionViewModel.getTitleText();
                    }
                    updateRegistration(4, collectionViewModelTitle);


                    if (collectionViewModelTitle != null) {
                        // read collectionViewModel.title.get()
                        collectionViewModelTitleGet = collectionViewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Both strings are null when the view model or its fields are null, and they are
            // handed to bindStoreImage as they are.
            BindingUtils.bindStoreImage(this.primaryImage, collectionViewModelImageUrlGet, collectionViewModelImageAspectRatioGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full refresh; a new view model needs no reinstall, because
            // notifyClicked reads sectionStyle at click time.
            BindingUtils.bindDebouncedClick(this.secondaryImage, this.mCallback);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, collectionViewModelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, collectionViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.badgeText, collectionViewModelBadgeGet);
        }
    }
}
