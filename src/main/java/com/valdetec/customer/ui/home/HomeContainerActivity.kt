package com.valdetec.customer.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.valdetec.customer.BR
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.R
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.checkout.model.AddressModel
import com.valdetec.customer.component.ActivityInjector
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.HomeNavBinding
import com.valdetec.customer.ui.aboutus.AboutUsFragment
import com.valdetec.customer.ui.address.UserDetailFragment
import com.valdetec.customer.ui.address2.MyAddressFragment
import com.valdetec.customer.ui.base.BaseActivity
import com.valdetec.customer.ui.browse.BrowseActivity
import com.valdetec.customer.ui.callbacks.NoInternetFragment
import com.valdetec.customer.ui.callbacks.ViewCallback
import com.valdetec.customer.ui.cart.OrderContainerFragment
import com.valdetec.customer.ui.cart.addon.OrderDetailsFragment
import com.valdetec.customer.ui.cart.selection.RateFeedbackFragment
import com.valdetec.customer.ui.deeplink.PrivacyFragment
import com.valdetec.customer.ui.enter_location.EnterLocationActivity
import com.valdetec.customer.ui.home.banner.StoreDetailsFragment
import com.valdetec.customer.ui.home.category.CategoryFragment
import com.valdetec.customer.ui.home.landing.FirstLandingFragment
import com.valdetec.customer.ui.home.navigation.StoreTypeSearchSheet
import com.valdetec.customer.ui.home.search.ProductSearchFragment
import com.valdetec.customer.ui.home.section.CategoriesFragment
import com.valdetec.customer.ui.home.store.StoreListFragment
import com.valdetec.customer.ui.home.storesearch.StoreSearchFragment
import com.valdetec.customer.ui.my_cart.MyCartActivity
import com.valdetec.customer.ui.rewards.RewardsFragment
import com.valdetec.customer.ui.rateus.RateUsDialog
import com.valdetec.customer.ui.settings.SettingsFragment
import com.valdetec.customer.ui.shareearn.ShareAndEarnFragment
import com.valdetec.customer.ui.splash.SplashActivity
import com.valdetec.customer.ui.storelist.FavoritesFragment
import com.valdetec.customer.ui.support.SupportFragment
import com.valdetec.customer.ui.support.details.SupportDetailsFragment
import com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity
import com.valdetec.customer.ui.wallet.WalletFragment
import com.valdetec.customer.utils.AddressFlow
import java.math.BigInteger
import com.valdetec.customer.ui.home.navigation2.HomeView as NavigationHomeView

/**
 * The main screen after the splash: the address bar, the bottom tabs and the container every home
 * and account page is shown in. Pages reach it through navigation2.HomeView; HomePresenter reaches
 * it through ui.home.HomeView. Both interfaces name showNoNetwork (open the cart) and showSnackbar
 * (rate a delivered order) with the same meaning, so one method serves both.
 */
