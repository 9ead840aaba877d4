/*
 * Shows one fragment chosen from the launching intent. onCreate sets the blank container layout
 * and takes the "clickAction" string extra. It hands that value to PrivacyFragment.Factory.create
 * and, when a fragment comes back, places it in R.id.container through showFragment. The class
 * also implements HomeView. A back press closes the whole activity instead of stepping back
 * through the fragments it stacked.
 */
package com.valdetec.customer.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.R
import com.valdetec.customer.ui.deeplink.PrivacyFragment
import com.valdetec.customer.ui.home.HomeCallback
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.ui.home.store.StoreListFragment.StoreCollection
import java.math.BigInteger

class BlankContainerActivity : AppCompatActivity(), HomeView {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before showFragment runs, because the fragment transaction
        // targets R.id.container inside this layout.
        setContentView(R.layout.activity_blank_container)
        // Nothing is added and the container stays empty when the intent has no extras, has no
        // "clickAction" string, or the factory returns null for that value.
        if (intent.extras != null){

            intent.extras?.let { bundle->
                bundle.getString("clickAction")?.let { clickAction ->
                    PrivacyFragment.Factory.create(clickAction)?.let { browser ->
                        showFragment(browser)
                    }
                }
            }
        }
    }

    override fun onViewSelected(type: Int) {
    }

    override fun setTitle(s: String) {
        TODO("Not yet implemented")

    }

    override fun setChecked(storeType: String?, replaceWithNewFragment: Boolean) {
        TODO("Not yet implemented")

    }

    override fun selectTab(toInt: Int) {
        TODO("Not yet implemented")

    }

    override fun openDrawer() {
        TODO("Not yet implemented")

    }

    override fun closeDrawer() {
        TODO("Not yet implemented")

    }

    override fun reloadContent() {
        TODO("Not yet implemented")

    }

    override fun showRetry() {
        TODO("Not yet implemented")

    }

    override fun showTabTitle(toInt: Int, name: String?) {
        TODO("Not yet implemented")

    }

    override fun showLoading() {
        TODO("Not yet implemented")

    }

    override fun hideProgress() {
    }

    override fun showWelcome() {
        TODO("Not yet implemented")

    }

    override fun showLogin() {
        TODO("Not yet implemented")

    }

    override fun finishRefresh() {
        TODO("Not yet implemented")

    }

    override fun showNoNetwork() {
        TODO("Not yet implemented")

    }

    override fun onSessionExpired() {
        TODO("Not yet implemented")

    }

    override fun showSnackbar(action: String?) {
        TODO("Not yet implemented")

    }

    override fun openClickAction(selectedLanguage: String?) {
        TODO("Not yet implemented")

    }

    override fun showOrder(storeName: String?, storeId: BigInteger?, searchQuery: String?) {
        TODO("Not yet implemented")

    }

    override fun showProductInfo(
        queryParameter: String?,
        color: String?,
        colorBg: String?,
        isRequireCustomerData: Boolean,
        isAuthRequired: Boolean
    ) {
        TODO("Not yet implemented")

    }

    override fun showCategories(storeTypeList: List<StoreCollection>?) {
        TODO("Not yet implemented")

    }

    override fun addToCart(
        storeId: BigInteger?,
        categoryId: String?,
        screenWithCategory: String,
        categoryToLaunch: String?
    ) {
        TODO("Not yet implemented")

    }

    override fun showPromotion(
        storeId: String?,
        layoutId: String?,
        searchQuery: String?,
        categoryToLaunch: String?
    ) {
        TODO("Not yet implemented")

    }

    override fun showSearchBar() {
        TODO("Not yet implemented")

    }

    override fun hideSearchBar() {
    }

    override fun showCartEmpty() {
        TODO("Not yet implemented")

    }

    override fun clearCart() {
        TODO("Not yet implemented")

    }

    override fun hideBadge() {
    }

    override fun showCartBadge() {
        TODO("Not yet implemented")

    }

    override fun showCategory(homeCategory: MyAddressesQuery.Address2?) {
        TODO("Not yet implemented")

    }

    override fun showEmptyState() {
        TODO("Not yet implemented")

    }

    fun refreshCart() {
        TODO("Not yet implemented")

    }

    override fun setRefreshing(isScrolling: Boolean) {
        TODO("Not yet implemented")

    }

    override fun setExpanded(action: String?, animated: Boolean) {
    }

    override fun setFavourite(orderId: String, activeOrder: Boolean) {
        TODO("Not yet implemented")

    }

    override fun hideNavigation() {
        TODO("Not yet implemented")

    }

    override fun showAddress(selectedAddreddData: String?) {
        TODO("Not yet implemented")

    }

    override fun showBrand(alphaId: String?) {
    }

    fun showPrivacyPolicy(privacyPolicy: String) {
        TODO("Not yet implemented")

    }

    override fun showBanner(firstLandingFragment: HomeCallback) {
        TODO("Not yet implemented")

    }

    private fun showFragment(fragment: Fragment) {
        // The fragment's class name serves as both its tag and its back stack name, so two
        // fragments of the same class count as the same screen here.
        val tag  = fragment.javaClass.name
        // With flags 0, popBackStackImmediate pops every entry above the most recent one named tag
        // and returns true if that entry exists. A fragment of this class already on the stack is
        // therefore shown again rather than added twice. For example, a second call with a new
        // PrivacyFragment pops back to the first one, and the new instance is dropped.
        if (supportFragmentManager.popBackStackImmediate(tag, 0)){

        }else if (supportFragmentManager.findFragmentByTag(tag) == null){
            // Reached only when no back stack entry has this name. If a fragment already holds the
            // tag without a back stack entry, the add is skipped and nothing new is shown.
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, fragment, tag)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Naming the entry after the tag lets a later popBackStackImmediate(tag, 0) find
                // it.
                addToBackStack(tag)
                commit()
            }
        }

    }

    override fun onBackPressed() {
        // Finishes at once without popping, so every fragment added by showFragment goes away with
        // the activity and one press closes the screen.
        finish()
    }

}
