package com.valdetec.customer.ui.my_cart

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.valdetec.customer.BR
import com.valdetec.customer.MyAddressesQuery
import com.valdetec.customer.R
import com.valdetec.customer.checkout.model.AddressModel
import com.valdetec.customer.checkout.model.SelectedTimeSlot
import com.valdetec.customer.component.ActivityInjector
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.data.model.api.CartResponse
import com.valdetec.customer.databinding.MyCartBinding
import com.valdetec.customer.epoxy.MyCartController
import com.valdetec.customer.epoxy.callbacks.CartCallbacks
import com.valdetec.customer.epoxy.models.my_cart.CouponModel
import com.valdetec.customer.model.ui.CartItem
import com.valdetec.customer.model.ui.MyCartAttachmentModel
import com.valdetec.customer.model.ui.StoreGrandTotalAndTotal
import com.valdetec.customer.ui.base.BaseActivity
import com.valdetec.customer.ui.enter_location.EnterLocationActivity
import com.valdetec.customer.ui.my_cart.address2.AddressSelectionSheet
import com.valdetec.customer.ui.my_cart.addtocart.CouponDialog
import com.valdetec.customer.ui.my_cart.attachment.AttachmentBottomSheet
import com.valdetec.customer.ui.my_cart.attachment.TimeslotSelectionSheet
import com.valdetec.customer.ui.my_cart.binding.ClearCartBottomSheet
import com.valdetec.customer.ui.my_cart.coupon_fragment.CouponFragment
import com.valdetec.customer.ui.my_cart.empty.EmptyCartFragment
import com.valdetec.customer.ui.payment.PaymentActivity
import com.valdetec.customer.ui.user_login_signup.SignInSignUpContainerActivity
import com.valdetec.customer.utils.AddressFlow
import com.valdetec.customer.utils.DeliveryType
import com.valdetec.customer.utils.ErrorType
import org.json.JSONArray
import com.valdetec.customer.ui.my_cart.callbacks.CartView as SheetHost

/**
 * The cart: CartPresenter drives it through CartView, the cart sheets and the empty-cart page
 * report back through callbacks.CartView, and MyCartController's rows through [cartCallbacks].
 * The cart rows are given a separate object, so their callbacks stay apart from the activity's own
 * methods.
 */
class MyCartActivity : BaseActivity<MyCartBinding, CartPresenter>(), CartView, SheetHost {

    private var languageFile: AppStrings? = null
    private var cart: CartResponse.Cart? = null
    private var cartNote: String? = null
    private var rewardApplied = 0
    private val attachments = ArrayList<String>()

    private val cartCallbacks = object : CartCallbacks {
        /**
         * The attachment limit was reached.
         */
        override fun onAttachmentLimitReached(qty: Int) {
            Toast.makeText(this@MyCartActivity, languageFile?.productMaxReached, Toast.LENGTH_SHORT).show()
        }

        /**
         * The reward points to apply changed.
         */
        override fun onRewardPointsChanged(productCount: Int?) {
            rewardApplied = productCount ?: 0
            submitCart(null)
        }

        /**
         * No-contact delivery was toggled.
         */
        override fun onNoContactDeliveryToggled() {
            submitCart(null)
        }

        /**
         * The order note was typed; it is sent with the next cart update, at checkout or on leaving
         * the cart.
         */
        override fun onCartNoteChanged(s: String?) {
            cartNote = s
        }

        /**
         * A product's quantity changed.
         */
        override fun onCartItemQuantityChanged(item: CartItem?) {
            viewModel?.updateCartQuantity(item)
        }

        /**
         * The reward row: apply every available point.
         */
        override fun onRewardClick() {
            rewardApplied = cart?.rewardPointsAvailable ?: 0
            submitCart(null)
        }

        override fun onPriceLineClick(totalLine: CartResponse.TotalLine?) {
        }

        /**
         * An attachment's remove button.
         */
        override fun onAttachmentRemoved(selectedItem: MyCartAttachmentModel?) {
            selectedItem?.image?.let { attachments.remove(it) }
            submitCart(null)
        }

        override fun onAttachmentEnlarged(selectedItem: MyCartAttachmentModel?) {
        }

        /**
         * The add-attachment tile.
         */
        override fun onAddAttachmentClick() {
            AttachmentBottomSheet().show(supportFragmentManager, AttachmentBottomSheet::class.java.name)
        }

        /**
         * The coupon row: the coupon entry screen goes over the cart.
         */
        override fun onOpenCoupon() {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, CouponFragment.newInstance(), CouponFragment::class.java.name)
                .addToBackStack(CouponFragment::class.java.name)
                .commit()
        }

