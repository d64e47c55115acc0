package com.fenvetro.aurora.mobile.android.repos.user.model

/**
 * A class that represents a Menu Item
 *
 * Is it a primary button or a menu item
 */
sealed class MenuItem(open val displayMode: DisplayMode) {

    /**
     * How a menu item is displayed
     */
    enum class DisplayMode {
        /**
         * displayMode is overridden by every subtype, so each item, a Divider included, can be
         * placed either as a primary button or in the menu.
         */
        PRIMARY_BUTTON,
        MENU_ITEM
    }

    /**
     * Menu item with divider
     */
    data class Divider(override val displayMode: DisplayMode) : MenuItem(displayMode)

    /**
     * Menu item with title
     *
     * @property name of the item
     * @property displayMode to determine the exact display mode PRIMARY_BUTTON / MENU_ITEM
     */
    data class Title(
            val name: String,
            override val displayMode: DisplayMode
    ) : MenuItem(displayMode)

    /**
     * Unlike Title and ExternalUrl, this item carries no name, only a display mode and an icon
     * string, so its label comes from outside the item.
     */
    data class News(
            override val displayMode: DisplayMode,
            val icon: String
    ) : MenuItem(displayMode)

    data class TradeHistory(
            override val displayMode: DisplayMode,
            val icon: String
    ) : MenuItem(displayMode)

    data class AccountStatement(
            override val displayMode: DisplayMode,
            val icon: String
    ) : MenuItem(displayMode)

    /**
     * External link with title
     *
     * @property name of the item
     * @property url link url
     * @property displayMode to determine the exact display mode PRIMARY_BUTTON / MENU_ITEM
     * @property params names of the url's parameters that the server fills in for the user
     */
    data class ExternalUrl(
            val name: String,
            val url: String,
            val icon: String,
            override val displayMode: DisplayMode,
            val params: List<String>
    ) : MenuItem(displayMode)

    /**
     * Same fields as ExternalUrl, so only the subtype tells the two apart when a menu is handled
     * per item.
     */
    data class InternalUrl(
            val name: String,
            val url: String,
            val icon: String,
            override val displayMode: DisplayMode,
            val params: List<String>
    ) : MenuItem(displayMode)

}
