/*
 * Runs the share-and-earn referral screen as a data-bound fragment that its view model drives
 * through the ContactView callbacks: share a link, copy it, or react to a user who is not logged
 * in. On attach it requires a HomeView host, which it uses for back navigation, closing the drawer
 * and marking entry 6 as selected on each resume, and it drops that host on detach. The view model
 * gets this fragment as its view in onCreate. Once the view exists, the fragment casts its
 * activity to HomeContainerActivity and registers a refresh listener there that reloads the
 * referral code.
 */
package com.valdetec.customer.ui.shareearn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.databinding.UserDetailsBaseBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.HomeContainerActivity
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.utils.DrawableUtils
import java.lang.ref.WeakReference

class ShareAndEarnFragment : BaseFragment<UserDetailsBaseBinding, ShareAndEarnViewModel>(),
        ContactView {

    companion object Factory {
        /**
         * Puts the given string into the arguments under the key TYPE, so it is restored together
         * with the arguments when the fragment is recreated.
         */
        fun newInstance(privacyPolicy: String): ShareAndEarnFragment {
            val args = Bundle()
            val myFragment = ShareAndEarnFragment()
            args.putString("TYPE", privacyPolicy)
            myFragment.arguments = args
            return myFragment
        }
    }

    //Private Variables
    private var listener: HomeView? = null
    /**
     * Holds the result of getBinding() from onViewCreated and stays null before that.
     */
    private var binding: UserDetailsBaseBinding? = null


    override fun getBindingVariable(): Int = BR.viewModel


    override fun getLayoutId(): Int = R.layout.fragment_share_and_earn

    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectShareAndEarn(this)
    }

    override fun onBack() {
        listener?.onBackPressed()
    }

    /**
     * Throws when the host is not a HomeView, so every listener call made after attach goes to a
     * host of that type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is set in onCreate so that copyToClipboard, shareText and onNotLoggedIn from
        // the view model reach this fragment.
        viewModel?.view = this
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A not-logged-in tap only closes the host's drawer and opens nothing.
     */
    override fun onNotLoggedIn() {
        listener?.closeDrawer()
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Marks navigation entry 6 each time the screen returns to the foreground, the same index
        // SupportFragment reports.
        listener?.onViewSelected(6)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding()

        // Colours the status bar with colorPrimary and gives the title a ripple background from
        // the secondary and secondary-dark colours; the final 8 is passed through to
        // createRippleDrawable unchanged.
        this.setStatusBarColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary))
        binding?.titleText?.background = DrawableUtils.instance.createRippleDrawable(ContextCompat.getColor(view.context, R.color.colorSecondary), ContextCompat.getColor(view.context, R.color.colorSecondaryDark), 8)
        this.setLightStatusBar(false)


        // The host keeps the listener, so it holds this fragment only weakly.
        val fragmentRef = WeakReference(this)
        (activity as HomeContainerActivity).setFragmentRefreshListener(object: HomeContainerActivity.FragmentRefreshListener{
            // If the fragment has already been collected, the call does nothing; otherwise
            // loadReferralCode runs again, and it does nothing until the language strings have
            // loaded.
            override fun onFragmentRefresh() {
                Log.i("onActivityResult","HRE ON REFRESH")
                fragmentRef.get()?.viewModel?.loadReferralCode()
            }
        })

    }

    /**
     * Builds a plain-text ACTION_SEND intent with the given text as EXTRA_TEXT and opens the
     * system chooser, so the user picks the app to share with.
     */
    override fun shareText(s: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
        sendIntent.putExtra(Intent.EXTRA_TEXT, s)
        startActivity(Intent.createChooser(sendIntent, "Share Text using below app"))
    }


    /**
     * When no clipboard service is returned, the null-safe call below skips the copy without any
     * error.
     */
    override fun copyToClipboard(currentUserBranchLink: String) {
        val clipboard =
                baseActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("referral code", currentUserBranchLink)
        clipboard?.setPrimaryClip(clip)

    }


}
