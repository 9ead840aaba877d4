/*
 * Binds a CheckoutPresenter to a layout with a container and one image: the presenter's
 * aspect-ratio field and gateway-key field are observed, and any change to them, a new presenter,
 * or a full invalidation reruns executeBindings, which passes both strings to
 * BindingUtils.bindStoreImage.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valdetec.customer.ui.payment.checkout2.CheckoutPresenter;
import com.valdetec.customer.utils.BindingUtils;

public class PaymentImageBinding extends PaymentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is mapped by id here; mapBindings fills a two-slot array that the constructor
     * casts by index.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    private final ImageView imageView;

    /**
     * Bits: 0x1 field slot 0, 0x2 field slot 1, 0x4 new presenter, 0x8 full rebind; starts at -1
     * until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public PaymentImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PaymentImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the presenter; any other id returns false.
        if (3 == variableId) {
            setViewModel((CheckoutPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCaption((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSecondary((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCaption(ObservableField<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondary(ObservableField<String> obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaption = null;
        CheckoutPresenter viewModel = this.viewModel;
        java.lang.String viewModelSecondary = null;
        // 0xf covers every bit, so both fields are always re-read together. Example: the key field
        // changes, flags become 0x2, and the image is rebound with the new key and the current
        // aspect ratio.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<String> viewModelAspectRatio = null;
            ObservableField<String> viewModelImageUrl = null;
            if (viewModel != null) {
                // read viewModel.aspectRatio and viewModel.imageUrl
                viewModelAspectRatio = viewModel.getAspectRatio();
                viewModelImageUrl = viewModel.getGatewayKey();
            }
            // Registers slot 0 on the aspect-ratio field and slot 1 on the key field, matching the
            // bits set in onFieldChange; null fields clear the slots and leave both strings null.
            updateRegistration(0, viewModelAspectRatio);
            updateRegistration(1, viewModelImageUrl);
            if (viewModelAspectRatio != null) {
                viewModelCaption = viewModelAspectRatio.get();
            }
            if (viewModelImageUrl != null) {
                viewModelSecondary = viewModelImageUrl.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // The key is passed before the aspect ratio; both are null when no presenter is set.
            BindingUtils.bindStoreImage(this.imageView, viewModelSecondary, viewModelCaption);
        }
    }

    /**
     * Marks bit 0x4, notifies variable 3 and schedules a rebind; the new presenter's fields are
     * only observed once that pass re-registers them.
     */
    public void setViewModel(CheckoutPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
