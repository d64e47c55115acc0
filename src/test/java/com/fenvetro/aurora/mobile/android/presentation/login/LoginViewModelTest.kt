package com.fenvetro.aurora.mobile.android.presentation.login

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionState
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18NImpl_Factory
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel_Factory
import com.fenvetro.aurora.mobile.android.repos.AuthRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo_Factory
import com.fenvetro.aurora.mobile.crashreports.core.ErrorReports
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.impl.PipeFactoryImpl
import com.fenvetro.dxmarket.library.R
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
import dagger.Lazy
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** Job 2 through the login screen's view model as the app wires it, against the stand-in server: a wrong password marks both fields, the right one finishes the screen. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val server = StandInServer.start(0)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val pipes = ClassFactoryCreatorImpl().let { factories ->
        val version = factories.highestSupportedVersion()
        val spec = ConnectionSpec(SocketTransport("127.0.0.1", server.port()), LimitedAttemptsPolicy(1),
            ConnectionParams.Builder(version, factories.descriptorsChecksum().checksumByApiVersion(version)).withoutCompression().withoutEncryption().build())
        PipeFactoryImpl(ClientBuilder().withSynchronizer(Runnable::run)
            .withClientInfo(ClientInfo("test", "1", "jvm", "17", "host", "test", ""))
            .withSerialization(ReferenceAwareSerializationProcessor(factories)), ConnectionSpecsProvider { spec })
    }
    private val prefs = PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile("login", ".preferences_pb").apply { delete() } }
    private val ctx = RuntimeEnvironment.getApplication()
    private val vm = run {
        val api = ApiFactory(pipes)
        val reporter = ErrorReports.REPORTER
        val appConfig = AppConfigRepo_Factory.newInstance(prefs, ctx)
        val account = CurrentAccountInteractor_Factory.newInstance(AccountsRepo_Factory.newInstance(scope, prefs, api.accounts()), reporter)
        val login = LoginInteractor(CurrentUserInteractor_Factory.newInstance(scope, prefs), Provider { AuthRepo_Factory.newInstance(prefs) },
            Provider { account }, Analytics.MANAGER, appConfig,
            PushTokenInteractor_Factory.newInstance(UserRepo_Factory.newInstance(api.user()), ctx), reporter, AuthStateContext(scope, pipes, reporter))
        val envs = EnvInteractor_Factory.newInstance(7L, 3, EnvRepo_Factory.newInstance(Dispatchers.IO, scope, ctx, prefs))
        val errors = ErrorI18NImpl_Factory.newInstance(ctx)
        val connection = object : ConnectionStateAware {
            override fun state() = MutableStateFlow<ConnectionState>(object : ConnectionState {})
        }
        LoginViewModel_Factory.newInstance(appConfig, login, ExternalLinksInteractor_Factory.newInstance(api.auth(), Analytics.MANAGER),
            Lazy { error("no biometrics on this device") }, envs, AppNotificationChannel_Factory.newInstance(scope, errors, ctx),
            Analytics.MANAGER, connection).also {
            ScreenViewModel_MembersInjector.injectErrorI18n(it, errors)
            ScreenViewModel_MembersInjector.injectReporter(it, reporter)
        }
    }

    @After
    fun stop() {
        pipes.stop(true)
        server.stop()
    }

    private fun <T> await(read: () -> T?): T? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun data() = (vm.stateFlow().value as? ScreenViewModel.State.Data<*>)?.data as? LoginViewModel.Data

    private fun logIn(user: String, password: String) {
        vm.onAction(LoginViewModel.Input.LoginChanged(user))
        vm.onAction(LoginViewModel.Input.PasswordChanged(password))
        vm.onAction(LoginViewModel.Input.Login)
    }

    @Test
    fun wrongPasswordMarksBothFieldsThenRightOneFinishes() {
        pipes.start(false)
        logIn("demo", "wrong")
        val refused = await { data()?.takeIf { it.incorrectAttemptsCount == 1 } }!!
        assertEquals(R.string.login_login_error_hint, refused.loginError?.resId)
        assertEquals(R.string.login_password_error_hint, refused.passwordError?.resId)

        logIn("demo", "demo123")
        assertEquals(LoginViewModel.Result.Login, await { runBlocking { withTimeoutOrNull(10) { vm.results().first() } } })
    }
}
