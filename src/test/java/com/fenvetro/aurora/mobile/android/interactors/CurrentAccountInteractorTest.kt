package com.fenvetro.aurora.mobile.android.interactors

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import com.fenvetro.aurora.mobile.pipes.Authenticator
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import com.fenvetro.aurora.mobile.pipes.impl.PipeFactoryImpl
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginProvider
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The account toolbar's current account and the account switch, through the repo and interactor against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CurrentAccountInteractorTest {
    private val server = StandInServer.start(0)
    private val factories = ClassFactoryCreatorImpl()
    private val version = factories.highestSupportedVersion()
    private val spec = ConnectionSpec(SocketTransport("127.0.0.1", server.port()), LimitedAttemptsPolicy(1),
        ConnectionParams.Builder(version, factories.descriptorsChecksum().checksumByApiVersion(version)).withoutCompression().withoutEncryption().build())
    private val pipes = PipeFactoryImpl(ClientBuilder()
        .withSynchronizer(Runnable::run)
        .withClientInfo(ClientInfo("test", "1", "jvm", "17", "host", "test", ""))
        .withSerialization(ReferenceAwareSerializationProcessor(factories))) { spec }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val prefs = PreferenceDataStoreFactory.create(scope = scope) {
        File.createTempFile("user", ".preferences_pb").apply { delete() }
    }
    private val reported = mutableMapOf<String, String>()
    private val reporter = object : Reporter {
        override fun fatalError(e: Throwable, attributes: Map<String, String>) = Unit
        override fun nonFatalError(e: Throwable, attributes: Map<String, String>) = Unit
        override fun setCustomAttribute(key: String, value: String) { reported[key] = value }
    }
    private val interactor = CurrentAccountInteractor_Factory.newInstance(
        AccountsRepo_Factory.newInstance(scope, prefs, ApiFactory(pipes).accounts()), reporter)

    @After
    fun stop() {
        scope.cancel()
        pipes.stop(true)
        server.stop()
    }

    private suspend fun login() {
        val authenticators = LinkedBlockingQueue<Authenticator>()
        pipes.authenticator().subscribe(object : Pipe.Listener<Authenticator> {
            override fun onSubscribe(d: PipeDisposable) = Unit
            override fun onNext(t: Authenticator) { authenticators.add(t) }
            override fun onError(e: PipeException) = Unit
            override fun onComplete() = Unit
        })
        val authenticator = authenticators.poll(10, TimeUnit.SECONDS)!!
        authenticator.auth(LoginProvider.INSTANCE) { it.error.isEmpty() }
            .suspendable(LoginRequestTO(CredentialsTO("demo", "demo123"), AccountKeyTO(0, "")))
    }

    @Test
    fun noStoredAccountShowsTheLastOneAndASwitchShowsAndReportsTheChosenOne() = runBlocking {
        pipes.start(false)
        withTimeout(20_000) {
            login()
            assertEquals(1002, interactor.get().first().accountId)

            interactor.set(AccountKey(1001, "D1001"))
            val current = interactor.get().first()
            assertEquals(1001, interactor.id.first())
            assertEquals(CashType.MARGIN, current.cashType)
            assertTrue(current.accountMetrics.map { it.key }.containsAll(listOf(AccountMetricKey.EQUITY, AccountMetricKey.OPEN_PL)))
            assertEquals("1001", reported["account_id"])
            assertEquals("margin", reported["account_cash_type"])
        }
    }
}
