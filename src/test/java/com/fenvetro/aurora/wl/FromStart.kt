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
import com.fenvetro.aurora.mobile.pipes.Action
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorActionEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import org.koin.core.context.GlobalContext

/**
 * Base of the tests that run a job from the program's start: the stand-in server on the port the
 * app's default server list names, then App and the launcher RootActivity, driven by [app].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [ShadowXml::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class FromStart {
    lateinit var server: StandInServer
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

    /** A link opened elsewhere while the app runs: the running activity (singleTask) gets it. */
    fun open(intent: Intent) {
        activity.newIntent(intent)
        app.settle(50) { false }
    }

    /** The user switches to another app: the activity is paused and stopped, and stays so. */
    fun toBackground() {
        activity.pause().stop()
        app.settle(50) { false }
    }

    /** The user comes back to the app left in the background. */
    fun toForeground() {
        activity.restart().resume()
        app.settle(50) { false }
    }

    /**
     * Places an order on the margin account 1001 (or [account]) through the signed-in session's order
     * editor, as the order ticket issues it; returns the issued order's id.
     */
    fun issue(symbol: String, template: OrderTemplateTO, account: AccountKeyTO = AccountKeyTO(1001, "D1001")): String {
        val request = OrderEditorRequest().apply {
            action = OrderEditorActionEnum.ISSUE
            this.template = template
            parameters = OrderEditorParametersTO().apply {
                this.symbol = symbol
                accountKey = account
                expiration = OrderExpirationEnum.DAY
            }
        }
        var response: OrderEditorResponse? = null
        GlobalContext.get().get<ApiFactory>().orders().editor().execute(request, object : Action.Listener<OrderEditorResponse> {
            override fun onSubscribe(d: PipeDisposable) = Unit
            override fun onError(e: PipeException) = throw e
            override fun onComplete(resp: OrderEditorResponse) { response = resp }
        })
        app.settle { response != null }
        check(response?.error?.isEmpty() == true) { "not issued: ${response?.error}" }
        return response!!.issueDetails.issuedOrderId
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }
}
