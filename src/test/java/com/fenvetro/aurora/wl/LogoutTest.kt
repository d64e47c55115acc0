package com.fenvetro.aurora.wl

import org.junit.Test

/** Log out in Settings ends the session and shows the login form, from which one signs in again. */
class LogoutTest : FromStart() {
    @Test
    fun logOutShowsTheLoginFormAgain() {
        app.signIn()
        app.click("Menu")
        app.waitFor("Settings")
        app.click("Settings")
        app.waitFor("Log out")
        app.click("Log out")
        app.signIn()
    }
}
