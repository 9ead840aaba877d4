/*
 * Binds an about screen layout to an AboutUsViewModel. Five observable strings fill five text
 * views, an observable loading flag switches between the action bar and a shimmer placeholder, and
 * three views forward clicks to the view model. Each observed field owns a local slot n and dirty
 * bit 1<<n, the view model itself is bit 0x40 and a full rebind is 0x80. Setters and field
 * handlers only raise bits. executeBindings takes and clears them under the lock and re-reads only
 * the fields whose own bit, or 0x40 or 0x80, is set.
 */
package com.valdetec.customer.databinding;

import android.text.Html;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.ui.aboutus.AboutUsViewModel;

public class ShimmerDetailBindingImpl extends ShimmerHeaderBinding implements com.valdetec.customer.callback.listener.ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no tag go to slots 10 to 13. Slots 0 to 9 are the root and the
        // tagged views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clActionBar, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.textView39, 12);
        sViewsWithIds.put(R.id.view35, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback76;

    public ShimmerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: ten tagged views plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShimmerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, which are the cases in onFieldChange.
        // Following the superclass order, bindings[4] is stored as actionBar and bindings[7] as
        // subtitleText, while bindings[10] to [13] are passed in but not kept.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to locate every view in slots 0 to 9.
        this.actionBar.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.headingText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.valdetec.customer.callback.listener.ClickListener(this, 2);
        mCallback75 = new com.valdetec.customer.callback.listener.ClickListener(this, 3);
        mCallback76 = new com.valdetec.customer.callback.listener.ClickListener(this, 1);
        // Sets only the full-rebind bit, so the first pass reads all six fields and attaches the
        // three click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so setting it alone covers all
                // the work and any earlier bits can be dropped.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6, the id that setViewModel reports through notifyPropertyChanged, is taken.
        // Other ids return false and change nothing.
        if (6 == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AboutUsViewModel viewModel) {
        // 0x40 is part of all six field masks, so the next pass re-reads each field from the new
        // view model. With null, every text view gets null text and loading counts as false.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1<<n whatever the helper is named: 0 is getTitleText, 1
        // getBodyText, 2 isVersionSupported, 3 getSubtitleText, 4 getVersionText and 5 getLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHeading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHeading(androidx.databinding.ObservableField<java.lang.String> ModelHeading, int fieldId) {
        // fieldId 0 is the whole-value change that set on an ObservableField reports. Other ids
        // return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFooter(androidx.databinding.ObservableField<java.lang.String> ModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescription(androidx.databinding.ObservableField<java.lang.String> ModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(androidx.databinding.ObservableBoolean ModelVisible, int fieldId) {
        // ObservableBoolean also reports a set with fieldId 0, so the same test applies here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during the view
        // updates raises fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned modelDescriptionFromHtmlStringFormatModelDescriptionGet = null;
        java.lang.String modelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSubtitle = null;
        AboutUsViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> modelFooter = null;
        boolean modelVisibleGet = false;
        java.lang.String modelFooterGet = null;
        boolean modelVisibleGetNot = false;
        androidx.databinding.ObservableBoolean modelVisible = null;
        java.lang.String modelBodyGet = null;
        java.lang.String modelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> modelBody = null;
        java.lang.String modelTitleGet = null;

        // 0xff covers all eight bits. Each nested mask is one field's bit plus 0x40 and 0x80; for
        // example, 0xd0 is 0x10 | 0x40 | 0x80 for the version text.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // Slot 0 holds getTitleText, and its value is shown in footerText below.
                        modelTitle = viewModel.getTitleText();
                    }
                    updateRegistration(0, modelTitle);

                    if (modelTitle != null) {
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // Slot 1 holds getBodyText, which is shown in titleText.
                        modelBody = viewModel.getBodyText();
                    }
                    updateRegistration(1, modelBody);

                    if (modelBody != null) {
                        modelBodyGet = modelBody.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // isVersionSupported returns an ObservableField of String here, and the
                        // text in slot 2 goes to headingText.
                        modelFooter = viewModel.isVersionSupported();
                    }
                    updateRegistration(2, modelFooter);

                    if (modelFooter != null) {
                        modelFooterGet = modelFooter.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // Slot 3 holds getSubtitleText, which fills descriptionText.
                        modelSubtitle = viewModel.getSubtitleText();
                    }
                    updateRegistration(3, modelSubtitle);

                    if (modelSubtitle != null) {
                        modelSubtitleGet = modelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        modelDescription = viewModel.getVersionText();
                    }
                    // Slot 4 holds getVersionText. A null field or value leaves the Spanned result
                    // null, so subtitleText receives null text.
                    updateRegistration(4, modelDescription);

                    if (modelDescription != null) {
                        modelDescriptionGet = modelDescription.get();
                    }

                    // The version text is parsed as HTML as it is, so a % in it stays text.
                    if (modelDescriptionGet != null) {
                        modelDescriptionFromHtmlStringFormatModelDescriptionGet = Html.fromHtml(modelDescriptionGet);
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // Slot 5 holds getLoading. With no view model or no field, loading counts
                        // as false.
                        modelVisible = viewModel.getLoading();
                    }
                    updateRegistration(5, modelVisible);

                    if (modelVisible != null) {
                        modelVisibleGet = modelVisible.get();
                    }

                    // Example: when getLoading becomes true, onFieldChange(5) raises only 0x20.
                    // That value passes the 0xe0 mask but none of 0xc1, 0xc2, 0xc4, 0xc8 or 0xd0,
                    // so only the two visibility calls run.
                    modelVisibleGetNot = !modelVisibleGet;
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // actionBar and shimmerLayout always receive opposite flags.
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.actionBar, modelVisibleGetNot);
            com.valdetec.customer.utils.BindingUtils.bindVisibility(this.shimmerLayout, modelVisibleGet);
        }
        // The handlers hold no reference to the view model, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.imageView, mCallback76);
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.descriptionText, mCallback75);
            com.valdetec.customer.utils.BindingUtils.bindDebouncedClick(this.footerText, mCallback74);
        }
        // Text targets do not follow the field names: body goes to titleText, the version HTML to
        // subtitleText, the subtitle to descriptionText, the title to footerText and the
        // isVersionSupported string to headingText.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelBodyGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, modelDescriptionFromHtmlStringFormatModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, modelSubtitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, modelTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.headingText, modelFooterGet);
        }
    }
    // callback impls
    @Override
    public final void notifyClicked(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                AboutUsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                AboutUsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTermsClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                AboutUsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrivacyPolicyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitleText()
        flag 1 (0x2L): viewModel.getBodyText()
        flag 2 (0x4L): viewModel.isVersionSupported()
        flag 3 (0x8L): viewModel.getSubtitleText()
        flag 4 (0x10L): viewModel.getVersionText()
        flag 5 (0x20L): viewModel.getLoading()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
