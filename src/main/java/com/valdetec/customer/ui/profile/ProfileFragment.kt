/*
 * A profile form fragment that uses WhatsappNumberPresenter as its view model and implements
 * ProgressView for it. The host activity must implement HomeView, which receives the back press
 * and the selected-view index. onViewCreated copies the binding into a nullable field and
 * onDestroyView clears it, so delayed or late callbacks skip their view work once the view is
 * gone. A submit validates the form fields before passing the picker's country code to the
 * presenter. Either result of an update shows a toast and returns to the host.
 */
package com.valdetec.customer.ui.profile

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.databinding.FragmentProfileBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView

class ProfileFragment : BaseFragment<FragmentProfileBinding, WhatsappNumberPresenter>(), ProgressView {
    private var homeListener: HomeView? = null
    /**
     * Null until onViewCreated copies binding into it, and again after onDestroyView.
     */
    private var profileBinding: FragmentProfileBinding? = null


    /**
     * isLoading true shows "update success" and false shows "update failed". In both cases the
     * host then goes back. runOnUiThread makes the toast and the back press run on the main thread
     * whatever thread calls this.
     */
    override fun onProfileUpdated(isLoading: Boolean) {
        baseActivity.runOnUiThread { Toast.makeText(baseActivity,if (isLoading)"update success" else "update failed", Toast.LENGTH_SHORT).show()
            if (homeListener != null) {
                homeListener!!.onBackPressed()
            }}

    }

    // data-binding variable id
    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun validateAndSubmit() {
        // Fields are checked in the order referral, phone, email, OTP. The first failure stops the
        // chain, so the number is submitted only when all four pass. profileBinding must be set, because
        // !! throws on a null result.
        if (profileBinding?.referralField?.validateInput()!!){
            if (profileBinding?.phoneField?.validateInput()!!){
                if (profileBinding?.emailField?.validateInput()!!){
                    if (profileBinding?.otpField?.validateInput()!!) {
                        // The picker's selected country code is sent, and a null binding at this
                        // point sends null.
                        viewModel?.submitWhatsappNumber(profileBinding?.countryCodePicker?.selectedCountryCode)
                    }
                }
            }
        }
    }

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectProfile(this)
    }

    override fun close() {
        if (homeListener != null) {
            homeListener!!.onBackPressed()
        }
    }

    /**
     * trim must hold digits only, because toInt throws NumberFormatException otherwise; "91"
     * becomes 91. The picker is updated one second later, and the safe calls skip it if the view
     * has been destroyed by then.
     */
    override fun setCountryPhoneCode(trim: String) {
        Log.i("setSelectedCoubntryCode", trim)
        Handler(Looper.getMainLooper()).postDelayed({
            profileBinding?.countryCodePicker?.setCountryForPhoneCode(trim.toInt())
            profileBinding?.countryCodePicker?.invalidate()
        }, 1000)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            homeListener = context
        } else {
            // Any host activity that is not a HomeView makes attachment fail with a
            // RuntimeException.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must already be injected by setupComponent, because !! throws on null.
        viewModel!!.setView(this)
    }

    override fun onDestroyView() {
        // The copy is cleared before super so that the delayed country-code update finds it null.
        profileBinding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // The reset stops close, onResume and onProfileUpdated from calling back into a detached
        // activity.
        homeListener = null
    }

    override fun onResume() {
        super.onResume()
        if (homeListener != null) {
            homeListener!!.onViewSelected(6)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here until onDestroyView, the validation and picker callbacks can reach the views.
        profileBinding = binding
        setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary))
        setLightStatusBar(false)
    }



    companion object Factory {
        /**
         * The empty Bundle means arguments is never null for instances made here.
         */
        fun create(): ProfileFragment {
            val loginBottomSheet = ProfileFragment()
            val args = Bundle()
            loginBottomSheet.arguments = args
            return loginBottomSheet
        }
    }


}
