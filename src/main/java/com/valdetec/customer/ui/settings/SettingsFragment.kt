/*
 * Shows the settings screen and carries out its actions: the view model calls back through
 * SlotSelectView, the fragment opens a LanguageDialog as a child, and the language that dialog
 * reports comes back here and goes to the hosting HomeView through showAddress. The host activity
 * must implement HomeView. onAttach stores it and onDetach clears it, so calls made between those
 * two points reach it and later ones do nothing. onCreate registers the fragment with the view
 * model. Every onResume re-reads the notification and location permission states into the view
 * model's toggle fields.
 */
package com.valdetec.customer.ui.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.databinding.SideMenuBinding
import com.valdetec.customer.component.AppInjector
import com.valdetec.customer.ui.base.BaseFragment
import com.valdetec.customer.ui.home.navigation2.HomeView
import com.valdetec.customer.ui.settings.language.LanguageDialog
import com.valdetec.customer.ui.settings.language.SlotErrorListener

/**
 * Settings screen. The view model drives it through SlotSelectView: showLanguageDialog opens the
 * language dialog, openAppDetailsSettings opens the app details page, openNotificationSettings
 * opens notification settings, onBack goes back. A picked language returns through SlotErrorListener.
 */
class SettingsFragment : BaseFragment<SideMenuBinding, SettingsViewModel>(),
    SlotSelectView, SlotErrorListener {
    private var viewCache: HashMap<Int, View>? = null
    private val languages = arrayListOf<AppStrings>()

    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_settings

    companion object {
        /**
         * The arguments bundle is left empty because the fragment reads no arguments.
         */
        fun newInstance(): SettingsFragment {
            val args = Bundle()
            val fragment =
                SettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }


    private var listener: HomeView? = null
    override fun setupComponent(buildComponent: AppInjector) {
        buildComponent.injectSettings(this)
    }

    /**
     * Shown through childFragmentManager so the dialog's parentFragment is this fragment, which is
     * how LanguageDialog.onAttach finds its SlotErrorListener.
     */
    override fun showLanguageDialog() {
        LanguageDialog.newInstance()
            .show(childFragmentManager)
    }


    /**
     * Does nothing once the fragment is detached, because listener is null then.
     */
    override fun onBack() {
        listener?.onBackPressed()

    }

    /**
     * Notification state comes from NotificationManagerCompat and location state from whether fine
     * location permission is granted. This runs on resume and again after the view model loads its
     * strings.
     */
    override fun refreshToggles() {
        viewModel?.notificationsEnabled?.set(NotificationManagerCompat.from(baseActivity).areNotificationsEnabled())
        viewModel?.locationEnabled?.set(isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION))
    }


    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Throws a RuntimeException if the host does not implement HomeView, so listener is only ever
     * a HomeView or null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeView) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener"
            )
        }
    }

    /**
     * Receives the value chosen in LanguageDialog and forwards it unchanged to the host's
     * showAddress.
     */
    override fun onLanguageSelected(selectedLanguage: String) {
        Log.i("whatIsSelecgedLang", "SELE=--->$selectedLanguage")
        listener?.showAddress(selectedLanguage)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If viewModel is not yet set here, setView is skipped and the view model gets no view to
        // call.
        viewModel?.setView(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads permissions on resume, which covers returning from the settings screens opened
        // by openNotificationSettings and openAppDetailsSettings.
        refreshToggles()
        // Tells the host which view is selected, passing the fixed index 6.
        listener?.onViewSelected(6)

    }

    override fun openNotificationSettings() {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // both the older extras and the platform extra are passed for the notification settings screen
        intent.putExtra("app_package", baseActivity.packageName)
        intent.putExtra("app_uid", baseActivity.applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", baseActivity.packageName)
        startActivity(intent)

    }

    override fun openAppDetailsSettings() {
        val intent = Intent()
        // Opens the system app details page for this package, using a package: URI built by
        // Uri.fromParts.
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        val uri = Uri.fromParts("package", baseActivity.packageName, null);
        intent.data = uri;
        startActivity(intent);

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar colour and light status bar setting are applied each time the view is
        // created.
        setStatusBarColor(
            ContextCompat.getColor(
                baseActivity,
                R.color.colorPrimary
            )
        )
        setLightStatusBar(false)
    }


}
