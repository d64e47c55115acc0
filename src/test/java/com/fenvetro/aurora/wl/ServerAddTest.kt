package com.fenvetro.aurora.wl

import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * With the debug menu on (the login form's "debug" password), a server is added and
 * selected through the debug menu's dialogs with an API version one below the highest; the login
 * form then names it, the debug menu shows the version, and it signs in there. The debug menu shows
 * the live connection state and the push token, which a tap copies, and the chart's indicator
 * switches of the signed-in user's shared config: one switched off is off when the menu opens again.
 */
class ServerAddTest : FromStart() {
    @Test
    fun anAddedServerIsSelectedAndSignedInTo() {
        app.waitFor("Log in")
        app.type("Password", "debug")
        app.click("Log in")
        app.waitFor("Debug menu")
        app.click("Debug menu")
        app.waitFor("Add server")
        val token = FirebaseMessaging.getInstance().token.result
        val sheet = app.settle { "Connected" in it && token in it }
        assertTrue(sheet.toString(), "Connected" in sheet && token in sheet && "N/A" !in sheet)
        app.click("Push token")
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        app.settle { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == token }
        assertEquals(token, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        app.click("Add server")
        app.click("Close sheet")
        app.waitFor("add_server_dialog")
        app.type("server_name", "Local")
        app.type("server_address", "127.0.0.1:8443")
        app.click("save_button")
        app.settle { "add_server_dialog" !in it && "Log in" in it }
        app.click("Debug menu")
        app.waitFor("Server")
        app.click("Server")
        app.click("Close sheet")
        app.waitFor("server_select_confirm_button")
        app.click("Local")
        // One API version down from the highest the client speaks.
        val api = ClassFactoryCreatorImpl().highestSupportedVersion()
        app.click("decrement_api_level_button")
        app.waitFor("${api - 1}")
        app.click("server_select_confirm_button")
        val form = app.settle { "server_select_confirm_button" !in it && "Log in" in it && "Local" in it }
        assertTrue(form.toString(), "Local" in form)
        app.click("Debug menu")
        app.waitFor("Local (${api - 1})")
        closeSheet()
        app.signIn()
        app.click("Debug menu")
        app.waitFor("Position Indicators on TV")
        assertEquals(true, app.isOn("Position Indicators on TV"))
        app.click("Position Indicators on TV")
        closeSheet()
        app.click("Debug menu")
        app.settle { app.isOn("Position Indicators on TV") == false }
        assertEquals(false, app.isOn("Position Indicators on TV"))
    }

    /** Taps the scrim once the sheet is up. */
    private fun closeSheet() {
        app.readThenClick("Close sheet")
        app.settle { "Connection State" !in it }
    }
}
