/*
 * A dialog fragment that builds its own Dagger component, injects a CouponViewModel, binds it to
 * the inflated layout and registers itself as the view model's ViewCallback. Button actions in the
 * view model come back as onConfirm or onCancel, which dismiss the dialog; confirming also asks
 * the parent fragment, held as a Refreshable, to refresh. It must be shown as a child of
 * UserDetailFragment, because onAttach throws otherwise. It must also carry an arguments Bundle,
 * which create() supplies.
 */
package com.valdetec.customer.ui.base2

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.valdetec.customer.MvvmApp
import com.valdetec.customer.R
import com.valdetec.customer.databinding.DialogLogoutPromptBinding
import com.valdetec.customer.di.component.DaggerDialogComponent
import com.valdetec.customer.di.component.DialogComponent
import com.valdetec.customer.di.factory.FragmentViewModelModule2
import com.valdetec.customer.ui.address.Refreshable
import com.valdetec.customer.ui.address.UserDetailFragment
import com.valdetec.customer.ui.base.BaseDialogFragment
import javax.inject.Inject

class CouponDialog : BaseDialogFragment(), ViewCallback {
    private var listener: Refreshable? = null
    lateinit var binding: DialogLogoutPromptBinding
    @Inject
    @JvmField
    var viewModel: CouponViewModel? = null

    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, "CouponDialog")
    }


    /**
     * Only a UserDetailFragment parent is accepted and kept as the Refreshable listener; showing
     * the dialog from an activity or any other fragment throws here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        if (parentFragment is UserDetailFragment) {
            listener = parentFragment
        } else {
            throw RuntimeException("The parent fragment must implement OnChildFragmentInteractionListener")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_logout_prompt, container, false)
        val view = binding.root
        // Injection has to run before the next line, because the @Inject field is null until then
        // and the binding would get a null view model.
        injectComponent(createComponent())
        binding.viewModel = viewModel
        viewModel?.setView(this)
        // With the empty Bundle from create(), getString returns null and toString() turns it into
        // the text "null", while getInt returns 0.
        val coupon = (arguments!!.getString("coupon") as String?).toString()
        val storeId = arguments!!.getInt("STORE_ID")

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener means a confirm that arrives after detach dismisses the dialog
        // without calling the parent.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val coupon = arguments!!.getString("coupon")
        Log.i("whatIsCOminigHere", "ted----->>$coupon")
    }

    override fun onConfirm() {
        dismiss()
        if (listener != null) {
            listener!!.refresh()
        }
    }

    override fun onCancel() {
        dismiss()
    }


    /**
     * The component is built from the application's appComponent, reached through baseActivity, so
     * it can only be built while the dialog is attached.
     */
    private fun createComponent(): DialogComponent {
        val injectorBuilder = DaggerDialogComponent.builder()
        injectorBuilder.coreComponent((baseActivity.applicationContext as MvvmApp).appComponent)
        injectorBuilder.appModule(FragmentViewModelModule2(this))
        return injectorBuilder.build()
    }

    private fun injectComponent(buildComponent: DialogComponent) {
        // This call fills the viewModel field marked @Inject.
        buildComponent.injectLogoutDialog(this)
    }


    companion object Factory {
        /**
         * An empty Bundle is attached so the arguments!! reads in onCreateView and onViewCreated
         * do not throw.
         */
        fun create(): CouponDialog {
            val couponDialog = CouponDialog()
            val args = Bundle()
            couponDialog.arguments = args
            return couponDialog
        }
    }


}
