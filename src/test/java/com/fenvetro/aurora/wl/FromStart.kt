package com.fenvetro.aurora.wl

import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import standin.server.StandInServer

/**
 * Base of the tests that run a job from the program's start: the stand-in server on the port the
 * app's default server list names, then App and the launcher RootActivity, driven by [app].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class FromStart {
    private lateinit var server: StandInServer
    private lateinit var activity: ActivityController<RootActivity>
    lateinit var app: AppDriver

    @Before
    fun start() {
        server = StandInServer.start(8443)
        // APP_LOG=1 in the environment prints the app's log (transport, auth and connection states).
        if (System.getenv("APP_LOG") != null) com.fenvetro.aurora.mobile.log.LoggerFactory.default = com.fenvetro.aurora.mobile.log.ConsoleLoggerFactory()
        launch()
    }

    private fun launch(intent: Intent? = null) {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launch = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        activity = Robolectric.buildActivity(RootActivity::class.java, launch).setup()
        app = AppDriver(activity.get())
    }

    /**
     * The user leaves the app (its activity is closed) and starts it again from the launcher; the
     * App lives on, as its process would. An [intent] (a link opened elsewhere) starts it in place
     * of the launcher's.
     */
    fun startAgain(intent: Intent? = null) {
        activity.pause().stop().destroy()
        app.settle(50) { false }
        launch(intent)
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }
}
