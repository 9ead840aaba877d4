/*
 * Binds an EnterLocationPresenter's observable fields to the enter-location screen and sends three
 * view clicks back to it. Field observers, setViewModel and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock, reads only the fields those bits reach, and calls only the matching view setters. Several
 * views show one of two fields depending on a boolean, so the pass adds higher bits that fetch
 * just the field the boolean selects. The included layout at slot 11 is the toolbar; it gets the
 * presenter and the lifecycle owner, and it is rebound at the end of each pass.
 */
package com.valdetec.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.enter_location.EnterLocationPresenter;
import com.valdetec.customer.utils.BindingUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ClickCallback so that the three ClickListener objects created in the constructor
 * report clicks back through notifyClicked, each with its own numeric id.
 */
public class EnterLocationBindingImpl extends LocationBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eighteen slots hold every view that mapBindings must find: 0 to 10 are views with
        // bindings, 11 is the included layout, and 12 to 17 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The layout included inside the view at slot 7 is placed in slot 11, which the
        // constructor passes on as the toolbar binding.
        sIncludes.setIncludes(7,
            new String[] {"add_edit_address"},
            new int[] {11},
            new int[] {R.layout.add_edit_address});
        // Views 12 to 17 have no bindings; they are found by id only, so that the superclass
        // constructor can keep them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 12);
        sViewsWithIds.put(R.id.circle, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.linearLayout2, 15);
        sViewsWithIds.put(R.id.cardView2, 16);
        sViewsWithIds.put(R.id.guideline8, 17);
    }

    // bits 0x1..0x2000 mark the observed fields, 0x4000 the view model, 0x8000 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached only on a full rebind. They read this.viewModel at
     * click time, so swapping the view model never needs them reattached.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * Maps the inflated root into the 18-slot array once, then hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public EnterLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EnterLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of observable local fields, matching ids 0 to 13 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 14
            , (LoginFormBinding6) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (CardView) bindings[16]
            , (ImageView) bindings[13]
            , (FloatingActionButton) bindings[9]
            , (Guideline) bindings[17]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (Group) bindings[10]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // Registering the included binding as contained makes the superclass treat it as a child
        // of this binding.
        this.setContainedBinding(this.toolbar);
        // mapBindings has already read the binding tags on these views, so the tags are cleared;
        // setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.floatingButton.setTag(null);
        this.iconImage.setTag(null);
        this.group.setTag(null);
        this.linearLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.dividerView.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Sets only the full-rebind bit in place of the initial -1, so the first pass binds every
        // view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((EnterLocationPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EnterLocationPresenter viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from iconImage, whose listener carries id 1.
                    viewModel.resetSearchState();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EnterLocationPresenter viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from subtitleText, whose listener carries id 2.
                    viewModel.closeScreen();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EnterLocationPresenter viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from floatingButton, whose listener carries id 3.
                    viewModel.handleNextAction();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x4000 is in every field mask, so the next pass rereads each field and moves the
     * observers onto the new presenter's fields; requestRebind schedules that pass instead of
     * running it at once.
     */
    public void setViewModel(@Nullable EnterLocationPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets new bits and causes another pass, so it is not lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works with one presenter even if setViewModel runs in the
        // meantime.
        EnterLocationPresenter viewModel = this.viewModel;
        boolean viewModelIsLoaded;
        boolean viewModelIsEnabled;
        Integer viewModelTextColorValue;
        int groupVisibility;
        String viewModelCountry;
        int viewModelColorId;
        ObservableField<Integer> viewModelTextColor;
        int dividerVisibility;
        boolean viewModelIsSaving;
        int viewModelTextColorInt;
        String viewModelSubtitle;
        // 0xfffe covers bits 0x2 to 0x8000; if none is set, every value keeps its default and no
        // view setter below runs except the toolbar rebind.
        if ((dirtyFlags & 0xfffeL) != 0L) {
            // Subtitle text shows customLabel or labelOther depending on isFormVisible, so a
            // change to either label (0x80, 0x40) also needs this boolean. True adds 0x8000000 to
            // read customLabel below, and false adds 0x4000000 to read labelOther, so only the
            // chosen label is fetched.
            long isLoadedFlags = dirtyFlags & 0xc0c2L;
            if (isLoadedFlags != 0L) {
                ObservableField<Boolean> isLoadedField;
                if (viewModel != null) {
                    isLoadedField = viewModel.isFormVisible();
                } else {
                    isLoadedField = null;
                }
                // Ties local field 1 to this observable; with no presenter the null drops any
                // earlier listener.
                updateRegistration(1, isLoadedField);
                // safeUnbox turns a null field or value into false, which hides the form views.
                viewModelIsLoaded = ViewDataBinding.safeUnbox(isLoadedField != null ? isLoadedField.get() : null);
                if (isLoadedFlags != 0L) {
                    if (viewModelIsLoaded) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                viewModelIsLoaded = false;
            }
            // The mask includes 0x20 because an enabled subtitle is tinted with the primary color.
            // True adds 0x200000 so the color is fetched below even when only 0x8 changed.
            long isEnabledFlags = dirtyFlags & 0xc028L;
            if (isEnabledFlags != 0L) {
                ObservableField<Boolean> isEnabledField;
                if (viewModel != null) {
                    isEnabledField = viewModel.isSaveButtonVisible();
                } else {
                    isEnabledField = null;
                }
                updateRegistration(3, isEnabledField);
                viewModelIsEnabled = ViewDataBinding.safeUnbox(isEnabledField != null ? isEnabledField.get() : null);
                if (isEnabledFlags != 0L) {
                    if (viewModelIsEnabled) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                viewModelIsEnabled = false;
            }
            // secondaryAddress goes straight to thirdText.
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.getSecondaryAddress();
                } else {
                    subtitleField = null;
                }
                updateRegistration(4, subtitleField);
                if (subtitleField != null) {
                    viewModelSubtitle = subtitleField.get();
                } else {
                    viewModelSubtitle = null;
                }
            } else {
                viewModelSubtitle = null;
            }
            // Primary color becomes the divider background; a null field or value unboxes to 0.
            if ((dirtyFlags & 0xc020L) != 0L) {
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getPrimaryColor();
                } else {
                    viewModelTextColor = null;
                }
                updateRegistration(5, viewModelTextColor);
                if (viewModelTextColor != null) {
                    viewModelTextColorValue = viewModelTextColor.get();
                } else {
                    viewModelTextColorValue = null;
                }
                viewModelTextColorInt = ViewDataBinding.safeUnbox(viewModelTextColorValue);
            } else {
                viewModelTextColor = null;
                viewModelTextColorValue = null;
                viewModelTextColorInt = 0;
            }
            // 8 is View.GONE and 0 is View.VISIBLE; with no presenter the boolean unboxes to false
            // and the group is hidden.
            long isVisibleFlags = dirtyFlags & 0xc100L;
            if (isVisibleFlags != 0L) {
                ObservableField<Boolean> isVisibleField;
                if (viewModel != null) {
                    isVisibleField = viewModel.isLocationVisible();
                } else {
                    isVisibleField = null;
                }
                updateRegistration(8, isVisibleField);
                boolean viewModelIsVisible = ViewDataBinding.safeUnbox(isVisibleField != null ? isVisibleField.get() : null);
                if (isVisibleFlags != 0L) {
                    dirtyFlags |= viewModelIsVisible ? 524288L : 262144L;
                }
                if (!viewModelIsVisible) {
                    groupVisibility = 8;
                } else {
                    groupVisibility = 0;
                }
            } else {
                groupVisibility = 0;
            }
            // isSearching decides three views, so its mask joins the bits of each field it chooses
            // between: 0x4 address line, 0x800 sub-locality, 0x2000 primary address, plus its own
            // 0x200.
            if ((dirtyFlags & 0xea04L) != 0L) {
                ObservableField<Boolean> isSavingField;
                if (viewModel != null) {
                    isSavingField = viewModel.isSearching();
                } else {
                    isSavingField = null;
                }
                updateRegistration(9, isSavingField);
                viewModelIsSaving = ViewDataBinding.safeUnbox(isSavingField != null ? isSavingField.get() : null);
                // 0x10000 (not searching) makes secondText read primaryAddress below; while
                // searching, that read is skipped because the text is forced empty.
                if ((dirtyFlags & 0xe200L) != 0L) {
                    if (viewModelIsSaving) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc200L) != 0L) {
                    dirtyFlags |= viewModelIsSaving ? 8388608L : 4194304L;
                }
                // Chooses where firstText comes from: searching adds 0x2000000 to read
                // subLocality, otherwise 0x1000000 reads addressLine. Example: the address line
                // changes while searching; 0x4 matches 0xca04, 0x2000000 is added, addressLine is
                // not read, and firstText is rewritten with the current sub-locality.
                if ((dirtyFlags & 0xca04L) != 0L) {
                    if (viewModelIsSaving) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // The divider is hidden only when searching is false and the pass touched its own
                // bit or a presenter bit.
                if ((dirtyFlags & 0xc200L) != 0L && !viewModelIsSaving) {
                    dividerVisibility = 8;
                } else {
                    dividerVisibility = 0;
                }
            } else {
                viewModelIsSaving = false;
                dividerVisibility = 0;
            }
            // labelTitle goes to titleText.
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField<String> countryField;
                if (viewModel != null) {
                    countryField = viewModel.getLabelTitle();
                } else {
                    countryField = null;
                }
                updateRegistration(10, countryField);
                if (countryField != null) {
                    viewModelCountry = countryField.get();
                } else {
                    viewModelCountry = null;
                }
            } else {
                viewModelCountry = null;
            }
            // secondaryColor is used as a raw color int for firstText; null unboxes to 0.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableField<Integer> colorIdField;
                if (viewModel != null) {
                    colorIdField = viewModel.getSecondaryColor();
                } else {
                    colorIdField = null;
                }
                updateRegistration(12, colorIdField);
                viewModelColorId = ViewDataBinding.safeUnbox(colorIdField != null ? colorIdField.get() : null);
            } else {
                viewModelColorId = 0;
            }
        } else {
            // Defaults for a pass with no bit in 0xfffe; none of them reaches a view, because
            // every setter below is gated on those same bits.
            viewModelSubtitle = null;
            viewModelTextColor = null;
            viewModelTextColorValue = null;
            viewModelCountry = null;
            viewModelColorId = 0;
            viewModelTextColorInt = 0;
            viewModelIsLoaded = false;
            groupVisibility = 0;
            viewModelIsSaving = false;
            dividerVisibility = 0;
            viewModelIsEnabled = false;
        }
        String viewModelTitle;
        // Runs only when the isSearching block chose the address line, so addressLine is fetched
        // only on a pass where searching is false.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            ObservableField<String> titleField;
            if (viewModel != null) {
                titleField = viewModel.getAddressLine();
            } else {
                titleField = null;
            }
            updateRegistration(2, titleField);
            if (titleField != null) {
                viewModelTitle = titleField.get();
            } else {
                viewModelTitle = null;
            }
        } else {
            viewModelTitle = null;
        }
        // When only 0x8 changed, the 0xc020 block above was skipped and left the color null; an
        // enabled subtitle needs the color, so it is fetched here.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                viewModelTextColor = viewModel.getPrimaryColor();
            }
            updateRegistration(5, viewModelTextColor);
            if (viewModelTextColor != null) {
                viewModelTextColorValue = viewModelTextColor.get();
            }
        }
        String viewModelHint;
        // labelOther, chosen when isFormVisible is false.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            ObservableField<String> hintField;
            if (viewModel != null) {
                hintField = viewModel.getLabelOther();
            } else {
                hintField = null;
            }
            updateRegistration(6, hintField);
            if (hintField != null) {
                viewModelHint = hintField.get();
            } else {
                viewModelHint = null;
            }
        } else {
            viewModelHint = null;
        }
        String viewModelDescription;
        // customLabel, chosen when isFormVisible is true.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            ObservableField<String> descriptionField;
            if (viewModel != null) {
                descriptionField = viewModel.getCustomLabel();
            } else {
                descriptionField = null;
            }
            updateRegistration(7, descriptionField);
            if (descriptionField != null) {
                viewModelDescription = descriptionField.get();
            } else {
                viewModelDescription = null;
            }
        } else {
            viewModelDescription = null;
        }
        String viewModelRegion;
        // subLocality, chosen while searching.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            ObservableField<String> regionField;
            if (viewModel != null) {
                regionField = viewModel.getSubLocality();
            } else {
                regionField = null;
            }
            updateRegistration(11, regionField);
            if (regionField != null) {
                viewModelRegion = regionField.get();
            } else {
                viewModelRegion = null;
            }
        } else {
            viewModelRegion = null;
        }
        String viewModelAddressLabel;
        // primaryAddress, chosen only when searching is false.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ObservableField<String> addressLabelField;
            if (viewModel != null) {
                addressLabelField = viewModel.getPrimaryAddress();
            } else {
                addressLabelField = null;
            }
            updateRegistration(13, addressLabelField);
            if (addressLabelField != null) {
                viewModelAddressLabel = addressLabelField.get();
            } else {
                viewModelAddressLabel = null;
            }
        } else {
            viewModelAddressLabel = null;
        }
        // While searching, secondText gets an empty string instead of the primary address; outside
        // mask 0xe200 the value is null and is never applied.
        long secondTextFlags = dirtyFlags & 0xe200L;
        if (secondTextFlags != 0L) {
            if (viewModelIsSaving) {
                viewModelAddressLabel = "";
            }
        } else {
            viewModelAddressLabel = null;
        }
        // An enabled subtitle is tinted with the presenter's primary color; otherwise it uses
        // R.color.gray, resolved through subtitleText.
        long subtitleTintFlags = dirtyFlags & 0xc028L;
        int subtitleTint;
        if (subtitleTintFlags != 0L) {
            int intValue;
            if (viewModelIsEnabled) {
                intValue = viewModelTextColorValue;
            } else {
                intValue = ViewDataBinding.getColorFromResource(subtitleText, R.color.gray);
            }
            subtitleTint = ViewDataBinding.safeUnbox(intValue);
        } else {
            subtitleTint = 0;
        }
        // firstText shows the address line when not searching and the sub-locality while
        // searching.
        long firstTextFlags = dirtyFlags & 0xca04L;
        String firstTextValue;
        if (firstTextFlags != 0L) {
            firstTextValue = !viewModelIsSaving ? viewModelTitle : viewModelRegion;
        } else {
            firstTextValue = null;
        }
        long subtitleTextFlags = dirtyFlags & 0xc0c2L;
        // true isFormVisible picks customLabel and false picks labelOther; the result is null only
        // when the mask misses, and then the text is not set.
        String subtitleTextValue = subtitleTextFlags != 0L ? viewModelIsLoaded ? viewModelDescription : viewModelHint : null;
        if ((dirtyFlags & 0xc000L) != 0L) {
            // The toolbar gets the presenter only when it changes or on a full rebind; its own
            // bindings run at the end of the pass.
            this.toolbar.setLocationHandler(viewModel);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCountry);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            this.subtitleText.setEnabled(viewModelIsEnabled);
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Click listeners are attached only on a full rebind, through BindingUtils, using the
            // ids fixed in the constructor.
            BindingUtils.bindDebouncedClick(this.subtitleText, mCallback2);
            BindingUtils.bindDebouncedClick(this.floatingButton, mCallback3);
            BindingUtils.bindDebouncedClick(this.iconImage, mCallback1);
        }
        if (subtitleTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        if (subtitleTintFlags != 0L) {
            BindingUtils.bindBackgroundTint(this.subtitleText, subtitleTint);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            this.group.setVisibility(groupVisibility);
        }
        // Mask 0xc002 leaves out the label bits, so a change to a label alone does not reapply
        // this visibility.
        if ((dirtyFlags & 0xc002L) != 0L) {
            BindingUtils.bindVisibility(this.linearLayout, viewModelIsLoaded);
        }
        if (firstTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.firstText, firstTextValue);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            this.firstText.setTextColor(viewModelColorId);
        }
        if (secondTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondText, viewModelAddressLabel);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            BindingUtils.bindBackgroundColor(this.dividerView, viewModelTextColorInt);
        }
        // Hidden and shown with the isSearching value, which is also passed to bindActiveState.
        if ((dirtyFlags & 0xc200L) != 0L) {
            this.dividerView.setVisibility(dividerVisibility);
            BindingUtils.bindActiveState(this.dividerView, viewModelIsSaving);
        }
        // Runs on every pass, after setLocationHandler above, so the toolbar binds with the
        // current presenter.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            // The included binding gets the same owner, so both bindings follow one lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
            toolbar.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (toolbar.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                    mDirtyFlags = 0x8000L;
            }
            this.toolbar.invalidateAll();
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModel((LoginFormBinding6) object, fieldId);
                case 8 :
                    return onChangeIsVisible((ObservableField<Boolean>) object, fieldId);
                case 13 :
                    return onChangeAddressLabel((ObservableField<String>) object, fieldId);
                case 9 :
                    return onChangeIsSaving((ObservableField<Boolean>) object, fieldId);
                case 5 :
                    return onChangeTextColor((ObservableField<Integer>) object, fieldId);
                case 3 :
                    return onChangeIsEnabled((ObservableField<Boolean>) object, fieldId);
                case 10 :
                    return onChangeCountry((ObservableField<String>) object, fieldId);
                case 6 :
                    return onChangeHint((ObservableField<String>) object, fieldId);
                case 7 :
                    return onChangeDescription((ObservableField<String>) object, fieldId);
                case 12 :
                    return onChangeColorId((ObservableField<Integer>) object, fieldId);
                case 4 :
                    return onChangeSubtitle((ObservableField<String>) object, fieldId);
                case 2 :
                    return onChangeTitle((ObservableField<String>) object, fieldId);
                case 1 :
                    return onChangeIsLoaded((ObservableField<Boolean>) object, fieldId);
                case 11 :
                    return onChangeRegion((ObservableField<String>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModel(LoginFormBinding6 ViewModel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Each handler reacts only to fieldId 0, the whole-value change an ObservableField reports
         * on set, and ORs in its bit, so changes between passes add up. Bit 0x2 reaches
         * linearLayout visibility and the subtitle text.
         */
        private boolean onChangeIsLoaded(ObservableField<Boolean> IsLoaded, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x8 reaches the subtitle's enabled state and its tint.
         */
        private boolean onChangeIsEnabled(ObservableField<Boolean> IsEnabled, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeTextColor(ObservableField<Integer> TextColor, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeIsVisible(ObservableField<Boolean> IsVisible, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x200 reaches firstText, secondText and the divider, through the isSearching block.
         */
        private boolean onChangeIsSaving(ObservableField<Boolean> IsSaving, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeCountry(ObservableField<String> Country, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeRegion(ObservableField<String> Region, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeColorId(ObservableField<Integer> ColorId, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeAddressLabel(ObservableField<String> AddressLabel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            return false;
        }
}