        /**
         * The delivery row: choose the method and time slot.
         */
        override fun onDeliveryOptionClick(isLeftClick: Boolean, deliveryType: DeliveryType?, deliveryMethod: CartResponse.DeliveryMethod?) {
            val method = deliveryMethod ?: return
            TimeslotSelectionSheet.newInstance(
                isLeftClick, storeId(), cart?.store?.title, deliveryType ?: DeliveryType.DELIVERY,
                viewModel?.userSelectedLatLong ?: "", method, languageFile,
                viewModel?.dataManager?.accessToken
            ).show(supportFragmentManager, TimeslotSelectionSheet::class.java.name)
        }

        /**
         * The store heading: back to the store.
         */
        override fun onStoreHeadingClick(store: CartResponse.Store?) {
            onBackPressed()
        }

        /**
         * The applied coupon's remove button.
         */
        override fun onRemoveCoupon() {
            viewModel?.removeCoupon()
        }

        override fun onUnavailableItems(searchList: ArrayList<String>?) {
            viewModel?.showUnavailableItems(searchList ?: ArrayList())
        }
    }

    private val controller = MyCartController(cartCallbacks)

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_cart
    }

    override fun setupComponent(buildComponent: ActivityInjector) {
        buildComponent.injectMyCart(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setView(this)
        controller.mContext = this
        binding?.itemList?.setController(controller)
        findViewById<View>(R.id.tvClearCart)?.setOnClickListener {
            ClearCartBottomSheet.newInstance().showDialog(supportFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from login, the location screen or payment: the cart is loaded again.
        viewModel?.loadCart(false)
    }

    private fun storeId(): Int {
        return cart?.store?.storeId?.toIntOrNull() ?: 0
    }

    /**
     * Sends the note, rewards, attachments and delivery choice; a new time slot replaces the cart's.
     */
    private fun submitCart(slot: SelectedTimeSlot?) {
        val method = cart?.deliveryMethod
        // Only pick-and-drop's left button is a pickup slot; a pickup method's slot is its dropoff slot.
        val pickup = slot?.deliveryMode == DeliveryType.PICKUP_DROPOFF && slot.isLeftClicked
        viewModel?.submitCartDetails(
            JSONArray(attachments),
            cartNote ?: cart?.notes ?: "",
            rewardApplied,
            slot?.deliveryTypeName ?: method?.code ?: "",
            if (slot != null && !pickup) slot.timeslot else method?.dropoffTimeslot ?: "",
            if (slot != null && pickup) slot.timeslot else method?.pickupTimeslot ?: "",
            if (slot != null && !pickup) slot.date else method?.dropoffDay ?: "",
            if (slot != null && pickup) slot.date else method?.pickupDay ?: "",
            controller.noContactChecked ?: false
        )
    }

    /**
     * A typed note the server cart does not hold yet is sent.
     */
    private fun sendNote() {
        if (cartNote != null && cartNote != cart?.notes) submitCart(null)
    }

    override fun onBackPressed() {
        sendNote()
        super.onBackPressed()
    }

    // CartView: CartPresenter's calls

    override fun showCartItems(cartItems: List<CartItem>?) {
        // CartPresenter calls from Apollo's callback thread.
        runOnUiThread { controller.cartData = cartItems ?: emptyList() }
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * Edit the delivery address: the address sheet.
     */
    override fun editDeliveryAddress() {
        showAddressPicker()
    }

    override fun showCheckout() {
        viewModel?.openCheckoutPage()
    }

    override fun showEmptyCart() {
        runOnUiThread {
            supportFragmentManager.beginTransaction()
                .replace(R.id.emptyCartContainer, EmptyCartFragment.newInstance(0))
                .commitAllowingStateLoss()
            findViewById<View>(R.id.emptyCartContainer)?.visibility = View.VISIBLE
        }
    }

    /**
     * Checkout with unavailable items.
     */
    override fun showUnavailableItemsMessage() {
        runOnUiThread {
            Toast.makeText(this, viewModel?.cartMessage?.get(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The address picker.
     */
    override fun showAddressPicker() {
        val strings = languageFile ?: return
        AddressSelectionSheet.newInstance(
            storeId(), viewModel?.dataManager?.savedAddress, strings,
            viewModel?.dataManager?.accessToken ?: ""
        ).show(supportFragmentManager, AddressSelectionSheet::class.java.name)
    }

    /**
     * The token ran out while loading: refresh it and load again.
     */
    override fun refreshExpiredToken() {
        viewModel?.refreshTokenIfExpired()
    }

    override fun showCart(cart: CartResponse.Cart?) {
        this.cart = cart
        rewardApplied = cart?.rewardTotal ?: 0
        runOnUiThread {
            controller.storeData = cart?.store
            cart?.grandTotal?.let { controller.grandTotal = StoreGrandTotalAndTotal(it, cart.totalItems) }
            controller.deliveryMethodsCount = cart?.deliveryMethodsCount ?: 0
            controller.firstDeliveryMethodData = cart?.deliveryMethod
            controller.attachmentAttributes = cart?.attachmentAttributes
            attachments.clear()
            cart?.attachments?.let { attachments.addAll(it) }
            controller.attachementImage = attachments.map { MyCartAttachmentModel(false, it, false) } +
                    MyCartAttachmentModel(false, null, true)
            controller.showNoContactDelivery = cart?.noContactEnabled
            controller.noContactChecked = cart?.noContact
            controller.cartnote = cart?.notes ?: ""
            controller.rewardApplied = cart?.rewardTotal ?: 0
            controller.rewardAppliedValue = cart?.rewardTotalValue ?: ""
            controller.rewardWorth = cart?.rewardValueAvailable ?: ""
            controller.totalRewardAvaialbleValue = cart?.rewardPointsAvailable ?: 0
            controller.rewardShow = viewModel?.isLoggedIn() == true && (cart?.rewardPointsAvailable ?: 0) > 0
            controller.coupon = CouponModel(cart?.coupon, !cart?.coupon.isNullOrEmpty())
            controller.couponShow = true
            controller.cartPriceList = cart?.totals ?: emptyList()
        }
    }

    override fun onQuantityUpdated(item: CartItem?, cart: CartResponse.Cart?, success: Boolean) {
        runOnUiThread {
            controller.currentUpdatingProduct = null
            controller.requestModelBuild()
        }
    }

    /**
     * Checkout: the payment screen.
     */
    override fun openPayment(languageFile: AppStrings?) {
        sendNote()
        startActivityForResult(Intent(this, PaymentActivity::class.java), REQUEST_PAYMENT)
    }

    /**
     * Checkout without a saved address: save the chosen location as one first.
     */
    override fun openSaveAddress(address: AddressModel?) {
        val intent = Intent(this, EnterLocationActivity::class.java)
        intent.putExtra(AddressFlow::class.java.name, AddressFlow.SAVE_ADDRESS_DIRECTLY.ordinal)
        intent.putExtra("addOrEditAddress", true)
        intent.putExtra("checkoutAddress", true)
        intent.putExtra("selectedAddressData", address)
        startActivityForResult(intent, REQUEST_ADDRESS)
    }

    /**
     * The session ran out: log in again.
     */
    override fun onSessionExpired() {
        openLogin()
    }

    override fun openLogin() {
        startActivityForResult(Intent(this, SignInSignUpContainerActivity::class.java), REQUEST_LOGIN)
    }

    override fun setLanguageFile(languageFile: AppStrings?) {
        this.languageFile = languageFile
        runOnUiThread { controller.languageFile = languageFile }
    }

    override fun showCartError(type: ErrorType?) {
        runOnUiThread { Toast.makeText(this, ErrorType.companion.getErrorMessage(languageFile, type), Toast.LENGTH_SHORT).show() }
    }

    // callbacks.CartView: the sheets' and the empty page's calls

    /**
     * CouponFragment's entered code: CouponDialog applies it and shows the server's answer.
     */
    override fun onCouponCodeEntered(couponCode: String?) {
        CouponDialog.newInstance(couponCode, storeId())
            .showDialog(supportFragmentManager)
    }

    /**
     * TimeslotSelectionSheet's choice.
     */
    override fun onTimeSlotSelected(slot: SelectedTimeSlot?) {
        submitCart(slot)
    }

    /**
     * AddressSelectionSheet's choice.
     */
    override fun onAddressSelected(address: MyAddressesQuery.Address2?) {
        viewModel?.onAddressSelected(address)
    }

    /**
     * CouponDialog's button: back to the cart, whose totals change with an applied coupon.
     */
    override fun onCouponDialogDone(couponCode: String?) {
        supportFragmentManager.popBackStack(CouponFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        viewModel?.loadCart(false)
    }

    /**
     * ClearCartBottomSheet's confirm.
     */
    override fun onClearCartConfirmed() {
        viewModel?.onClearCart()
    }

    override fun onAttachFileSelected() {
    }

    /**
     * EmptyCartFragment's "browse stores".
     */
    override fun onBrowseStores() {
        finish()
    }

    override fun onCameraSelected() {
    }

    override fun onGallerySelected() {
    }

    /**
     * AddressSelectionSheet deleted the saved address.
     */
    override fun onSavedAddressDeleted() {
        viewModel?.clearSavedAddress()
    }

    companion object {
        private const val REQUEST_PAYMENT = 201
        private const val REQUEST_ADDRESS = 202
        private const val REQUEST_LOGIN = 203
    }
}
