/*
 * Hosts the sign-in and sign-up flow as a stack of fragments in baseContainer. Pages call back
 * through SignInSignUpListener to open other pages, or to report themselves in onPageChanged,
 * which stores the page name and updates the view model's texts and button. The view model calls
 * back through SignInSignUpNavigator for continue and back. Each page opened here goes through
 * showFragment, which returns to an existing entry of the same fragment class instead of adding a
 * second one.
 */
package com.valdetec.customer.ui.user_login_signup;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valdetec.customer.BR;
import com.valdetec.customer.MyAddressesQuery;
import com.valdetec.customer.R;
import com.valdetec.customer.databinding.LoginSignupBinding;
import com.valdetec.customer.component.ActivityInjector;
import com.valdetec.customer.ui.base.BaseActivity;
import com.valdetec.customer.ui.home.HomeCallback;
import com.valdetec.customer.ui.home.navigation2.HomeView;
import com.valdetec.customer.ui.home.store.StoreListFragment;
import com.valdetec.customer.ui.user_login_signup.forgot_password.ForgotPasswordFragment;
import com.valdetec.customer.ui.user_login_signup.otp.OtpVerifyFragment;
import com.valdetec.customer.ui.user_login_signup.otprequest.LoginFragment;
import com.valdetec.customer.ui.user_login_signup.h.SignUpFragment;

import java.math.BigInteger;
import java.util.List;

