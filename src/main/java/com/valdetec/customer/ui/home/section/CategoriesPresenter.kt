/*
 * Loads the store types of one collection through an Apollo GraphQL query, optionally narrowed by
 * a search pattern. The results go to the SectionView and into observable fields bound by the
 * layout. loadStoreTypes stores the collection id and reads the current searchFilter, so the
 * search methods only change the pattern and run the same load again. The language callback fills
 * the heading and hint fields and passes the strings on to the view.
 */
package com.valdetec.customer.ui.home.section

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloCall
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.GetAllStoreTypeOfCollectionQuery
import com.valdetec.customer.auth.ApolloProvider
import com.valdetec.customer.core.Session
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider
import com.valdetec.customer.v1.SmallintComparisonExp

class CategoriesPresenter(dataManager: Session, schedulerProvider: DispatcherProvider) :
    BaseViewModel<SectionView>(dataManager, schedulerProvider),
    BaseViewModel.LanguageCallback {

    /**
     * Set only by loadStoreTypes, so calling a search method before the first load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var collextionId: String

    /**
     * The pattern "%%" means no search. A search wraps the typed text in % on both sides, so "piz"
     * becomes "%piz%".
     */
    private var searchFilter = "%%"

    val titleLiveData: ObservableField<String> = ObservableField()

    val subtitleLiveData: ObservableField<String> = ObservableField()

    val nameLiveData: ObservableField<String> = ObservableField()

    val imageLiveData: ObservableField<String> = ObservableField()

    val descriptionLiveData: ObservableField<String> = ObservableField()

    val emptyLiveData: ObservableField<Boolean> = ObservableField(false)

    init {
        setLanguageCallback(this)
    }

    fun goBack() {
        view?.closeScreen()
    }

    fun clearSearch() {
        // Reloads only while a search is active: after "%piz%" it resets the filter to "%%" and
        // queries again, and a second call does nothing.
        if (searchFilter != "%%") {
            this.emptyLiveData.set(false)
            searchFilter = ("%%")
            loadStoreTypes(this.collextionId)
        }
    }

    fun onSearchTextChange(textEntered: String) {
        Log.i("whatIstheFunctions", "onSearchTextChange")
        // Empty text is ignored, so deleting all the input keeps the old filter until clearSearch
        // runs.
        if (textEntered.isNotEmpty()) {
            this.emptyLiveData.set(false)
            searchFilter = ("%$textEntered%")
            loadStoreTypes(this.collextionId)
        }
    }

    fun onSearchNext(textEntered: String) {
        Log.i("whatIstheFunctions", "onSearchNext")
        if (textEntered.isNotEmpty()) {
            this.emptyLiveData.set(false)
            searchFilter = ("%$textEntered%")
            loadStoreTypes(this.collextionId)
        }
    }


    override fun onLanguageLoaded(languageFile: AppStrings?) {

        this.nameLiveData.set(languageFile?.storeTypeHeading)
        this.descriptionLiveData.set(languageFile?.storeTypeSearchHint)
        this.imageLiveData.set(languageFile?.productSearchNoItemBody)
        // The language can load before the fragment has attached itself as the view, so the
        // strings only reach a view that is already set.
        if (view != null) {
            view!!.showState(languageFile)
        }
    }

    fun loadStoreTypes(categoryId: String) {
        this@CategoriesPresenter.collextionId = categoryId
        setLoading(true)

        System.currentTimeMillis()

        val apolloClient = ApolloProvider.getApolloClient()

        // An empty category id leaves the filter value absent
        val filterBy = if (categoryId.isEmpty()) {
            SmallintComparisonExp(Input.absent<Any>(), null, null, null, null, null, null, null, null, 510, null)
        } else {
            SmallintComparisonExp(Input.optional(categoryId), null, null, null, null, null, null, null, null, 510, null)
        }

        // The query runs asynchronously, and every path through the callback clears the loading
        // flag.
        apolloClient.query(
            GetAllStoreTypeOfCollectionQuery(
                filterBy,
                searchFilter,
                this@CategoriesPresenter.dataManager.selectedLanguage
            )
        ).enqueue(object : ApolloCall.Callback<GetAllStoreTypeOfCollectionQuery.Data>() {
            // A failed request only clears loading, so the view keeps whatever list it last
            // showed.
            override fun onFailure(e: ApolloException) {
                this@CategoriesPresenter.setLoading(false)
            }

            override fun onResponse(response: Response<GetAllStoreTypeOfCollectionQuery.Data>) {
                // When the response has GraphQL errors, neither the view nor emptyLiveData
                // changes.
                if (response.hasErrors()) {
                    this@CategoriesPresenter.setLoading(false)

                    if (response.errors.toString().contains("JWTExpired", false)) {
                    }

                } else {
                    // Only the first returned collection is used: it supplies both the title and
                    // the list.
                    titleLiveData.set(response.data?.store_type_collections?.firstOrNull()?.name)
                    view?.showSections(response.data?.store_type_collections?.firstOrNull()?.collection_store_types)
                    this@CategoriesPresenter.setLoading(false)
                    // The empty state is true only for a list that is present and has size 0. With
                    // no collection the size is null, so the flag stays false.
                    if (response.data?.store_type_collections?.firstOrNull()?.collection_store_types?.size == 0) {
                        emptyLiveData.set(true)
                    } else {
                        emptyLiveData.set(false)
                    }
                }
            }
        })

    }
}
