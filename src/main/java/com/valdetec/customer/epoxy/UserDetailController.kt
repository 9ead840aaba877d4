/*
 * Builds the side menu list for an Epoxy RecyclerView: one row per vertical menu entry, an
 * optional sign-out row, then a small version label. Setting isLoggedIn, languageFile or
 * verticalMenu requests a rebuild. Every row's click goes through decideWhereToGoClickAction to
 * the TextCallbacks owner, along with the entry's click action and login flag.
 */
package com.valdetec.customer.epoxy

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.valdetec.customer.GetMenuQuery
import com.valdetec.customer.core.cart.model.AppStrings
import com.valdetec.customer.epoxy.callbacks.TextCallbacks
import com.valdetec.customer.epoxy.models.TextHeadingModel
import com.valdetec.customer.epoxy.models.SideMenuItemsEpoxyModel
import kotlin.properties.Delegates

class UserDetailController(private val adapterToActvityCommunication: TextCallbacks?) : EpoxyController() {

    companion object {
        private const val PADDING_IN_DP_SMALL = 2
        private const val PADDING_IN_DP_REGULAR = 16
        private const val PADDING_IN_DP = 8

    }

    override fun buildModels() {

        // With an empty menu nothing is emitted, so the logout row and the version label only
        // appear once menu entries arrive.
        if (!verticalMenu.isNullOrEmpty()) {

            for (menuItem in verticalMenu)  {
                // Each row's ID is keyed on the entry name so Epoxy can match rows across
                // rebuilds, which means names must be unique within the list.
                SideMenuItemsEpoxyModel()
                        .withStringId("VERTICAL_MENU_${menuItem.name}")
                        .setMenuItems(menuItem)
                        .setClickListener { model, _, _, _ ->
                            decideWhereToGoClickAction(model.menuItems)
                        }
                        .addTo(this)
            }

            // A null isLoggedIn skips this block entirely. With false the model is built, but
            // addIf keeps it out of the list. If languageFile or its userLogout string is null,
            // setMenuItems receives null.
            isLoggedIn?.let { isLoggedIn ->
                SideMenuItemsEpoxyModel()
                        .withStringId("VERTICAL_MENU_LOGOUT")
                        .setMenuItems(languageFile?.let {

                            // The sign-out entry is built locally and points at the signout deep
                            // link. Its label comes from userLogout and its icon from
                            // imagePriorityLowUserLogout.
                            it.userLogout?.let { userLogoutString ->
                                 GetMenuQuery.AppMenuVertical("app_menu","valdetec://signout", languageFile?.imagePriorityLowUserLogout,null,userLogoutString,true,true)
                            }

                        })
                        .setClickListener { model, _, _, _ ->
                            decideWhereToGoClickAction(model.menuItems)
                        }
                        .addIf(isLoggedIn, this)

            }

            val versionModel = TextHeadingModel()
            versionModel.setIdFromText("BOTTOM_VERSION_CODE")
            versionModel.setTitleHeading("v2.1.1")
            versionModel.setTextSize(12f)
            versionModel.addTo(this)

        }
    }

    /**
     * Both arguments are null when the model has no menu item, and nothing happens if no callback
     * was supplied.
     */
    private fun decideWhereToGoClickAction(appMenuItem: GetMenuQuery.AppMenuVertical?) {

        adapterToActvityCommunication?.onMenuItemClick(appMenuItem?.click_action, appMenuItem?.login_required)

    }


    /**
     * The observer is empty, so changing context does not trigger a rebuild.
     */
    var context: Context? by Delegates.observable(null) { _, _, _ -> }

    var isLoggedIn: Boolean? by Delegates.observable(null) {
        _, _, _-> requestModelBuild()
    }

    var languageFile: AppStrings? by Delegates.observable(null as AppStrings?) { property, oldValue, newValue ->
        requestModelBuild()
    }


    var verticalMenu: List<GetMenuQuery.AppMenuVertical> by Delegates.observable(emptyList<GetMenuQuery.AppMenuVertical>()) { _, _, _ ->
        requestModelBuild()
    }

    /**
     * This clears a static default, so it affects every Carousel in the process, not only ones
     * built by this controller.
     */
    init {
        Carousel.setDefaultGlobalSnapHelperFactory(null)
    }

}
