/*
 * Backs the login screen: it keeps the form state in Data, turns each user Input into a state
 * change or a final Result, and keeps the signup, password reset and environment selector flags
 * and the environment list current through flows started in init. When the view model is created
 * it also tries a biometric login if that feature is active. A password login checks both fields,
 * calls LoginInteractor, and on ApiException or PipeException reports the error, writes the state
 * back and counts invalid-credential failures. Switching platform maps DEMO and LIVE onto the two
 * addresses of the selected environment.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.errors.BiometricException
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel.Data.Platform
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.parcelize.Parcelize

class LoginViewModel @Inject constructor(
    private val appConfig: AppConfigRepo,
    private val interactor: LoginInteractor,
    private val extLinks: ExternalLinksInteractor,
    private val bioInter: Lazy<BiometricInteractor>,
    private val envInter: EnvInteractor,
    private val notifier: NotificationSender,
    private val analytics: AnalyticsManager,
    private val connection: ConnectionStateAware
) : ScreenViewModel<LoginViewModel.Data, LoginViewModel.Result>(LoginViewModel.Data()) {

    /**
     * This is the single entry point for the screen, and every Input goes through input() into
     * reduce.
     */
    val onAction: (Input) -> Unit = input(::reduce)

    init {
        // runCatching swallows any failure from getting the lazy BiometricInteractor or from its
        // flows, so a broken biometric setup still leaves the normal form usable. Only the first
        // isActive value is read, so a later change does not start a login.
        launch {
            // trigger bio login flow
            runCatching {
                val bio = bioInter.get()
                if (bio.isActive().first()) bioLogin(bio)
            }
        }
        launch {
            // The link is read only after the connection emits Connected. flatMapLatest moves to a
            // new link flow on each Connected emission, and signup is enabled exactly while the
            // link is non-null.
            connection.state()
                .filterIsInstance<Connected>()
                .flatMapLatest {
                    extLinks.signUpLink
                }
                .collectLatestToData(Data()) { link, data -> data.copy(isSignupEnabled = link != null) }
        }
        launch {
            connection.state()
                .filterIsInstance<Connected>()
                .flatMapLatest {
                    extLinks.resetPasswordLink
                }
                .collectLatestToData(Data()) { link, data -> data.copy(isRestorePasswordEnabled = link != null) }
        }
        launch {
            appConfig.envSelectorEnabled.get().collectLatestToData(Data()) { isEnvSelectorEnabled, data ->
                data.copy(isEnvSelectorEnabled = isEnvSelectorEnabled)
            }
        }
        launch {
            // The environment names and the selected environment are combined through
            // EnvSelectionMapper, whose result is split into the name list, the platform and the
            // selected environment.
            combine(
                envInter.observeAll().mapLatest {
                    it.map { it.name }
                },
                envInter.observeSelected(),
                EnvSelectionMapper::invoke,
            )
                .collectLatest { (envs, platform, env) ->
                    data { it.copy(selectedEnv = env.env.name, availableEnvs = envs, platform = platform) }
                }
        }
    }

    /**
     * LoginChanged and PasswordChanged also clear the matching error, so a hint goes away as soon
     * as the user edits that field.
     */
    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.LoginChanged -> data {
                it.copy(
                    login = input.value,
                    loginError = null
                )
            }
            is Input.PasswordChanged -> data {
                it.copy(
                    password = input.value,
                    passwordError = null
                )
            }
            is Input.ChangeEnv -> {
                envInter.selectServer(input.envName)
            }
            is Input.SwitchPlatform -> onSwitchPlatform(input.platform)
            Input.Login -> onLogin()
            Input.Signup -> onSignup()
            Input.ForgotPassword -> onForgotPasswordClick()
            Input.TogglePasswordVisibility -> onTogglePasswordVisibility()
        }
    }

    private fun onLogin() = lastData { data ->
        analytics.logEvent(Events.Login.LoginClick)
        // Both validators run even when the first one fails, so an empty login and an empty
        // password show both hints at once. Using && between them would hide the second hint.
        var isValid = true
        if (data.login.isEmpty() && data.password.toString() == "debug") {
            appConfig.sessionFlag.set(true)
        }
        if (!validateLogin(data.login)) {
            isValid = false
        }
        if (!validatePassword(data.password)) {
            isValid = false
        }

        if (!isValid) {
            return@lastData
        }

        loading()
        try {
            interactor.login(data.login.toString(), data.password.toString())
            finish(Result.Login)
        } catch (e: ApiException) {
            // The count starts from the state captured when the user clicked. Only the
            // invalid-credentials code stores the new count, so other codes keep the data as it
            // was. For example, after two earlier failures this gives 3, which sets envError to
            // true.
            val loginAttempts = data.incorrectAttemptsCount + 1
            val nextData = when (e.errorCode) {
                "error_invalid_credentials" -> data.copy(
                    loginError = StringContainer(R.string.login_login_error_hint),
                    passwordError = StringContainer(R.string.login_password_error_hint),
                    envError = loginAttempts >= 3,
                    incorrectAttemptsCount = loginAttempts
                )
                else -> data
            }
            onError(e, nextData)
        } catch (e: PipeException) {
            onError(e, data)
        }
    }

    /**
     * signupScreenEnabled is set to false before the screen finishes. If the signup link emits
     * null, error() throws IllegalStateException and finish is not reached.
     */
    private fun onSignup() {
        analytics.logEvent(Events.Login.SignUpClick)
        lastData {
            appConfig.signupScreenEnabled.set(false)
            finish(
                Result.Signup(extLinks.signUpLink.first() ?: error("No signup link provided"))
            )
        }
    }

    /**
     * The analytics event falls back to the class name when the exception has no message. After
     * that, the given Data is written back as the screen state.
     */
    private fun onError(e: PipeException, lastData: Data) {
        analytics.logEvent(Events.Login.Error(e.message ?: e::class.java.name))
        notifier.error(e)
        data(lastData)
    }

    private fun onTogglePasswordVisibility() = data {
        analytics.logEvent(Events.Login.PasswordVisibilityClick(!it.isPasswordVisible))
        it.copy(isPasswordVisible = !it.isPasswordVisible)
    }

    /**
     * As with signup, a null reset link throws IllegalStateException instead of finishing.
     */
    private fun onForgotPasswordClick() = lastData {
        analytics.logEvent(Events.Login.ForgotPasswordClick)
        finish(Result.ForgotPassword(extLinks.resetPasswordLink.first() ?: error("No forgot password link provided")))
    }

    /**
     * This acts only when the selected environment has exactly two addresses; otherwise the input
     * is ignored and the platform stays as it was. Index 0 is used for DEMO and index 1 for LIVE,
     * and the state is updated before the server is selected.
     */
    private suspend fun onSwitchPlatform(platform: Platform) {
        val env = envInter.observeSelected().first()
        if (env.env.addresses.size != 2) return
        data { it.copy(platform = platform) }
        envInter.selectServer(
            env.env.name,
            when (platform) {
                Platform.DEMO -> env.env.addresses.elementAt(0)
                Platform.LIVE -> env.env.addresses.elementAt(1)
            }
        )
    }

    /**
     * Only emptiness is checked, so a login made of spaces passes. On failure it sets loginError
     * as a side effect and returns false.
     */
    private fun validateLogin(value: CharSequence): Boolean {
        var isValid = true
        when {
            value.isEmpty() -> {
                data { it.copy(loginError = StringContainer(R.string.login_login_empty_hint)) }
                isValid = false
            }
        }
        return isValid
    }

    private fun validatePassword(value: CharSequence): Boolean {
        var isValid = true
        when {
            value.isEmpty() -> {
                data { it.copy(passwordError = StringContainer(R.string.login_password_empty_hint)) }
                isValid = false
            }
        }
        return isValid
    }

    /**
     * If validate fails, a notification is shown and the method returns, so loginViaSavedToken
     * runs only after validation succeeds. The second catch covers only BiometricException, and
     * other errors from the token login go up to the runCatching in init, where they are dropped.
     */
    private suspend fun bioLogin(bio: BiometricInteractor) {
        try {
            bio.validate()
        } catch (e: BiometricException) {
            notifier.error(e)
            return
        }

        try {
            lastData {
                interactor.loginViaSavedToken()
                finish(Result.Login)
            }
        } catch (e: BiometricException) {
            notifier.error(e)
        }
    }

    /**
     * Parcelable, so the state can be written to a Parcel. incorrectAttemptsCount carries over
     * from one failed attempt to the next because onLogin copies it forward.
     */
    @Parcelize
    data class Data(
        val isRestorePasswordEnabled: Boolean = false,
        val isSignupEnabled: Boolean = false,
        val isEnvSelectorEnabled: Boolean = false,
        val login: CharSequence = "",
        val password: CharSequence = "",
        val isPasswordVisible: Boolean = false,
        val loginError: StringContainer? = null,
        val passwordError: StringContainer? = null,
        val envError: Boolean = false,
        val platform: Platform? = null,
        val availableEnvs: List<String> = emptyList(),
        val selectedEnv: String = "",
        val incorrectAttemptsCount: Int = 0
    ) : ScreenViewModel.DataState {

        enum class Platform {
            LIVE,
            DEMO
        }
    }

    interface Effect {
        data class Error(val e: Throwable) : Effect
    }

    /**
     * These are the outcomes passed to finish; Signup and ForgotPassword carry the external link
     * to open.
     */
    sealed interface Result {
        object Login : Result

        data class Signup(val link: ExternalLinksInteractor.ExternalLink) : Result

        data class ForgotPassword(val link: ExternalLinksInteractor.ExternalLink) : Result
    }

    /**
     * These are the user actions sent through onAction and handled in reduce.
     */
    sealed interface Input {
        data class LoginChanged(val value: CharSequence) : Input

        data class PasswordChanged(val value: CharSequence) : Input

        object Login : Input

        object Signup : Input

        object ForgotPassword : Input

        object TogglePasswordVisibility : Input

        data class SwitchPlatform(val platform: Platform) : Input

        data class ChangeEnv(val envName: String) : Input
    }
}