class HomeContainerActivity : BaseActivity<HomeNavBinding, HomePresenter>(), HomeView,
    NavigationHomeView, ViewCallback {

    private var fragmentRefreshListener: FragmentRefreshListener? = null
    private var languageFile: AppStrings? = null

    /**
     * Pages register here to be reloaded when the user comes back from login, the cart, the
     * location screen or a web page. Only the last page that registered is told.
     */
    interface FragmentRefreshListener {
        fun onFragmentRefresh()
    }

    fun setFragmentRefreshListener(fragmentRefreshListener: FragmentRefreshListener?) {
        this.fragmentRefreshListener = fragmentRefreshListener
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_container
    }

    override fun setupComponent(buildComponent: ActivityInjector) {
        buildComponent.injectHome(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setView(this)
        // The cart icon is filled while Room holds items of the server cart.
        viewModel?.products?.observe(this, Observer { items ->
            viewModel?.isBusy?.set(!items.isNullOrEmpty())
        })
        binding?.bottomNav?.setOnItemSelectedListener { item: MenuItem ->
            openTab(item.itemId)
            true
        }
        if (savedInstanceState == null) {
            // The kill-switches stored by the splash come first: maintenance, then an app code
            // newer than this build.
            if (!showKillSwitchScreen()) {
                openTab(R.id.navigation_home)
                handleClickAction(intent?.getStringExtra("clickAction"))
            }
        }
        viewModel?.loadFirstCartItem()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleClickAction(intent?.getStringExtra("clickAction"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Login, the cart, the location screen and web pages all come back here; the address bar
        // and the page on show are reloaded whatever the result.
        viewModel?.refreshAddress()
        viewModel?.loggedIn?.set(viewModel?.isLoggedIn())
        fragmentRefreshListener?.onFragmentRefresh()
    }

    /**
     * Maintenance mode shows NoInternetFragment screen 8; an update code above this build's
     * version code shows screen 7. Returns true when one of them is shown.
     */
    private fun showKillSwitchScreen(): Boolean {
        val session = viewModel?.dataManager ?: return false
        val screen = when {
            session.isMaintenanceMode -> 8
            session.backendAppCode > installedVersionCode() -> 7
            else -> return false
        }
        viewModel?.updateVisibility(6)
        replaceRoot(NoInternetFragment.newInstance(screen))
        return true
    }

    private fun installedVersionCode(): Long {
        return packageManager.getPackageInfo(packageName, 0).longVersionCode
    }

    /**
     * The bottom tabs: home, store search, orders and the account page.
     */
    private fun openTab(itemId: Int) {
        when (itemId) {
            R.id.navigation_home -> replaceRoot(FirstLandingFragment.newInstance())
            R.id.navigation_search -> replaceRoot(StoreSearchFragment.newInstance(""))
            R.id.navigation_orders -> replaceRoot(OrderContainerFragment.newInstance(null))
            R.id.navigation_account -> replaceRoot(UserDetailFragment.newInstance())
        }
    }

    private fun selectBottomTab(itemId: Int) {
        if (binding?.bottomNav?.selectedItemId != itemId) {
            // Selecting the item runs the listener, which opens the tab.
            binding?.bottomNav?.selectedItemId = itemId
        } else {
            openTab(itemId)
        }
    }

    /**
     * A tab replaces everything in the container, back stack included.
     */
    private fun replaceRoot(fragment: Fragment) {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.baseContainer, fragment, fragment::class.java.name)
            .commit()
    }

    /**
     * Inner pages go on the back stack over the tab they were opened from.
     */
    private fun showFragment(fragment: Fragment) {
        val tag = fragment::class.java.name
        supportFragmentManager.beginTransaction()
            .replace(R.id.baseContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Routes the click actions of deep links, notifications, banners and menu rows. Unknown
     * actions are ignored, and so is a referral link (the splash has stored its referrer).
     */
    private fun handleClickAction(action: String?) {
        if (action.isNullOrEmpty()) return
        val uri = Uri.parse(action)
        if ((uri.scheme == "http" || uri.scheme == "https") && uri.getQueryParameter("nav_to") != "referral") {
            return showProductInfo(action, null, null, false, false)
        }
        when (uri.host) {
            "home" -> selectBottomTab(R.id.navigation_home)
            "orders" -> selectBottomTab(R.id.navigation_orders)
            "signout" -> {
                // The account tab is marked without its listener, which would open the page without the prompt.
                binding?.bottomNav?.menu?.findItem(R.id.navigation_account)?.isChecked = true
                replaceRoot(UserDetailFragment.newInstance(true))
            }
            "browse" -> {
                // A web page with the landing's banner parameters, as FirstLandingFragment.saveAddress
                // opens it: one that is given the customer's data or token asks for a login first. Only a
                // page on the backend's own host is given them; any other page opens without them.
                val own = Uri.parse(uri.getQueryParameter("link") ?: "").host ==
                    ApolloProvider.getApolloClient().serverUrl.host()
                val customer = own && uri.getQueryParameter("lg") == "1"
                val auth = own && uri.getQueryParameter("auth") == "1"
                if ((customer || auth) && viewModel?.isLoggedIn() != true) closeDrawer()
                else showProductInfo(uri.getQueryParameter("link"), uri.getQueryParameter("color")?.let { "#$it" },
                    uri.getQueryParameter("bgcolor")?.let { "#$it" }, customer, auth)
            }
            "refer" -> showLoggedIn(ShareAndEarnFragment.newInstance(""))
            "wallet" -> showLoggedIn(WalletFragment.newInstance(""))
            "rewards" -> showLoggedIn(RewardsFragment.newInstance(""))
            "address" -> showLoggedIn(MyAddressFragment.newInstance(""))
            "favourites" -> showLoggedIn(FavoritesFragment.newInstance(""))
            "support" -> showFragment(SupportFragment.newInstance())
            "settings" -> showFragment(SettingsFragment.newInstance())
            "about" -> showFragment(AboutUsFragment.newInstance())
            "chat" -> Freshchat.showConversations(this, ConversationOptions())
            "rate" -> languageFile?.let { RateUsDialog.newInstance(it).show(supportFragmentManager, "rate") }
            "store_type_collection" -> uri.getQueryParameter("id")?.toIntOrNull()?.let { selectTab(it) }
            "stores" -> uri.getQueryParameter("store_type")?.let { setFavourite(it, false) }
        }
    }

    private fun showLoggedIn(fragment: Fragment) {
        if (viewModel?.isLoggedIn() == true) showFragment(fragment) else closeDrawer()
    }

    private fun openLocation(flow: AddressFlow, address: AddressModel?) {
        val intent = Intent(this, EnterLocationActivity::class.java)
        intent.putExtra(AddressFlow::class.java.name, flow.ordinal)
        if (flow == AddressFlow.DIRECTLY_OPEN_AUTO_SUGGESTION) {
            intent.putExtra("openFromStoreHome", true)
        } else {
            intent.putExtra("addOrEditAddress", true)
        }
        address?.let { intent.putExtra("selectedAddressData", it) }
        startActivityForResult(intent, REQUEST_LOCATION)
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else if (supportFragmentManager.findFragmentById(R.id.baseContainer) !is FirstLandingFragment
            && binding?.bottomNav?.visibility == android.view.View.VISIBLE) {
            selectBottomTab(R.id.navigation_home)
        } else {
            finish()
        }
    }

    // ui.home.HomeView: HomePresenter's calls

    override fun showMessage(str: String?) {
        // changeLanguage has stored the new language; the app starts again to load it.
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * The cart icon, a store's cart bar and a product search's cart button.
     */
    override fun showNoNetwork() {
        startActivityForResult(Intent(this, MyCartActivity::class.java), REQUEST_CART)
    }

    /**
     * The address bar: change the delivery location.
     */
    override fun openLocationPicker() {
        openLocation(AddressFlow.DIRECTLY_OPEN_AUTO_SUGGESTION, null)
    }

    override fun showServiceType(appStrings: AppStrings?) {
        languageFile = appStrings
    }

    private var ratingAskedBy: Fragment? = null

    /**
     * A delivered order waiting for its rating, from OrderToRateQuery or an order page. An order
     * page asks on each answer it gets; it opens the rating page once.
     */
    override fun showSnackbar(str: String?) {
        // OrderToRateQuery answers off the main thread.
        str?.let { runOnUiThread {
            val page = supportFragmentManager.findFragmentById(R.id.baseContainer)
            if (page !is OrderDetailsFragment || page !== ratingAskedBy) {
                ratingAskedBy = page
                showFragment(RateFeedbackFragment.newInstance(it))
            }
        } }
    }

    override fun showTitle(str: String?) {
    }

    // navigation2.HomeView: the pages' calls

    override fun setTitle(title: String?) {
        title?.let { showFragment(PrivacyFragment.create(it)) }
    }

    override fun showBanner(allAppStartBanners: HomeCallback?) {
    }

    override fun showTabTitle(position: Int, getTab: String?) {
        showFragment(SupportDetailsFragment.newInstance(position, getTab ?: ""))
    }

    /**
     * A banner's store type collection: its store types.
     */
    override fun selectTab(position: Int) {
        showFragment(CategoriesFragment.newInstance(position))
    }

    override fun setRefreshing(refresh: Boolean) {
    }

    override fun showSearchBar() {
    }

    override fun hideNavigation() {
    }

    /**
     * My addresses: add a new one.
     */
    override fun showWelcome() {
        openLocation(AddressFlow.ADD_ADDRESS_PHASE_1, null)
    }

    /**
     * Called where a page needs a logged-in user: open login.
     */
    override fun closeDrawer() {
        startActivityForResult(Intent(this, SignInSignUpContainerActivity::class.java), REQUEST_LOGIN)
    }

    /**
     * My addresses: edit one.
     */
    override fun showCategory(homeCategory: MyAddressesQuery.Address2?) {
        val address = homeCategory ?: return
        openLocation(
            AddressFlow.EDIT_ADDRESS,
            AddressModel(
                address.address_type, address.id.toString(), address.landmark, address.location,
                address.unit, address.zip, address.address_city, address.customer_id,
                address.full_address
            )
        )
    }

    /**
     * An empty page's "start shopping": back to the landing tab.
     */
    override fun reloadContent() {
        selectBottomTab(R.id.navigation_home)
    }

    override fun onViewSelected(position: Int) {
        viewModel?.updateVisibility(position)
    }

    override fun hideSearchBar() {
    }

    /**
     * A rating was sent: leave the rating page.
     */
    override fun finishRefresh() {
        supportFragmentManager.popBackStack()
    }

    /**
     * The side menu is the account tab.
     */
    override fun openDrawer() {
        selectBottomTab(R.id.navigation_account)
    }

    override fun showCategories(collections: List<StoreListFragment.StoreCollection>?) {
        val strings = languageFile ?: return
        StoreTypeSearchSheet.newInstance(
            collections ?: emptyList(),
            viewModel?.dataManager?.selectedLanguage,
            strings,
            viewModel?.dataManager?.accessToken
        ).show(supportFragmentManager, StoreTypeSearchSheet::class.java.name)
    }

    override fun showEmptyState() {
    }

    override fun showLoading() {
    }

    override fun hideProgress() {
    }

    override fun clearCart() {
        viewModel?.isBusy?.set(false)
    }

    /**
     * A store's category: its products.
     */
    override fun addToCart(productId: BigInteger?, name: String?, productAmount: String?, quantity: String?) {
        showFragment(CategoryFragment.newInstance(productId.toString(), name ?: "", productAmount ?: "", quantity))
    }

    override fun showLogin() {
        closeDrawer()
    }

    /**
     * An action link from a banner, a slider or a menu row.
     */
    override fun openClickAction(message: String?) {
        handleClickAction(message)
    }

    override fun hideBadge() {
        viewModel?.isBusy?.set(false)
    }

    override fun showCartEmpty() {
        viewModel?.isBusy?.set(false)
    }

    override fun showCartBadge() {
        viewModel?.isBusy?.set(!viewModel?.products?.value.isNullOrEmpty())
    }

    /**
     * A help category's action, such as chat.
     */
    override fun setChecked(orderId: String?, isChecked: Boolean) {
        handleClickAction(orderId)
    }

    /**
     * An order: its details.
     */
    override fun setExpanded(orderId: String?, isExpanded: Boolean) {
        orderId?.let { showFragment(OrderDetailsFragment.newInstance(it, isExpanded)) }
    }

    /**
     * Settings: the language picked in LanguageDialog.
     */
    override fun showAddress(name: String?) {
        viewModel?.changeLanguage(name)
    }

    override fun showBrand(name: String?) {
    }

    /**
     * A store type: its stores.
     */
    override fun setFavourite(cart: String?, fav: Boolean) {
        cart?.toIntOrNull()?.let { showFragment(StoreListFragment.newInstance(it)) }
    }

    /**
     * A banner's web page.
     */
    override fun showProductInfo(productId: String?, title: String?, productImage: String?, fav: Boolean, subtractFav: Boolean) {
        val intent = Intent(this, BrowseActivity::class.java)
        intent.putExtra("link", productId)
        intent.putExtra("color", title)
        intent.putExtra("colorBg", productImage)
        intent.putExtra("passCustomerData", fav)
        intent.putExtra("passAuthData", subtractFav)
        startActivityForResult(intent, REQUEST_BROWSE)
    }

    /**
     * The session ran out: log in again.
     */
    override fun onSessionExpired() {
        closeDrawer()
    }

    /**
     * A store: search its products.
     */
    override fun showOrder(orderId: String?, productId: BigInteger?, quantity: String?) {
        showFragment(ProductSearchFragment.newInstance(orderId ?: "", productId.toString(), quantity ?: ""))
    }

    /**
     * A store: its menu.
     */
    override fun showPromotion(name: String?, title: String?, subTitle: String?, layoutMedia: String?) {
        showFragment(StoreDetailsFragment.newInstance(name ?: "", title ?: "", subTitle ?: "", layoutMedia))
    }

    /**
     * The update screen's button: this app's store page.
     */
    override fun showRetry() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    // ViewCallback: NoInternetFragment's button

    override fun onViewReady() {
        if (supportFragmentManager.findFragmentById(R.id.baseContainer)?.arguments
                ?.getInt("EMPTY_SCREEN_NAME") == 7) {
            showRetry()
        } else if (!showKillSwitchScreen()) {
            selectBottomTab(R.id.navigation_home)
        }
    }

    companion object {
        private const val REQUEST_LOCATION = 101
        private const val REQUEST_CART = 102
        private const val REQUEST_LOGIN = 103
        private const val REQUEST_BROWSE = 104
    }
}
