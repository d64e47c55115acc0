/*
 * Maps the platform's user-info response into UserInfoData. Each menu transfer object becomes a
 * typed MenuItem whose variant follows the item type and whose display mode follows the display
 * type. Items that map to nothing are left out.
 */
package com.fenvetro.aurora.mobile.android.repos.user.converters

import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem
import com.fenvetro.aurora.mobile.android.repos.user.model.UserInfoData
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemDisplayTypeEnum
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTO
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTypeEnum
import com.fenvetro.mobile.dxplatform.api.user.UserInfoResponseTO

/**
 * The deletion flag is true only when the lookup returns exactly the string "true"; any other
 * result gives false.
 */
fun UserInfoResponseTO.toData(): UserInfoData =
    UserInfoData(
        menuItems = menuItems.filterIsInstance<MenuItemTO>().toData(),
        profileDeletionEnabled = "true" == userData.lookup("is_user_deletion_enabled")
    )

fun List<MenuItemTO>.toData(): List<MenuItem> =
    mapNotNull { it.toData() }


/**
 * Returns null for unknown types and for in-app items with an unrecognised url; the list converter
 * then drops them.
 */
fun MenuItemTO.toData(): MenuItem? {
    val mode = getDisplayMode()
    return when {
        type == MenuItemTypeEnum.IN_APP -> fromUrl(mode)
        type == MenuItemTypeEnum.INTERNAL_WEB -> MenuItem.InternalUrl(
            name, url, icon, mode, params.filterIsInstance<String>()
        )
        type == MenuItemTypeEnum.EXTERNAL_WEB -> MenuItem.ExternalUrl(
            name, url, icon, mode, params.filterIsInstance<String>()
        )
        type == MenuItemTypeEnum.SEPARATOR -> MenuItem.Divider(mode)
        type == MenuItemTypeEnum.TITLE -> MenuItem.Title(
            name, mode
        )
        else -> null
    }
}

/**
 * Matching is exact on these three app urls; any other url yields null.
 */
private fun MenuItemTO.fromUrl(
    mode: MenuItem.DisplayMode
): MenuItem? {
    return when (url) {
        "app://content/history/trades" -> MenuItem.TradeHistory(mode, icon)
        "app://content/news" -> MenuItem.News(mode, icon)
        "app://content/account/statement" -> MenuItem.AccountStatement(mode, icon)
        else -> null
    }
}

/**
 * Any display type other than PRIMARY_BUTTON becomes MENU_ITEM.
 */
private fun MenuItemTO.getDisplayMode() =
    if (displayType == MenuItemDisplayTypeEnum.PRIMARY_BUTTON) MenuItem.DisplayMode.PRIMARY_BUTTON else MenuItem.DisplayMode.MENU_ITEM
