/*
 * Contract for toggling the bottom navigation bar's visibility.
 */
package com.fenvetro.dxmarket.client.ui.app.activity

interface BottomNavigationDelegate {

    fun hide()

    fun show()
}
