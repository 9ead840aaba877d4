/*
 * Lets the user pick a language before the welcome screen and passes that choice on. The presenter
 * fetches onboarding entries and hands them to showLanguages, while the dialog callback or a
 * spinner selection sets the chosen code. Each pick is saved through the presenter, which writes
 * it to the session and calls back into applyLocale. Pressing next runs openWelcome, which filters
 * the fetched entries by that code and opens the welcome screen with the matches.
 */
package com.valdetec.customer.ui.enter_language

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.valdetec.customer.AllLanguageQuery
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.checkout.model.ContactName
import com.valdetec.customer.checkout.model.LabelValue as LanguageSelectedModel
import com.valdetec.customer.databinding.EnterLanguageBinding
import com.valdetec.customer.component.ActivityInjector
import com.valdetec.customer.ui.base.BaseActivity
import com.valdetec.customer.ui.settings.language.LanguageDialog
import com.valdetec.customer.ui.settings.language.SlotErrorListener
import com.valdetec.customer.ui.welcome.WelcomeScreenActivity
import com.cloudinary.Transformation
import java.util.Locale

class EnterLanguageActivity : BaseActivity<EnterLanguageBinding, EnterLanguagePresenter>(),
    EnterLanguageView, AdapterView.OnItemSelectedListener, SlotErrorListener {

    companion object {
        /**
         * Kept in the companion, so the chosen code is shared by every instance and outlives this
         * one for the life of the process; it is "en" until the user picks another.
         */
        private var selectedLanguageCode: String? = "en"
    }

    private  var languages: MutableList<AllLanguageQuery.Onboarding>? = null
    private var binding: EnterLanguageBinding? = null

    init {
        Transformation<Transformation<*>>()
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_enter_language
    }

    override fun getBinding(): EnterLanguageBinding? {
        return binding
    }

    /**
     * Saves the current code again, then keeps each fetched entry whose language code equals it,
     * copying description and image into a ContactName; with entries coded en and es and es
     * selected, one item is sent.
     */
    override fun openWelcome() {
        selectedLanguageCode?.let { viewModel?.saveLanguage(it) }
        Log.i("whatIsSelectedItem", "slelle    ${selectedLanguageCode}")
        val intent = Intent(this, WelcomeScreenActivity::class.java)
        val list = arrayListOf<ContactName>()
        if (languages != null) {
            for (data in languages!!) {
                if (data.language.code == selectedLanguageCode){
                    val name = ContactName()
                    name.firstName = data.description
                    name.lastName = data.image
                    list.add(name)
                }
            }
        }
        // The welcome screen receives the matches under this key as a serializable list, and
        // finish drops this screen from the back stack.
        intent.putExtra("selectedItemCode",list)
        startActivity(intent)
        finish()
    }

    override fun showLanguages(list: MutableList<AllLanguageQuery.Onboarding>?) {
        this.languages = list
    }

    override fun applyLocale(message: String) {
        // Posting to the main looper runs updateLocale on the UI thread after the current message,
        // whichever thread the presenter calls from.
        val handler = Handler(Looper.getMainLooper())
        handler.post(Runnable {
            updateLocale()
        })
    }

    fun displayCategories(categories: List<LanguageSelectedModel>) {
        runOnUiThread {
            // Only the first entry's value is shown; an empty list throws inside the posted block.
            getBinding()?.mLabelOne?.setText(categories.get(0).value)
        }
    }

    override fun showLanguageDialog() {
        LanguageDialog.newInstance().show(supportFragmentManager)
    }

    override fun setupComponent(buildComponent: ActivityInjector) {
        buildComponent.injectEnterLanguage(this)
    }

    override fun onLanguageSelected(selectedLanguage: String?) {
        val loc = Locale(selectedLanguage)
        // Naming the locale in its own language turns code "fr" into the label "français".
        val name: String = loc.getDisplayLanguage(loc)
        binding?.mLabelOne?.setText(name)
        selectedLanguageCode = selectedLanguage?.trim()
        viewModel?.saveLanguage(selectedLanguage)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is set before fetchLanguages so the query's response has a screen to hand its
        // list to.
        viewModel?.setView(this)
        binding = getViewDataBinding()
            viewModel?.fetchLanguages()
        if (intent.extras != null) {
            val languageList: ArrayList<LanguageSelectedModel>? =
                intent.getSerializableExtra("languageList") as ArrayList<LanguageSelectedModel>?
            if (languageList != null){
                displayCategories(languageList)
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The label is stored as the code that openWelcome compares against.
        val item = parent.selectedItem as LanguageSelectedModel
        selectedLanguageCode = item.label
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
