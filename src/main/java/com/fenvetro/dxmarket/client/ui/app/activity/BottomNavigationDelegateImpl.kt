/*
 * Toggles a BottomNavigationView; hiding uses GONE, so the view gives up its layout space instead
 * of leaving a gap.
 */
package com.fenvetro.dxmarket.client.ui.app.activity

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationDelegateImpl(private val bottomNavigationView: BottomNavigationView) : BottomNavigationDelegate {
    override fun hide() {
        bottomNavigationView.visibility = View.GONE
    }

    override fun show() {
        bottomNavigationView.visibility = View.VISIBLE
    }
}
