package com.fenvetro.aurora.wl

import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/**
 * Base of the tests that run a job from the program's start: the stand-in server on the port the
 * app's default server list names, then App and the launcher RootActivity, driven by [app].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class FromStart {
    lateinit var server: StandInServer
    lateinit var app: AppDriver

    @Before
    fun start() {
        server = StandInServer.start(8443)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        app = AppDriver(Robolectric.buildActivity(RootActivity::class.java, launch).setup().get())
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }
}
