package com.fenvetro.aurora.wl

import org.junit.Assert.assertTrue
import org.junit.Test

/** A first start, through App and the launcher RootActivity, shows the login form. */
class FirstStartTest : FromStart() {
    @Test
    fun firstStartShowsTheLoginForm() {
        val texts = app.settle { "Log in" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Username", "Password", "Log in")))
    }
}
