package com.fenvetro.aurora.mobile.android.presentation

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18NImpl_Factory
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector
import com.fenvetro.aurora.mobile.crashreports.core.ErrorReports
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
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The stand-in server, a logged-in demo session and the screen view models' injected members, for the screen job tests. */
class StandInScreens {
    val server: StandInServer = StandInServer.start(0)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val pipes = ClassFactoryCreatorImpl().let { factories ->
        val version = factories.highestSupportedVersion()
        val spec = ConnectionSpec(SocketTransport("127.0.0.1", server.port()), LimitedAttemptsPolicy(1),
            ConnectionParams.Builder(version, factories.descriptorsChecksum().checksumByApiVersion(version)).withoutCompression().withoutEncryption().build())
        PipeFactoryImpl(ClientBuilder().withSynchronizer(Runnable::run)
            .withClientInfo(ClientInfo("test", "1", "jvm", "17", "host", "test", ""))
            .withSerialization(ReferenceAwareSerializationProcessor(factories))) { spec }
    }
    val prefs = PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile("screens", ".preferences_pb").apply { delete() } }
    val ctx = RuntimeEnvironment.getApplication()
    val api = ApiFactory(pipes)

    /** Starts the connection and logs in as demo. */
    fun login() = apply {
        val authenticators = LinkedBlockingQueue<Authenticator>()
        pipes.authenticator().subscribe(object : Pipe.Listener<Authenticator> {
            override fun onSubscribe(d: PipeDisposable) = Unit
            override fun onNext(t: Authenticator) { authenticators.add(t) }
            override fun onError(e: PipeException) = Unit
            override fun onComplete() = Unit
        })
        pipes.start(false)
        val authenticator = authenticators.poll(10, TimeUnit.SECONDS)!!
        runBlocking {
            withTimeout(10_000) {
                authenticator.auth(LoginProvider.INSTANCE) { it.error.isEmpty() }
                    .suspendable(LoginRequestTO(CredentialsTO("demo", "demo123"), AccountKeyTO(0, "")))
            }
        }
    }

    fun <V : ScreenViewModel<*, *>> injected(vm: V): V = vm.also {
        ScreenViewModel_MembersInjector.injectErrorI18n(it, ErrorI18NImpl_Factory.newInstance(ctx))
        ScreenViewModel_MembersInjector.injectReporter(it, ErrorReports.REPORTER)
    }

    /** Runs the main looper until [read] gives a value, at most five seconds. */
    fun <T> await(read: () -> T?): T? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun <D> data(vm: ScreenViewModel<*, *>): D? = (vm.stateFlow().value as? ScreenViewModel.State.Data<*>)?.data as? D

    fun stop() {
        scope.cancel()
        pipes.stop(true)
        server.stop()
    }
}
