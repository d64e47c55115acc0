package com.fenvetro.aurora.mobile.android.interactors.authentication

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor_Factory
import com.fenvetro.aurora.mobile.android.repos.AuthRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo_Factory
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import com.fenvetro.aurora.mobile.crashreports.core.ErrorReports
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.impl.PipeFactoryImpl
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.pipestone.api.custom.ClassFactoryCreatorImpl
import com.fenvetro.pipestone.api.custom.ReferenceAwareSerializationProcessor
import com.fenvetro.pipestone.client.ClientBuilder
import com.fenvetro.pipestone.client.network.io.SocketTransport
import com.fenvetro.pipestone.client.network.parameters.ConnectionParams
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider
import com.fenvetro.pipestone.client.network.parameters.LimitedAttemptsPolicy
import com.fenvetro.pipestone.common.protocol.ClientInfo
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/** Job 2: log in with user name and password through LoginInteractor and the app's client, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginInteractorTest {
    private lateinit var server: StandInServer
    private lateinit var pipes: PipeFactoryImpl
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun start() {
        server = StandInServer.start(0)
        val factories = ClassFactoryCreatorImpl()
        val version = factories.highestSupportedVersion()
        val spec = ConnectionSpec(SocketTransport("127.0.0.1", server.port()), LimitedAttemptsPolicy(1),
            ConnectionParams.Builder(version, factories.descriptorsChecksum().checksumByApiVersion(version)).withoutCompression().withoutEncryption().build())
        pipes = PipeFactoryImpl(ClientBuilder()
            .withSynchronizer(Runnable::run)
            .withClientInfo(ClientInfo("test", "1", "jvm", "17", "host", "test", ""))
            .withSerialization(ReferenceAwareSerializationProcessor(factories)), ConnectionSpecsProvider { spec })
    }

    @After
    fun stop() {
        pipes.stop(true)
        server.stop()
    }

    private val prefs = PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile("user", ".preferences_pb").apply { delete() } }
    private val authRepo = AuthRepo_Factory.newInstance(prefs)
    private lateinit var auth: AuthStateContext
    private lateinit var login: LoginInteractor

    /** LoginInteractor and the auth state as the app's component builds them, on the app's client. */
    private fun startApp() {
        val api = ApiFactory(pipes)
        val reporter = ErrorReports.REPORTER
        auth = AuthStateContext(scope, pipes, reporter)
        val account = CurrentAccountInteractor_Factory.newInstance(AccountsRepo_Factory.newInstance(scope, prefs, api.accounts()), reporter)
        val ctx = RuntimeEnvironment.getApplication()
        login = LoginInteractor(CurrentUserInteractor_Factory.newInstance(scope, prefs), Provider { authRepo }, Provider { account },
            Analytics.MANAGER, AppConfigRepo_Factory.newInstance(prefs, ctx),
            PushTokenInteractor_Factory.newInstance(UserRepo_Factory.newInstance(api.user()), ctx), reporter, auth)
        pipes.start(false)
    }

    @Test
    fun wrongPasswordIsRefusedWithServerErrorThenRightOneAuthorizes() = runBlocking {
        startApp()
        try {
            withTimeout(10_000) { login.login("demo", "wrong") }
            fail("a wrong password must be refused")
        } catch (e: ApiException) {
            assertEquals("error_invalid_credentials", e.errorCode)
            assertEquals("Wrong user name or password", e.message)
        }
        assertTrue(auth.state().value is AuthorizationPending)

        withTimeout(10_000) { login.login("demo", "demo123") }
        assertTrue(auth.state().value is Authorized)
        assertNotNull(authRepo.token().get().first())
    }

    /** Job 3: once the session is dropped (as logging out does), the saved session key signs in again. */
    @Test
    fun savedSessionKeyLogsInAgainOnANewSession() = runBlocking {
        startApp()
        withTimeout(10_000) { login.login("trader", "secret") }

        auth.restartAuth()
        assertTrue(auth.state().value is NotAuthorized)
        pipes.start(false)
        withTimeout(10_000) { login.loginViaSavedToken() }
        assertTrue(auth.state().value is Authorized)
    }
}
