/*
 * Builds, for one test, StandInServer on a free port, a client connected to it, and the app's
 * repositories and interactors from their generated factories, all on one scope and one DataStore.
 * Tests either call logIn, which signs in directly through the client's authenticator, or touch
 * the lazy login to exercise LoginInteractor. The helpers issue, await, data and injected let
 * tests place orders and read view-model state. tradingKoin builds a separate Koin application
 * over the same api, account interactor and prefs. stop has to be called after each test.
 */
package com.fenvetro.aurora.mobile.android.presentation

import android.os.Looper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.fenvetro.aurora.mobile.di.chartModule
import com.fenvetro.aurora.mobile.di.homeWidgetsModule
import com.fenvetro.aurora.mobile.di.tradingModule
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18NImpl_Factory
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel_Factory
import com.fenvetro.aurora.mobile.android.repos.AuthRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo_Factory
import com.fenvetro.aurora.mobile.crashreports.core.ErrorReports
import com.fenvetro.aurora.mobile.data.config.SharedConfigRepoImpl
import com.fenvetro.aurora.mobile.pipes.Authenticator
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import com.fenvetro.aurora.mobile.pipes.impl.PipeFactoryImpl
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginProvider
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorActionEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl
import com.fenvetro.pipestone.api.custom.ReferenceAwareSerializationProcessor
import com.fenvetro.pipestone.client.ClientBuilder
import com.fenvetro.pipestone.client.network.io.SocketTransport
import com.fenvetro.pipestone.client.network.parameters.ConnectionParams
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec
import com.fenvetro.pipestone.client.network.parameters.LimitedAttemptsPolicy
import com.fenvetro.pipestone.common.protocol.ClientInfo
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The wiring the screen view model tests share: the stand-in server, a session signed in as demo, and the app's pieces built from their factories. */
class StandInSession {
    /**
     * Port 0 asks for any free port; server.port() reads the chosen one back when the connection
     * spec is built.
     */
    val server: StandInServer = StandInServer.start(0)
    /**
     * The connection parameters take the highest API version these serialization factories
     * support, together with the descriptor checksum for that same version.
     */
    val pipes = ClassFactoryCreatorImpl().let { factories ->
        val version = factories.highestSupportedVersion()
        // Connects to localhost at the server's port with compression and encryption both turned
        // off.
        val spec = ConnectionSpec(SocketTransport("127.0.0.1", server.port()), LimitedAttemptsPolicy(1),
            ConnectionParams.Builder(version, factories.descriptorsChecksum().checksumByApiVersion(version)).withoutCompression().withoutEncryption().build())
        // withSynchronizer(Runnable::run) runs each client callback directly on the thread that
        // hands it over, and the spec lambda returns the same spec on every call.
        PipeFactoryImpl(ClientBuilder().withSynchronizer(Runnable::run)
            .withClientInfo(ClientInfo("test", "1", "jvm", "17", "host", "test", ""))
            .withSerialization(ReferenceAwareSerializationProcessor(factories))) { spec }
    }
    /**
     * api and every repository built from it call through this one client, so they share its
     * connection and session.
     */
    val api = ApiFactory(pipes)
    /**
     * SupervisorJob keeps one failed child from cancelling the others; stop cancels the whole
     * scope at once.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Same deleted-temp-file path as elsewhere: each session gets a fresh, empty DataStore.
     */
    val prefs = PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile("session", ".preferences_pb").apply { delete() } }
    val ctx = RuntimeEnvironment.getApplication()
    val reporter = ErrorReports.REPORTER
    val errors = ErrorI18NImpl_Factory.newInstance(ctx)
    val notifier = AppNotificationChannel_Factory.newInstance(scope, errors, ctx)
    /**
     * Accounts are loaded through api.accounts(), so they come from the server over this session's
     * client.
     */
    val currentAccount = CurrentAccountInteractor_Factory.newInstance(AccountsRepo_Factory.newInstance(scope, prefs, api.accounts()), reporter)
    val appConfig = AppConfigRepo_Factory.newInstance(prefs, ctx)
    val authRepo = AuthRepo_Factory.newInstance(prefs)
    /**
     * Lazy, so the auth state context exists only once a test reads auth or login; both then share
     * this single instance.
     */
    val auth by lazy { AuthStateContext(scope, pipes, reporter) }

    /** LoginInteractor as the app's component builds it, on the session's client. */
    val login by lazy {
        // The providers always hand back the session's single AuthRepo and account interactor, so
        // tokens LoginInteractor saves land in the same prefs the tests read.
        LoginInteractor(CurrentUserInteractor_Factory.newInstance(scope, prefs), Provider { authRepo }, Provider { currentAccount },
            Analytics.MANAGER, appConfig, SharedConfigRepoImpl(prefs), PushTokenInteractor_Factory.newInstance(UserRepo_Factory.newInstance(api.user()), scope, ctx), reporter, scope, auth, notifier)
    }

    /** Starts the session and signs in as the app's login does, through the session's authenticator. */
    fun logIn(account: AccountKeyTO = AccountKeyTO(0, "")) = runBlocking {
        // Started without a forced restart; an authenticator is delivered to subscribers once the
        // connection allows it.
        pipes.start(false)
        // The listener may be called from the client's own thread, so authenticators are handed to
        // this thread through a blocking queue.
        val authenticators = LinkedBlockingQueue<Authenticator>()
        pipes.authenticator().subscribe(object : Pipe.Listener<Authenticator> {
            override fun onSubscribe(d: PipeDisposable) = Unit
            override fun onNext(t: Authenticator) { authenticators.add(t) }
            override fun onError(e: PipeException) = Unit
            override fun onComplete() = Unit
        })
        withTimeout(10_000) {
            // withTimeout cannot interrupt the blocking poll, so poll's own ten seconds bounds the
            // wait; !! throws if none came, and the reply counts as success only when its error is
            // empty.
            authenticators.poll(10, TimeUnit.SECONDS)!!.auth(LoginProvider.INSTANCE) { it.error.isEmpty() }
                .suspendable(LoginRequestTO(CredentialsTO("demo", "demo123"), account))
        }
    }

    /** Issues an order on account 1001 through the order editor, as the order ticket does. */
    fun issue(symbol: String, template: OrderTemplateTO) = runBlocking {
        // An ISSUE request on account 1001 with DAY expiration; the caller's template decides the
        // order type and quantity.
        val request = OrderEditorRequest().apply {
            action = OrderEditorActionEnum.ISSUE
            this.template = template
            parameters = OrderEditorParametersTO().apply {
                this.symbol = symbol
                accountKey = AccountKeyTO(1001, "D1001")
                expiration = OrderExpirationEnum.DAY
            }
        }
        // The reply's error must be empty; when it is not, its text becomes the assertion message.
        val error = withTimeout(10_000) { api.orders().editor().suspendable(request) }.error
        assertTrue(error.toString(), error.isEmpty())
    }

    /** A view model with the members its Hilt injector sets: error texts and reporter. */
    fun <V : ScreenViewModel<*, *>> injected(vm: V): V = vm.also {
        // Calls the generated members injector directly, since no Hilt component builds view
        // models in these tests.
        ScreenViewModel_MembersInjector.injectErrorI18n(it, errors)
        ScreenViewModel_MembersInjector.injectReporter(it, reporter)
    }

    /** Runs the main looper until read gives a value, or null after about five seconds. */
    fun <T> await(read: () -> T?): T? {
        // 250 rounds of idling the main looper plus a 20 ms sleep make about five seconds; work
        // posted to the main looper only runs when the test idles it.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value returns at once, so read must give null while its condition
            // is unmet, which callers arrange with takeIf.
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Null when the state is not Data or the data is absent; the cast to D is unchecked, so a
     * wrong D only fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <D> data(vm: ScreenViewModel<*, *>) = (vm.stateFlow().value as? ScreenViewModel.State.Data<*>)?.data as? D

    /** The trading screen's Koin modules (home widgets, trading, chart) on this session's server, account and preferences. */
    fun tradingKoin(): Koin = koinApplication {
        modules(
            module {
                // Each get makes a new DefaultStoreFactory, and api is the session's, so stores
                // from these modules talk to the same server.
                factory<StoreFactory> { DefaultStoreFactory() }
                factory { api }
            },
            homeWidgetsModule { currentAccount },
            tradingModule(),
            chartModule { prefs },
        )
    }.koin

    /**
     * The scope is cancelled first so no coroutine keeps using the client, then the client stops
     * with its session dropped, and only then the server.
     */
    fun stop() {
        scope.cancel()
        pipes.stop(true)
        server.stop()
    }
}
