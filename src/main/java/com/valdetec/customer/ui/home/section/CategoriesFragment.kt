/*
 * Shows a four-column grid of the store types that belong to one collection, whose id arrives in
 * the fragment arguments set by newInstance. onCreate registers the fragment as the presenter's
 * view and starts the load, and the presenter answers through showSections, which refills the
 * storeTypes list that the adapter also holds. The host activity must implement HomeView: it
 * receives the chosen store type id through setFavourite and handles closeScreen. Picking a store
 * type also logs a screen_view event and a content-view event.
 */
package com.valdetec.customer.ui.home.section

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.valdetec.customer.BR
import com.valdetec.customer.GetAllStoreTypeOfCollectionQuery
import com.valdetec.customer.R
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.HomeBinding
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation.storetype.StoreTypeAdapter
import com.valdetec.customer.ui.home.navigation.storetype.StoreTypeListener
import com.valdetec.customer.ui.home.navigation2.HomeView
import androidx.recyclerview.widget.RecyclerView

class CategoriesFragment : BaseFragment<HomeBinding, CategoriesPresenter>(), SectionView,
    StoreTypeListener {
    /**
     * Looked up again on each access through view!!, so it only works between onViewCreated and
     * onDestroyView and throws outside that window.
     */
    private val rvStoreType: RecyclerView get() = view!!.findViewById(R.id.rvStoreType)

    private var languageFile: AppStrings? = null

    private var storeTypeAdapter: StoreTypeAdapter? = null

    /**
     * The adapter is given this same list instance, so showSections changes it in place instead of
     * replacing it.
     */
    private val storeTypes: MutableList<GetAllStoreTypeOfCollectionQuery.CollectionStoreType> =
        ArrayList()

    private var listener: HomeView? = null

    override fun onResume() {
        super.onResume()
        // Tells the host which view is showing each time the fragment resumes, using the fixed
        // value 6.
        listener?.onViewSelected(6)
    }

    companion object CategoriesFragmentFactory {
        fun newInstance(subCardId: Int): CategoriesFragment {
            val sectionFragment = CategoriesFragment()
            val args = Bundle()
            args.putInt("categoryId", subCardId)
            sectionFragment.arguments = args
            return sectionFragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_categories

    override fun getBindingVariable(): Int = BR.viewModel

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectCategories(this@CategoriesFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("whatIsCallingRefec", "onViewCreated")
        super.getBinding()
        setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.white))
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as CategoriesPresenter?)?.view = this
        Log.i("whatIsCallingRefec", "onCreate")
        // With no arguments bundle this returns without loading anything; a bundle without the key
        // yields 0, which is sent as "0".
        val categoryId = arguments?.getInt("categoryId", 0) ?: return
        // This runs before onViewCreated, so results can arrive before the adapter exists; they
        // still land in storeTypes, which the adapter shows once it is created.
        viewModel?.loadStoreTypes(categoryId.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        rvStoreType?.layoutManager = GridLayoutManager(baseActivity, 4)
        rvStoreType?.setHasFixedSize(true)
        val itemAnimator =
            rvStoreType.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Turns off change animations, so notifyDataSetChanged redraws items without
            // cross-fading them.
            itemAnimator.supportsChangeAnimations = false
        }
        storeTypeAdapter = StoreTypeAdapter(baseActivity, storeTypes, this)

        rvStoreType.adapter = storeTypeAdapter
    }

    override fun showSections(sections: List<GetAllStoreTypeOfCollectionQuery.CollectionStoreType>?) {
        // Does nothing when there is no activity, and posts to the main looper because the
        // presenter calls this from the network callback. A null list leaves the current items
        // unchanged.
        baseActivity?.run {
            Handler(Looper.getMainLooper()).post {
                sections?.run {
                    storeTypes.clear()
                    storeTypes.addAll(this)
                    storeTypeAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A null argument puts null strings into both bundles and passes the string "null" to
     * setFavourite, because of the string template.
     */
    override fun onStoreTypeSelected(storeTypes: GetAllStoreTypeOfCollectionQuery.CollectionStoreType?) {
        val infoBundle = Bundle()
        infoBundle.putString("level_name", storeTypes?.storeType?.name)
        analytics.logEvent("screen_view", infoBundle)
        val params = Bundle()
        params.putString("fb_content_type", storeTypes?.storeType?.id?.toString())
        params.putString("fb_content", storeTypes?.storeType?.name)
        appEventLogger.logEvent("fb_mobile_content_view", params)
        listener?.setFavourite("${storeTypes?.storeType?.id}", false)
    }

    override fun onComingSoonSelected() {
        // The text comes from the strings handed over by showState and stays null until the
        // language has loaded.
        Toast.makeText(baseActivity, languageFile?.comingSoon, Toast.LENGTH_SHORT).show()
    }

    override fun showState(languageFile: AppStrings?) {
        this@CategoriesFragment.languageFile = languageFile
    }

    override fun closeScreen() {
        listener?.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement HomeView makes attachment fail; onDetach clears the
        // listener, so later callbacks do nothing.
        if (context is HomeView) {
            this.listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }
}
