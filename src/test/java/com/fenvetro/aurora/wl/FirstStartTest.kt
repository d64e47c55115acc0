package com.fenvetro.aurora.wl

import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 1: a first start, through App and the launcher RootActivity, shows the login form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstStartTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstStartShowsTheLoginForm() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(RootActivity::class.java, launch).setup().get()
        val texts = StartScreen.settledTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Username hint", "Password hint", "Login button")))
    }
}
