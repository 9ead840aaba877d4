/*
 * Shows the user's favourite stores as a paged list through an epoxy controller and swaps in an
 * empty-state screen when the count reaches zero. The flow starts in FavoritesViewModel: once its
 * language strings load, it calls onLanguageChanged, which begins observing the paged list.
 * Building that list makes the view model call observeEmptyState, which watches the total count.
 * Taps on a store go through the controller to onStoreSelected and on to the HomeView host that
 * onAttach requires. Each resume reports the selected view again and refreshes the data source.
 */
package com.valdetec.customer.ui.storelist

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.valdetec.customer.BR
import com.valdetec.customer.data.model.api.favourite.FavouriteStoresResponse
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.StoresResponse
import com.valdetec.customer.databinding.FragmentFavoritesBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.epoxy.FavoriteListController
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.ui.callback.EmptyFragment
import com.valdetec.customer.ui.storelist.select.StoreSelectListener

class FavoritesFragment : BaseFragment<FragmentFavoritesBinding, FavoritesViewModel>(),
        StoreListView, StoreSelectListener {
    private val llContainer: View? get() = view?.findViewById(R.id.llContainer)

    private var binding: FragmentFavoritesBinding? = null
    private var listener: HomeView? = null
    /**
     * Created with this fragment as its StoreSelectListener, so store taps arrive in
     * onStoreSelected.
     */
    val controller: FavoriteListController = FavoriteListController(this)
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorites
    }

    override fun onStoreSelected(store: StoresResponse.Store?) {
        // With a null store, both the id and the layout become the string "null", because toString
        // is called on a null value.
        listener?.showPromotion(store?.id.toString(), store?.layout.toString(), "", null)
    }

    private fun observeFavorites() {
        viewModel?.favoritesList?.observe(this, Observer { pagedList ->
            try {
                Log.i("whatISTheErrr", "IS  " + pagedList)
                // A failed cast or submit is logged and swallowed, so the observer keeps receiving
                // later lists.
                controller.submitList(pagedList as PagedList<FavouriteStoresResponse.FavouriteStore?>)
            } catch (ex: Exception) {
                Log.i("whatISTheErrr", "IS  " + ex)
            }
        })

    }

    override fun onLanguageChanged(languageFile: AppStrings?) {
        // The strings are set before the list is observed, so the controller has them when the
        // first page is submitted.
        controller.languageModel = languageFile
        observeFavorites()

    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectFavorites(this)
    }

    override fun onBackPressed() {
        listener?.onBackPressed()
    }

    override fun observeEmptyState() {
        // Each new total updates the status text; a total of 0 hides the list and footer and shows
        // EmptyFragment type 5, which carries the favourites heading and image.
        viewModel?.totalCount?.observe(this, Observer {
            viewModel?.updateStatus(it)
            if (it == 0) {
                /*
                    hide everything
                */
                binding?.recyclerView?.visibility = View.GONE
                binding?.footerText?.visibility = View.GONE

                /*
                    show screen empty
                */

                showInContainer(EmptyFragment.newInstance(5))
            }
        })
    }

    private fun showInContainer(fragment: Fragment) {
        // The tag is the class name, so any EmptyFragment already in the child manager stops a
        // second one being added, whatever its type.
        val tag: String = fragment.javaClass.name
        val manager = childFragmentManager
        if (manager.findFragmentByTag(tag) != null) return
        val fragmentTransaction = manager.beginTransaction()
        // The lookup is null without a view, and then no fragment is added.
        val cardView = llContainer
        cardView?.let { fragmentTransaction.add(it.id, fragment, tag) }
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
        // popBackStackImmediate first runs pending transactions, so the add above has taken effect
        // by this check; the replace runs only when no entry named by the tag could be popped and
        // no fragment carries the tag.
        if (!manager.popBackStackImmediate(tag, 0) && manager.findFragmentByTag(tag) == null) {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.replace(R.id.llContainer, fragment, tag)
            fragmentTransaction.addToBackStack(tag)
            fragmentTransaction.commit()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Links the view model back to this fragment before favoritesList is read, so its
        // observeEmptyState and onLanguageChanged calls reach it.
        viewModel?.view = this
        controller.context = getBaseActivity()
        controller.storeEmpty = false
    }

    override fun onResume() {
        super.onResume()
        listener?.onViewSelected(6)
        // Refreshes the current data source on every resume; before the list is first built, the
        // view model skips this.
        viewModel?.invalidateSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding()
        setStatusBarColor(ContextCompat.getColor(getBaseActivity(), R.color.colorPrimary))
        setLightStatusBar(false)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val gridLayoutManager = LinearLayoutManager(activity)

        binding?.recyclerView?.layoutManager = gridLayoutManager
        // setHasFixedSize(false) lets the list change size as pages are added.
        binding?.recyclerView?.setHasFixedSize(false)
        binding?.recyclerView?.setController(controller)
    }

    companion object {
        fun newInstance(privacyPolicy: String): FavoritesFragment {
            val offerFragment = FavoritesFragment()
            offerFragment.arguments = Bundle().apply {
                // Stores the given string under the TYPE key.
                this.putString("TYPE", privacyPolicy)
            }
            return offerFragment
        }
    }
}
