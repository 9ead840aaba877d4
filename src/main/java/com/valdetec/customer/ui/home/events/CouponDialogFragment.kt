/*
 * Shows a dialog whose view model is injected through a Dagger component, and sends the view
 * model's button clicks back to the parent fragment. onAttach accepts only a UserDetailFragment
 * parent and keeps it as a Refreshable until onDetach. onCreateView inflates the layout, injects
 * the view model, binds it and registers this dialog as its view. onRefresh closes the dialog and
 * asks the parent to refresh, while onDismiss only closes it.
 */
package com.valdetec.customer.ui.home.events

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.databinding.HomeItemBinding
import com.valdetec.customer.di.component.DaggerDialogComponent
import com.valdetec.customer.di.component.DialogComponent
import com.valdetec.customer.di.factory.FragmentViewModelModule2
import com.valdetec.customer.ui.address.Refreshable
import com.valdetec.customer.ui.address.UserDetailFragment
import com.valdetec.customer.ui.base.BaseDialogFragment
import javax.inject.Inject

class CouponDialogFragment : BaseDialogFragment(), HomeActionListener {

    /**
     * Set in onAttach and cleared in onDetach, so a refresh after detach reaches no parent because
     * of the safe call.
     */
    private var parentListener: Refreshable? = null

    @JvmField
    @Inject
    var viewModel: SessionExpiredViewModel? = null
    lateinit var binding: HomeItemBinding


    /**
     * Builds a new component on each call from the application's core component, so baseActivity
     * must already be attached.
     */
    private fun createComponent(): DialogComponent =
        DaggerDialogComponent.builder()
            .coreComponent((baseActivity.applicationContext as MvvmApp).appComponent)
            .appModule(FragmentViewModelModule2(this))
            .build()

    companion object Factory {
        fun newInstance(): CouponDialogFragment = CouponDialogFragment().apply {
            arguments = Bundle()
        }
    }

    private fun injectComponent(buildComponent: DialogComponent) {
        buildComponent.injectSessionExpiredDialog(this)
    }


    fun showDialog(fragmentManager: FragmentManager) {
        super.showDialog(fragmentManager, "CouponDialog")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks for the concrete UserDetailFragment type, not the Refreshable interface, so the
        // dialog must be added through that fragment's child fragment manager. Any other parent,
        // or no parent at all, throws on attach.
        if (parentFragment is UserDetailFragment) {
            parentListener = parentFragment as Refreshable
        } else {
            throw RuntimeException("The parent fragment must implement OnChildFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v: ViewDataBinding
        v = DataBindingUtil.inflate(inflater, R.layout.dialog_session_expired, container, false)
        binding = v as HomeItemBinding
        val view: View = binding.root
        // Injection must come before setViewModel, or the binding would receive a null view model.
        injectComponent(createComponent())
        binding.setViewModel(viewModel)
        // Registers the dialog so the view model's onLoginClick and onDismissClick calls reach
        // onRefresh and onDismiss.
        viewModel?.setView(this)
        var coupon = (arguments!!.getString("coupon") as String?).toString()
        var storeId = arguments!!.getInt("STORE_ID")


        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        parentListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("whatIsCOminigHere", "ted----->>" + arguments!!.getString("coupon"))
    }

    /**
     * Closes the dialog first, then asks the parent to refresh, if one is still attached.
     */
    override fun onRefresh() {
        dismiss()
        parentListener?.refresh()
    }

    override fun onDismiss() {
        dismiss()
    }
}
