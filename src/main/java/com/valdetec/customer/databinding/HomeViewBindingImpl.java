/*
 * Binds a home navigation layout to a HomePresenter. Seven observable fields on the presenter
 * drive the bottom bar and tab strip visibility, two icon drawables, and the text and colour of
 * two labels. Three click callbacks route taps back to the presenter. A change notification sets a
 * bit in mDirtyFlags through onFieldChange, and setViewModel sets the view-model bit.
 * requestRebind then leads to executeBindings, which snapshots and clears the bits and writes only
 * the views whose masks match. Every method that touches mDirtyFlags does so inside a block
 * synchronized on this object.
 */
package com.valdetec.customer.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetec.customer.R;
import com.valdetec.customer.callback.listener.ClickListener;
import com.valdetec.customer.ui.home.HomePresenter;
import com.valdetec.customer.utils.BindingUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeViewBindingImpl extends HomeNavBinding implements ClickListener.ClickCallback {
    /**
     * There are no included layouts, so mapBindings only collects plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array;
     * baseContainer is the only entry, at slot 8.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 2 is kept here rather than in the base class so that executeBindings can attach the
     * home click callback to it.
     */
    private final ConstraintLayout container;
    /**
     * Each listener carries a source id that notifyClicked switches on. executeBindings attaches
     * id 1 to container, 2 to iconSecond and 3 to iconFirst.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // Bits 0-6: observable fields, bit 7: view model, bit 8: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 9-slot array, which the private constructor casts to
     * typed views.
     */
    public HomeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on slot positions: 0 is the root ConstraintLayout, 7 the
        // BottomNavigationView and 8 the view mapped from baseContainer. A layout change that
        // shifts these slots breaks the casts. The value 7 is the number of observable slots, 0 to
        // 6.
        super(bindingComponent, root, 7, (ConstraintLayout) bindings[0], (LinearLayout) bindings[8], (BottomNavigationView) bindings[7], (LinearLayout) bindings[1], (ImageView) bindings[6], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Inflation tags are cleared from the bound views, and setRootTag then ties the root view
        // to this binding.
        this.rootLayout.setTag(null);
        this.bottomNav.setTag(null);
        this.tabContainer.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so they exist when the first full rebind
        // attaches them.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones initial value with just the full-rebind bit, which every mask in
        // executeBindings contains, and schedules the first bind.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseContainer, 8);
    }

    /**
     * Receives the property id from the notification. Only id 0, the id an ObservableField reports
     * when its value is set, marks bit 0x40 (the cart-icon block) and returns true so that a
     * rebind follows. Any other id is ignored.
     */
    private boolean onChangeViewModelLoading(ObservableField<Boolean> observable, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reruns the block with mask 0x182, which re-reads isHomeVisible and picks the
     * iconSecond drawable.
     */
    private boolean onChangeViewModelVisible(ObservableField<Boolean> observable, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reruns the block with mask 0x184, which re-reads getAddressType into labelFirst.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> observable, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reruns the block with mask 0x188, which re-reads getAddressCity into labelSecond.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> observable, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 reruns the block with mask 0x190, which re-reads getTextPrimaryColor for
     * labelFirst.
     */
    private boolean onChangeViewModelCount(ObservableField<Integer> observable, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reruns the block with mask 0x1a0, which re-reads isBannerVisible for tabContainer.
     */
    private boolean onChangeViewModelExpanded(ObservableField<Boolean> observable, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 reruns the block with mask 0x181, which re-reads isFooterVisible, registered at slot
     * 0, for bottomNav.
     */
    private boolean onChangeViewModelSelected(ObservableField<Boolean> observable, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id that setViewModel announces. Any other id
        // returns false, meaning the variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((HomePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void notifyClicked(int sourceId, View v) {
        // Each case copies homeViewModel into a local at click time. A presenter set after binding
        // therefore still receives the tap, and a null presenter turns the tap into a no-op.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                HomePresenter homePresenter = this.homeViewModel;
                // homePresenter != null
                boolean homePresenterJavaLangObjectNull = false;

                homePresenterJavaLangObjectNull = (homePresenter) != (null);
                if (homePresenterJavaLangObjectNull) {
                    homePresenter.onHomeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomePresenter homePresenter = this.homeViewModel;
                // homePresenter != null
                boolean homePresenterJavaLangObjectNull = false;
                // modelIsHomeVisible != null
                boolean modelIsHomeVisibleJavaLangObjectNull = false;

                homePresenterJavaLangObjectNull = (homePresenter) != (null);
                if (homePresenterJavaLangObjectNull) {
                    ObservableField<Boolean> modelIsHomeVisible = homePresenter.isHomeVisible();

                    modelIsHomeVisibleJavaLangObjectNull = (modelIsHomeVisible) != (null);
                    if (modelIsHomeVisibleJavaLangObjectNull) {
                        // Passes the same value that chose the iconSecond drawable: true while the
                        // marker shows, false while the left arrow shows. Nothing is called if the
                        // field itself is null.
                        homePresenter.handleBack(modelIsHomeVisible.get().booleanValue());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HomePresenter homePresenter = this.homeViewModel;
                // homePresenter != null
                boolean homePresenterJavaLangObjectNull = false;

                homePresenterJavaLangObjectNull = (homePresenter) != (null);
                if (homePresenterJavaLangObjectNull) {
                    homePresenter.onCartClicked();
                }
                break;
            }
        }
    }

    public void setViewModel(HomePresenter viewModel) {
        // The presenter is stored before the bit is set, so executeBindings reads the new one. Bit
        // 0x80 lies in every block mask, so all seven observables are fetched again and their
        // listeners moved to the new presenter.
        this.homeViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding under id 6, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A notification arriving during the bind
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomePresenter presenter = this.homeViewModel;
        Drawable homeIcon;
        String subtitle;
        int textPrimaryColor;
        Drawable cartIcon;
        boolean bannerVisible;
        boolean footerVisible;
        String title;
        // 0x1ff covers all nine bits. If none is set, every value keeps its default, and no view
        // is written because each later check uses a subset of these bits.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Each block mask is its field bit plus 0x80 and 0x100. For example, if only the title
            // changed, dirtyFlags is 0x4: 0x184 matches, so only getAddressType is re-read and
            // only labelFirst's text is set.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<Boolean> presenterIsFooterVisible;
                if (presenter != null) {
                    presenterIsFooterVisible = presenter.isFooterVisible();
                } else {
                    presenterIsFooterVisible = null;
                }
                // updateRegistration points listener slot 0 at the current observable and drops
                // the previous one, so after a presenter swap the new field is observed. A null
                // observable leaves the slot empty.
                updateRegistration(0, presenterIsFooterVisible);
                // safeUnbox turns a missing field or a null value into false, which hides the
                // bottom nav.
                footerVisible = ViewDataBinding.safeUnbox(presenterIsFooterVisible != null ? presenterIsFooterVisible.get() : null);
            } else {
                footerVisible = false;
            }
            long homeVisibleFlags = dirtyFlags & 0x182L;
            if (homeVisibleFlags != 0L) {
                ObservableField<Boolean> presenterIsHomeVisible;
                if (presenter != null) {
                    presenterIsHomeVisible = presenter.isHomeVisible();
                } else {
                    presenterIsHomeVisible = null;
                }
                updateRegistration(1, presenterIsHomeVisible);
                boolean homeVisible = ViewDataBinding.safeUnbox(presenterIsHomeVisible != null ? presenterIsHomeVisible.get() : null);
                if (homeVisibleFlags != 0L) {
                    dirtyFlags |= homeVisible ? 4096L : 2048L;
                }
                // A true value selects ic_marker; false, or a missing value, selects
                // ic_left_arrow.
                homeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconSecond.getContext(), homeVisible ? R.drawable.ic_marker : R.drawable.ic_left_arrow);
            } else {
                homeIcon = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> presenterTitle;
                if (presenter != null) {
                    presenterTitle = presenter.getAddressType();
                } else {
                    presenterTitle = null;
                }
                updateRegistration(2, presenterTitle);
                if (presenterTitle != null) {
                    title = presenterTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<String> presenterSubtitle;
                if (presenter != null) {
                    presenterSubtitle = presenter.getAddressCity();
                } else {
                    presenterSubtitle = null;
                }
                updateRegistration(3, presenterSubtitle);
                if (presenterSubtitle != null) {
                    subtitle = presenterSubtitle.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<Integer> presenterTextPrimaryColor;
                if (presenter != null) {
                    presenterTextPrimaryColor = presenter.getTextPrimaryColor();
                } else {
                    presenterTextPrimaryColor = null;
                }
                updateRegistration(4, presenterTextPrimaryColor);
                // A missing presenter, field or value gives 0, which as an ARGB colour is fully
                // transparent.
                textPrimaryColor = ViewDataBinding.safeUnbox(presenterTextPrimaryColor != null ? presenterTextPrimaryColor.get() : null);
            } else {
                textPrimaryColor = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<Boolean> presenterIsBannerVisible;
                if (presenter != null) {
                    presenterIsBannerVisible = presenter.isBannerVisible();
                } else {
                    presenterIsBannerVisible = null;
                }
                updateRegistration(5, presenterIsBannerVisible);
                bannerVisible = ViewDataBinding.safeUnbox(presenterIsBannerVisible != null ? presenterIsBannerVisible.get() : null);
            } else {
                bannerVisible = false;
            }
            long loadingFlags = dirtyFlags & 0x1c0L;
            if (loadingFlags != 0L) {
                ObservableField<Boolean> presenterIsLoading;
                if (presenter != null) {
                    presenterIsLoading = presenter.isBusy();
                } else {
                    presenterIsLoading = null;
                }
                updateRegistration(6, presenterIsLoading);
                // The busy flag chooses the cart icon on iconFirst: true gives ic_cart_filled,
                // false or missing gives ic_cart.
                boolean loading = ViewDataBinding.safeUnbox(presenterIsLoading != null ? presenterIsLoading.get() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 1024L : 512L;
                }
                Context context;
                int drawableId;
                if (loading) {
                    context = this.iconFirst.getContext();
                    drawableId = R.drawable.ic_cart_filled;
                } else {
                    context = this.iconFirst.getContext();
                    drawableId = R.drawable.ic_cart;
                }
                cartIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            } else {
                cartIcon = null;
            }
        } else {
            bannerVisible = false;
            title = null;
            homeIcon = null;
            subtitle = null;
            textPrimaryColor = 0;
            footerVisible = false;
            cartIcon = null;
        }
        // View writes reuse the block masks, so a view is touched only when the value it shows was
        // recomputed in this pass.
        if ((dirtyFlags & 0x181L) != 0L) {
            BindingUtils.bindVisibility(this.bottomNav, footerVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            BindingUtils.bindVisibility(this.tabContainer, bannerVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            BindingUtils.bindImageDrawable(this.iconFirst, cartIcon);
        }
        // Listeners are attached only on the full-rebind bit. They read homeViewModel when tapped,
        // so data changes need no reattachment.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingUtils.bindDebouncedClick(this.iconFirst, mCallback3);
            BindingUtils.bindDebouncedClick(this.iconSecond, mCallback2);
            BindingUtils.bindDebouncedClick(this.container, mCallback1);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingUtils.bindImageDrawable(this.iconSecond, homeIcon);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            // The colour and the title (mask 0x184 below) both go to labelFirst but update
            // independently.
            this.labelFirst.setTextColor(textPrimaryColor);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.labelFirst, title);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.labelSecond, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR is enough here, because 0x100 alone already
                // makes every block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Routes by the slot numbers used in executeBindings: 0 footer, 1 home visible, 2 title, 3
        // subtitle, 4 colour, 5 banner, 6 busy. Unknown slots return false and trigger no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSelected((ObservableField<Boolean>) observable, fieldId);
        case 1 :
            return onChangeViewModelVisible((ObservableField<Boolean>) observable, fieldId);
        case 2 :
            return onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
        case 3 :
            return onChangeViewModelSubtitle((ObservableField<String>) observable, fieldId);
        case 4 :
            return onChangeViewModelCount((ObservableField<Integer>) observable, fieldId);
        case 5 :
            return onChangeViewModelExpanded((ObservableField<Boolean>) observable, fieldId);
        case 6 :
            return onChangeViewModelLoading((ObservableField<Boolean>) observable, fieldId);
        }
        return false;
    }
}
