/*
 * Connects the app's pipe factory to a LoopbackPeer. It checks that a feed, a duplex and an action
 * each make a round trip. It also checks that an action whose connection drops fails with
 * ResponseLostException once the client has reconnected. The client delivers its callbacks through
 * the main looper, so every wait idles that looper in a loop. connect starts the client once and
 * collects one authenticator per session, and signIn logs in with one before requests are made.
 * The peer's answers are keyed by provider ids, matching how it looks up feeds and actions.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import android.os.Looper
import com.fenvetro.aurora.mobile.android.io.net.MainThreadSynchronizer
import com.fenvetro.aurora.mobile.pipes.Action
import com.fenvetro.aurora.mobile.pipes.Authenticator
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import com.fenvetro.aurora.mobile.pipes.errors.ResponseLostException
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeResponseTO
import com.fenvetro.mobile.dxplatform.api.account.AccountChangeActionProvider
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountProvider
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginProvider
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksProvider
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksResponseTO
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksTO
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO
import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl
import com.fenvetro.pipestone.api.custom.ReferenceAwareSerializationProcessor
import com.fenvetro.pipestone.client.ClientBuilder
import com.fenvetro.pipestone.common.protocol.ClientInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The *Api wrappers over one PipeFactoryImpl and the pipestone client, against a peer on loopback:
 * requests go out and responses come back through the main-thread synchronizer, as in the app.
 */
@RunWith(RobolectricTestRunner::class)
class PipeFactoryLoopbackTest {
    /**
     * Keyed by provider id, the same id the peer finds through a feed's assembler type or an
     * action's type id.
     */
    private val peer = LoopbackPeer(mapOf(
        LoginProvider.INSTANCE.id to { _ -> LoginResultTO() },
        PortalLinksProvider.INSTANCE.id to { _ ->
            PortalLinksResponseTO().apply { links = PortalLinksTO().apply { signUpLink = "https://portal.test/signup" } }
        },
        AccountProvider.INSTANCE.id to { request ->
            AccountsResponseTO().apply {
                // Echoes the requested metrics currency, so the test can see the duplex request
                // reached the peer intact.
                displayMetricsCurrency = CurrencyTO((request as AccountsRequestTO).displayMetricsCurrency, "", "", 2)
            }
        },
        AccountChangeActionProvider.INSTANCE.id to { _ -> AccountChangeResponseTO() },
    ))

    // Built as PipesModule builds it for the app.
    private val pipes = PipeFactoryImpl(
        ClientBuilder()
            .withSynchronizer(MainThreadSynchronizer())
            .withClientInfo(ClientInfo("com.example.test", "1.0", "Android", "15", "robolectric", "test", "&locale=en"))
            .withSerialization(ReferenceAwareSerializationProcessor(ClassFactoryCreatorImpl())),
        peer.specs(),
    )
    private val api = ApiFactory(pipes)
    /**
     * Used both for sign-in and for the action the peer drops.
     */
    private val login = LoginRequestTO(CredentialsTO("demo", "secret"), AccountKeyTO.DEFAULT)

    @After
    fun tearDown() {
        // The client is stopped before the peer's socket is closed.
        pipes.stop()
        peer.close()
    }

    @Test(timeout = 30_000)
    fun pipeDuplexAndActionCarryRequestsOutAndResponsesBack() {
        // All requests below go out on the first session after it is signed in.
        signIn(connect())

        val links = PipeValues<PortalLinksResponseTO>()
        api.auth().links().subscribe(links)
        val accounts = PipeValues<AccountsResponseTO>()
        val duplex = api.accounts().accounts()
        duplex.subscribe(accounts)
        duplex.send(AccountsRequestTO().apply { displayMetricsCurrency = "EUR" })
        val changed = ActionResult<AccountChangeResponseTO>()
        api.accounts().setCurrent().execute(AccountChangeRequestTO().apply { accountKey = AccountKeyTO(7, "ACC-7") }, changed)

        // One wait covers all three results, since they may arrive in any order.
        awaitOnMain { links.values.isNotEmpty() && accounts.values.isNotEmpty() && changed.response != null }
        assertEquals("https://portal.test/signup", links.values.last().links.signUpLink)
        assertEquals("EUR", accounts.values.last().displayMetricsCurrency.currencyCode)
        // received holds every payload the peer saw; exactly one account change is expected,
        // carrying the key sent above.
        assertEquals(7, peer.received.filterIsInstance<AccountChangeRequestTO>().single().accountKey.id)
        // The first login payload recorded is the sign-in from connect.
        assertEquals("demo", (peer.received.filterIsInstance<LoginRequestTO>().first().authorizationData as CredentialsTO).login)
    }

    @Test(timeout = 30_000)
    fun requestLostWithItsConnectionEndsInResponseLost() {
        signIn(connect())
        // The flag is set after sign-in, so the sign-in is answered and the login below is the
        // action dropped.
        peer.dropNextAction = true
        val lost = ActionResult<LoginResultTO>()
        api.auth().login().execute(login, lost)

        // The peer hangs up on the request; the client reconnects into a new session, and once that
        // session is signed in, the old session's unanswered request is given up.
        signIn(connect(sessions = 2))
        awaitOnMain { lost.error != null }

        // Other PipeException kinds do not satisfy this check, only ResponseLostException.
        assertTrue(lost.error is ResponseLostException)
    }

    /**
     * Shared by every connect call; its subscription marks that the client has already been
     * started.
     */
    private val authenticators = PipeValues<Authenticator>()

    /** Starts the client (once) and waits until the given number of sessions has connected. */
    private fun connect(sessions: Int = 1): Authenticator {
        // Only the first call subscribes and starts the client; later calls just wait for more
        // sessions.
        if (authenticators.subscription == null) {
            pipes.authenticator().subscribe(authenticators)
            pipes.start()
        }
        awaitOnMain { authenticators.values.size >= sessions }
        // One authenticator arrives per session, so the last one belongs to the newest session.
        return authenticators.values.last()
    }

    private fun signIn(session: Authenticator) {
        val signedIn = ActionResult<LoginResultTO>()
        // The lambda passes a result when its error is empty; the wait ends once the response
        // reaches the listener.
        session.auth(LoginProvider.INSTANCE) { it.error.isEmpty() }.execute(login, signedIn)
        awaitOnMain { signedIn.response != null }
    }

    /** Runs the main looper, where the client delivers everything, until the condition holds. */
    private fun awaitOnMain(condition: () -> Boolean) {
        // There is no limit here; the 30 s test timeout bounds the loop.
        while (!condition()) {
            // Callbacks posted to the main looper run only while it is idled, and that happens on
            // this thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private class PipeValues<T> : Pipe.Listener<T> {
        val values = mutableListOf<T>()
        var subscription: PipeDisposable? = null
        override fun onSubscribe(d: PipeDisposable) { subscription = d }
        override fun onNext(t: T) { values += t }
        /**
         * Any pipe error fails the test.
         */
        override fun onError(e: PipeException) = throw AssertionError(e)
        override fun onComplete() = Unit
    }

    /**
     * Records either the response or the error; the callbacks run while the main looper is idled
     * on the test thread.
     */
    private class ActionResult<T> : Action.Listener<T> {
        var response: T? = null
        var error: PipeException? = null
        override fun onSubscribe(d: PipeDisposable) = Unit
        override fun onComplete(resp: T) { response = resp }
        override fun onError(e: PipeException) { error = e }
    }
}
