package com.fenvetro.aurora.wl

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fenvetro.dxmarket.library.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The public "Majors" copied through its row's menu makes a private copy the server names,
 * which the message names and its action opens with the source's instruments; a watchlist created on
 * the private page (the server names it, the user renames it in the create screen's toolbar) is
 * renamed through its menu, then deleted; the server's list of watchlists shows the new name, then no
 * longer holds it.
 */
class EditWatchlistTest : FromStart() {
    @Test
    fun createdWatchlistIsRenamedAndDeleted() {
        app.signIn()
        app.click("Watchlist")
        app.waitFor("EUR/USD")
        app.click("Majors")
        app.waitFor("Metals and crypto")
        openMenuOf("Majors")
        app.waitFor("Majors copied to Majors (copy)")
        app.click("Open watchlists")
        val copy = listOf("Majors (copy)", "EUR/USD", "GBP/USD", "USD/JPY")
        val opened = app.settle(1000) { it.containsAll(copy) }
        assertTrue(opened.toString(), opened.containsAll(copy))
        app.click("Majors (copy)")
        app.waitFor("My list")
        app.clickView(R.id.fab_add_watchlist)
        typeInto("Watchlist 1", "Crypto")
        app.clickView(R.id.validation_indicator)
        // back on all watchlists, which open on the active watchlist's page
        app.settle { "Private" in it && app.views(EditText::class.java).none { f -> f.isShown } }
        app.click("Private")
        openMenuOf("Crypto")
        app.click("Rename")
        typeInto("Crypto", "Coins")
        app.click("Save")
        val shown = app.settle(1000) { "Coins" in it && "Crypto" !in it }
        assertTrue(shown.toString(), "Coins" in shown && "Crypto" !in shown && "My list" in shown)
        openMenuOf("Coins")
        app.click("Delete")
        app.waitFor("Delete Coins?")
        app.click("Delete")
        val left = app.settle(1000) { "Coins" !in it }
        assertTrue(left.toString(), "Coins" !in left && "My list" in left)
    }

    /** Opens the menu of the watchlist [name] once its row is shown. */
    private fun openMenuOf(name: String) {
        val button = {
            app.views(View::class.java).firstOrNull {
                it.id == R.id.context_menu_button && it.isShown &&
                    (it.parent as ViewGroup).findViewById<TextView>(R.id.watchlist_name).text.toString() == name
            }
        }
        app.settle { button() != null }
        checkNotNull(button()) { "no watchlist \"$name\"; shown: ${app.shown()}" }.performClick()
        app.settle(5) { false }
    }

    /** Types into the legacy text field that shows [text], once it is shown. */
    private fun typeInto(text: String, value: String) {
        val field = { app.views(EditText::class.java).firstOrNull { it.isShown && it.text.toString() == text } }
        app.settle { field() != null }
        checkNotNull(field()) { "no field shows \"$text\"; shown: ${app.shown()}" }.setText(value)
        app.settle(5) { false }
    }
}