public class SignInSignUpContainerActivity extends BaseActivity<LoginSignupBinding, SignInSignUpViewModel>
        implements SignInSignUpNavigator, SignInSignUpListener, HomeView {

    /**
     * The page name last reported through onPageChanged; showCurrentPage switches on it to choose
     * the other page.
     */
    private String pageName;
    private LoginSignupBinding binding;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in_sign_up_container;
    }

    @Override
    public void setupComponent(ActivityInjector activityInjector) {
        activityInjector.injectSignInSignUpContainer(SignInSignUpContainerActivity.this);
    }

    @Override
    public void closeContainer() {
        finish();
    }

    @Override
    public void openLoginWithCredentials(String id, String password) {
        // Opens the OTP page with the given id and password and the flag false, whereas
        // openOtpVerify passes true and no credentials.
        showFragment(OtpVerifyFragment.newInstance(false, id, password));
    }


    /**
     * This method and the other overrides with empty bodies do nothing when called on this
     * activity.
     */
    @Override
    public void finishRefresh() {

    }

    @Override
    public void setExpanded(String brand, boolean isExpanded) {

    }

    @Override
    public void showSnackbar(String message) {

    }

    @Override
    public void selectTab(int val) {

    }

    @Override
    public void showNoNetwork() {
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void clearCart() {

    }

    @Override
    public void setRefreshing(boolean enable) {

    }


    @Override
    public void showProductInfo(String name, String item, String brand, boolean isRecommended, boolean isAvailable) {

    }

    @Override
    public void onSessionExpired() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void reloadContent() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showCartEmpty() {

    }


    @Override
    public void hideBadge() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void addToCart(BigInteger productId, String nameId, String productName, String price) {

    }

    @Override
    public void showCartBadge() {

    }

    // Toggles between the login and sign-up pages.
    @Override
    public void showCurrentPage() {
        Fragment frg;
        // The sign-up page leads to LoginFragment and the login page to SignUpFragment with no
        // email. Any other page name, such as a verify or forgot-password page, returns without
        // changing the stack.
        switch (pageName) {
            case "USER_SIGNUP_PAGE":
                frg = LoginFragment.newInstance();
                break;
            case "USER_LOGIN_PAGE":
                frg = SignUpFragment.newInstance(null);
                break;

            default:
                return;
        }
        showFragment(frg);
    }

    @Override
    public void onBackPressed() {
        // The first page is on the back stack too, so popping it would leave the container empty;
        // with one entry left the activity finishes instead. Example: with Login and SignUp
        // stacked, back pops to Login, and back again finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void openClickAction(String message) {

    }

    @Override
    public void hideNavigation() {

    }

    @Override
    public void setChecked(String category, boolean isChecked) {

    }

    @Override
    public void showAddress(String nextPageDeliveryAddress) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any page is shown, because the view model calls back into this activity for
        // continue and back.
        viewModel.setView(this);
        binding = getBinding();
        // LoginFragment is requested first on a fresh start, through the same guarded path as later
        // pages.
        if (savedInstanceState == null) {
            showFragment(LoginFragment.newInstance());
        }
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens, and
        // STATE_VISIBLE asks for the keyboard when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onPageChanged(String currentPage) {
        this.pageName = currentPage;
        // Visibility is reset to shown on every change, so only the four verify and
        // forgot-password pages below hide the button. An unlisted name keeps the button shown and
        // the texts unchanged.
        viewModel.setButtonVisible(true);
        switch (currentPage) {
            // The login page gets the don't-have-account texts and the sign-up page the
            // already-have-account texts. Neither changes anything until the language file has
            // loaded.
            case "USER_LOGIN_PAGE": {
                viewModel.fillFromAltUser();
                break;
            }
            case "USER_SIGNUP_PAGE": {
                viewModel.fillFromUser();
                break;
            }
            case "USER_LOGIN_SIGNUP_VERIFY_PAGE":
            case "USER_FORGOT_PASSWORD_OTP_VERIFY":
            case "USER_FORGOT_PASSWORD_PAGE":
            case "USER_FORGOT_PASSWORD_CHANGE_PASSWORD": {
                viewModel.setButtonVisible(false);
                break;
            }
        }
    }

    @Override
    public void showWelcome() {
    }

    @Override
    public void openForgotPassword() {
        showFragment(ForgotPasswordFragment.newInstance());
    }

    @Override
    public void openOtpVerify() {
        showFragment(OtpVerifyFragment.newInstance(true, null, null));
    }

    @Override
    public void openSignUpWithEmail(String email) {
        // The typed email or mobile goes to the sign-up page. If a SignUpFragment is already
        // stacked, showFragment returns to it and drops this new instance along with its email.
        showFragment(SignUpFragment.newInstance(email));
    }

    @Override
    public void onViewSelected(int index) {
        // Index 6 hides both layouts and any other index shows both; for example, 6 gives GONE and
        // 0 gives VISIBLE.
        boolean isLogin = index == 6;
        binding.layoutSecond.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        binding.layoutFirst.setVisibility(isLogin ? View.GONE : View.VISIBLE);
    }


    // Adds the fragment unless it is already on the back stack.
    private void showFragment(Fragment fragment) {
        // The class name is both the fragment tag and the back stack entry name, so each fragment
        // class maps to one entry.
        String name = fragment.getClass().getName();
        FragmentManager ft = getSupportFragmentManager();
        // With flags 0, popBackStackImmediate pops the entries above the named one, keeps that
        // entry, and returns true if it popped anything. If the entry is already on top, nothing
        // pops and the tag lookup blocks the add. Example: with Login, SignUp and OtpVerify
        // stacked, a new LoginFragment pops back to Login and is discarded.
        if (!ft.popBackStackImmediate(name, 0) && ft.findFragmentByTag(name) == null) {
            FragmentTransaction transaction = ft.beginTransaction();
            transaction.replace(R.id.baseContainer, fragment, name);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.addToBackStack(name);
            transaction.commit();
        }
    }

    @Override
    public void setFavourite(String storeId, boolean isFavState) {

    }

    @Override
    public void showOrder(String itemName, BigInteger itemId, String itemQuantity) {

    }


    @Override
    public void showLogin() {

    }


    @Override
    public void showBanner(HomeCallback callback) {

    }

    @Override
    public void showBrand(String category) {
    }

    @Override
    public void showCategory(MyAddressesQuery.Address2 nextPageDeliveryAddress) {

    }

    @Override
    public void showTabTitle(int position, String categoryId) {

    }

    @Override
    public void showCategories(List<StoreListFragment.StoreCollection> stores) {

    }

    @Override
    public void openDrawer() {

    }

    @Override
    public void showSearchBar() {

    }

    @Override
    public void closeDrawer() {

    }

    @Override
    public void showPromotion(String category, String item, String storeId, String productName) {

    }

    @Override
    public void showEmptyState() {

    }


    @Override
    public void hideSearchBar() {

    }
}
