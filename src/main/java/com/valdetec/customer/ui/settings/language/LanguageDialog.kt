/*
 * Presents the available languages in a dialog and passes the user's choice back to whoever opened
 * it. onCreateView inflates the binding, builds a DialogComponent to inject LanguageViewModel, and
 * registers the dialog as the view model's view. onViewCreated then starts the Apollo query. Its
 * result comes back through showLanguages, which fills the RecyclerView with a SlotAdapter. A pick
 * arrives in onLanguagePicked, which dismisses the dialog and calls the SlotErrorListener found in
 * onAttach.
 */
package com.valdetec.customer.ui.settings.language

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdetec.customer.AllLanguageQuery
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.databinding.BaseItemBinding
import com.valdetec.customer.di.component.DaggerDialogComponent
import com.valdetec.customer.di.component.DialogComponent
import com.valdetec.customer.di.factory.FragmentViewModelModule2
import com.valdetec.customer.ui.base.BaseDialogFragment
import com.valdetec.customer.ui.settings.SettingsFragment
import com.valdetec.customer.ui.settings.language.adapter.SlotAdapter
import javax.inject.Inject

class LanguageDialog : BaseDialogFragment(), SlotListView {

    /**
     * lateinit, so it is only valid from onCreateView onward. The work posted by showLanguages
     * reads it.
     */
    lateinit var binding: BaseItemBinding

    private var viewCache: HashMap<Int, View>? = null


    private var listener: SlotErrorListener? = null

    /**
     * Filled by injectComponent in onCreateView. Before that it is null, so calls made through
     * viewModel?. do nothing.
     */
    @Inject
    @JvmField
    var viewModel: LanguageViewModel? = null

    private fun createDialogComponent(): DialogComponent {
        // Combines the application's appComponent with a module built around this dialog.
        // baseActivity must already be available when this runs.
        return DaggerDialogComponent.builder()
            .coreComponent((baseActivity.applicationContext as MvvmApp).appComponent)
            .appModule(FragmentViewModelModule2(this))
            .build()
    }

    private fun injectComponent(buildComponent: DialogComponent) {
        buildComponent.injectLanguageDialog(this)
    }

    companion object {
        fun newInstance(): LanguageDialog {

            val args = Bundle()
            val fragment = LanguageDialog()
            fragment.arguments = args
            return fragment
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }


    fun show(fragmentManager: FragmentManager) {
        // Any later lookup of this dialog by tag must use this same fixed tag string.
        super.showDialog(fragmentManager, "CouponDialog")
    }


    override fun showLanguages(h: List<AllLanguageQuery.Language>?) {
        // The Apollo callback that calls showLanguages may run off the main thread, so the
        // RecyclerView is only touched from a main-looper post.
        Handler(Looper.getMainLooper()).post {
            // A new layout manager and adapter are created on every call, replacing any earlier
            // list. A null list is passed to SlotAdapter as it is.
            binding.rvChangeLanguage.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val adapter = SlotAdapter(
                activity,
                h,
                this
            )
            binding.rvChangeLanguage.adapter = adapter

        }

    }

    override fun onAttach(context: Context) {

        super.onAttach(context)
        // A SettingsFragment parent takes precedence over the host context. If neither one is a
        // SlotErrorListener, attaching throws.
        if (parentFragment is SettingsFragment) {
            listener = parentFragment as SlotErrorListener
        } else if (context is SlotErrorListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_language_select,
            container, false
        )
        val view = binding.root
        // Injection runs before the binding and setView calls so that both receive a non-null
        // viewModel. Moving it later would leave both with null.
        injectComponent(createDialogComponent())
        binding.setDetailViewModel(viewModel)
        viewModel?.setView(this)
        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        // args!! throws if arguments is null. newInstance sets an empty Bundle, so
        // getString("coupon") returns null here.
        Log.i("whatIsCOminigHere", "ted----->>" + args!!.getString("coupon"))
        // The query starts only after the view exists, because its result writes into binding.
        viewModel?.loadLanguages()


    }

    override fun onLanguagePicked(s: String) {
        // The listener is still set after dismiss, since it is cleared only in onDetach.
        dismiss()
        listener?.onLanguageSelected(s)
    }


}
