/*
 * Shows an onboarding pager built from a list of ContactName items passed in the launching intent,
 * with one welcome_screen layout per item and a row of dot indicators that is rebuilt on each page
 * change. setupPages fills the adapter and starts a Timer. After DELAY_MS, and then every
 * PERIOD_MS, the timer's task posts to a main-thread Handler to move the pager one page on. A
 * touch on the pager, or onDestroy, cancels both the timer and the handler. A page transformer
 * scales and fades each page's ivImage by its scroll offset. The view model calls back into
 * onContinue to open sign-in and into requestLocationPermission, whose result opens the location
 * entry screen.
 */
package com.valdetec.customer.ui.welcome

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.valdetec.customer.BR
import com.valdetec.customer.R
import com.valdetec.customer.checkout.model.ContactName
import com.valdetec.customer.databinding.WelcomeBinding
import com.valdetec.customer.component.ActivityInjector
import com.valdetec.customer.ui.base.BaseActivity
import com.valdetec.customer.ui.enter_location.EnterLocationActivity
import com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity
import com.valdetec.customer.ui.welcome.adapter.WelcomePagerAdapter
import com.valdetec.customer.utils.AddressFlow
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class WelcomeScreenActivity : BaseActivity<WelcomeBinding, WelcomeViewModel>(), WelcomeView {
    private var binding: WelcomeBinding? = null

    @Inject
    lateinit var adapter: WelcomePagerAdapter
    /**
     * One layout id per page, all the same. Its size also sets the dot count, so updateDots can
     * only run after setupPages has assigned it.
     */
    lateinit var layouts: IntArray
    private var handler: Handler?=null
    private lateinit var dots: Array<ImageView?>
    /**
     * Index of the next page the timer moves to. It is incremented after each automatic move and
     * is not changed by manual swipes.
     */
    var currentPage = 0
    var timer: Timer?=null
    /**
     * Delay in ms before the first automatic page move; PERIOD_MS is the gap between later moves.
     */
    val DELAY_MS: Long = 500
    val PERIOD_MS: Long = 3000

    /**
     * Keeps the dot indicators in step with the selected page, whether it was reached by a swipe
     * or by the timer.
     */
    val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}



        override fun onPageSelected(position: Int) {
            updateDots(position)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    // Any touch on the pager stops the automatic page advance.
    val touchListener =  View.OnTouchListener { v, event ->
        Log.i("onTOuchListner","EVEVEVE")
        if(handler!=null  )
            handler?.removeCallbacksAndMessages(null);
        if(timer!=null)
            timer?.cancel();

        // Returning false leaves the touch unconsumed, so the pager still scrolls normally.
        false
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome_screen
    }

    override fun onContinue() {
        val intent = Intent(this, SignInSignUpContainerActivity::class.java)
        startActivity(intent)
    }

    override fun setupComponent(buildComponent: ActivityInjector) {
        buildComponent.injectWelcome(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel!!.setView(this)
        binding = getBinding()

      // Pages are set up only when the intent carries a "selectedItemCode" list; without it no
      // adapter is attached and no timer starts.
      if (intent.extras!=null) {
          val selectedPages =
              intent.getSerializableExtra("selectedItemCode") as ArrayList<ContactName>?
          if (selectedPages != null) {
              setupPages(selectedPages)
          }
      }
        // Runs for each visible page on every scroll frame; pos is the page's offset in page
        // widths, 0 when the page is centred.
        binding!!.pager.setPageTransformer(false, object :  ViewPager.PageTransformer {
            override fun transformPage(
                view: View,
                pos: Float
            ) {
                val paddingLeft = binding!!.pager.paddingLeft

                try {
                    // Shifts the centre point by the pager's left padding in page widths. For
                    // example, 40 px of padding on an 800 px page gives 0.05, so a page at pos
                    // 0.05 counts as centred.
                    val position1 =
                        paddingLeft.toFloat() / view.measuredWidth
                    if (pos < -1) { // [-Infinity,-1)
// This page is way off-screen to the left.
                        view.findViewById<View>(R.id.ivImage).setAlpha(0f)
                    } else if (pos <= 1) { // [-1,1]
// This page is either the last part of the previous page
// sliding out of view or the first part of the next page sliding in.
                        val scaleFactor =
                            Math.max(0.5f, 1 - Math.abs(pos - position1))
                        view.findViewById<View>(R.id.ivImage).scaleX = scaleFactor
                        view.findViewById<View>(R.id.ivImage).scaleY = scaleFactor
                        val alphaFactor = Math.max(0f, 1 - Math.abs(pos - position1))
                        view.findViewById<View>(R.id.ivImage).alpha = alphaFactor
                    } else { // (1,+Infinity]
// This page is way off-screen to the right.
                        view.findViewById<View>(R.id.ivImage).alpha = 0f
                    }
                } catch (e: Exception) {

                }
            }
        })

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The location screen opens whatever the user answered; 101 matches the request made in
        // requestLocationPermission.
        openEnterLocation()
        if (requestCode == 101 && (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) ) {
            ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION)
        }
    }


    private fun openEnterLocation() {
        val intent = Intent(this, EnterLocationActivity::class.java)
        // The flow is sent as an Int ordinal, keyed by the AddressFlow class name.
        intent.putExtra(AddressFlow::class.java.name, AddressFlow.FIRST_ADDRESS_SELECTION.ordinal)
        startActivity(intent)
    }

    override fun requestLocationPermission() {
        requestPermissionsCompat(arrayOf(ACCESS_FINE_LOCATION), 101)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refreshTitle()
    }

    /**
     * Stops the timer and drops queued page moves before the activity goes away, so posted
     * runnables stop driving the pager.
     */
    override fun onDestroy() {
        timer?.cancel()
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Rebuilds every indicator from scratch on each call. It clears contentLayout, adds one
     * unselected dot per layout with 8 px side margins, then gives the dot at currentPosition the
     * selected drawable. currentPosition must be below layouts.size.
     */
    private fun updateDots(currentPosition: Int) {
        dots = arrayOfNulls(layouts.size)
        binding!!.contentLayout.removeAllViews()
        for (i : Int in 0 until dots.size) {
            dots[i] = ImageView(this)

            dots[i]?.setBackground(resources.getDrawable(R.drawable.ic_dot_notslected))

            val params : LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            params.setMargins(8, 0, 8, 0)

            dots[i]?.setLayoutParams(params)
            binding!!.contentLayout.addView(dots[i])
        }

        if (dots.size > 0) {
            val slctdDrawable = resources.getDrawable(R.drawable.ic_dot_selected)
            dots[currentPosition]!!.setBackground(slctdDrawable)
        }
    }

    /**
     * Items given to setupPages; their count is where the automatic advance stops.
     */
    var selectedPages: List<ContactName>? = null
        private set

    fun setupPages(items: List<ContactName>) {
        selectedPages = items
        layouts = IntArray(items.size)
        for (i in items.indices) {
            layouts[i] = R.layout.welcome_screen
        }

        // Adapter, pager and handler setup all happen on the main thread, so Handler() binds to
        // the main looper.
        runOnUiThread {
            adapter!!.updatePages(items)
            adapter.updateLayouts(layouts)
            binding!!.pager.setAdapter(adapter)
           // Pending runnables from an earlier handler are cleared before a new Handler replaces
           // it.
           if(handler!=null)
            handler?.removeCallbacksAndMessages(null);
            handler = Handler()
            // Advances the pager every PERIOD_MS until the last page is reached.
            val timerTask: TimerTask = object : TimerTask() {
                // Runs on the Timer's background thread, so the page change is posted to the
                // main-thread handler instead of being done here.
                override fun run() {

                    val h = Runnable {
                        // With 3 pages, the first three runs move to pages 0, 1 and 2, and the
                        // fourth run finds currentPage equal to 3 and cancels the timer.
                        if (currentPage == selectedPages!!.size) {
                            timer!!.cancel()
                        }
                        binding!!.pager.setCurrentItem(currentPage++, true)
                    }
                    handler!!.post(h)
                }

            }
            timer = Timer()
            timer!!.schedule(
                timerTask, DELAY_MS, PERIOD_MS
            )


                // Dots start at page 0, and the listeners are attached only after the adapter is
                // set.
                updateDots(0)
                binding!!.pager.addOnPageChangeListener(pageListener)
            binding!!.pager.setOnTouchListener(touchListener)

        }
    }
}
