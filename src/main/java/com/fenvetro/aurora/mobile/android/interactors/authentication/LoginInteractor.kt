/*
 * Logs a user in by sending credentials, a saved core session key or an SSO token through an
 * Authenticator, then turns the returned permissions map into a LoginResult. Each public entry
 * point first waits for an AuthorizationPending state, runs the login, and only then moves the
 * session to Authorized. A successful login is persisted (user, token, session key, last login
 * time, selected account, config flags) before analytics and crash-report attributes are written,
 * because the analytics step reads the account that persisting selects. Saved-credential login
 * tries the stored session key first and falls back to the stored token.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.repos.account.model.toAnalyticsCashType
import com.fenvetro.aurora.mobile.android.repos.account.model.toAnalyticsPlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.toAnalyticsPositionType
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import com.fenvetro.aurora.mobile.android.utils.sha256
import com.fenvetro.aurora.mobile.android.utils.toHex
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.AbstractAuthorizationDataTO
import com.fenvetro.mobile.dxplatform.api.authentication.CoreSSOTokenTO
import com.fenvetro.mobile.dxplatform.api.authentication.CoreSessionKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginProvider
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import app.ui.LoginEvent
import app.ui.LoginFirstEvent
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.pipes.Authenticator
import com.fenvetro.aurora.mobile.pipes.coroutines.suspendable
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import shared.SharedConfigRepo as SharedConfig

/**
 * AuthRepo and CurrentAccountInteractor come through Providers, so each use calls get() at that
 * moment instead of holding one instance from construction.
 */
class LoginInteractor(
    private val currentUserInteractor: CurrentUserInteractor,
    private val authRepo: Provider<AuthRepo>,
    private val currentAccountInteractor: Provider<CurrentAccountInteractor>,
    private val analytics: AnalyticsTracker,
    private val appConfig: AppConfigRepo,
    private val sharedConfig: SharedConfig,
    private val pushTokenInteractor: PushTokenInteractor,
    private val reporter: Reporter,
    private val appScope: CoroutineScope,
    private val authStateContext: AuthStateContext,
    private val notifier: Notifier,
) {

    private val logger = LoggerFactory.create("LoginInteractor")

    /**
     * Clears both halves of the stored session key together, so getSavedCoreSessionKey will not
     * find a half-valid pair next time.
     */
    private suspend fun eraseSavedCoreSessionKey() {
        authRepo.get().coreSessionId().set(null)
        authRepo.get().coreSessionCode().set(null)
    }

    /**
     * Returns a pair only when both parts are usable: the id must parse as an Int and the code
     * must be non-empty. For example, id "42" with code "" gives null, and so does id "abc" with
     * code "x".
     */
    private suspend fun getSavedCoreSessionKey(): Pair<Int, String>? {
        val coreSessionId = authRepo.get().coreSessionId().get().firstOrNull()?.toIntOrNull()
        val coreSessionCode = authRepo.get().coreSessionCode().get().firstOrNull().takeUnless { it.isNullOrEmpty() }
        return if (coreSessionId != null && coreSessionCode != null) coreSessionId to coreSessionCode else null
    }

    private suspend fun getSavedToken(): String? {
        return authRepo.get().token().get().firstOrNull()
    }

    /**
     * The account id is only read when a current user exists; otherwise null, which login turns
     * into 0.
     */
    private suspend fun getCurrentAccountData(): Int? {
        return when (currentUserInteractor.getCurrentUser()) {
            null -> null
            else -> currentAccountInteractor.get().id.first()
        }
    }

    /**
     * A blank stored token counts the same as a missing one.
     */
    fun hasToken(): Flow<Boolean> {
        return authRepo.get().token().get().map { !it.isNullOrBlank() }
    }

    private suspend fun logAnalytics(persistedResult: PersistedLoginResult): PersistedLoginResult {
        // The user key is lowercased with Locale.ROOT before hashing, so "ABC" and "abc" map to
        // the same SHA-256 hex identity whatever the device locale is.
        val userKeyBytes = persistedResult.loginResult.userKey.lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8)
        analytics.identify(userKeyBytes.sha256().toHex(), null)

        // This reads the account that persist has just selected through onPostLogin, so it must
        // run after persist.
        val currentAccount = currentAccountInteractor.get().get().first()
        // The first and the repeat login events carry the same four account fields; only the event
        // type differs.
        if (persistedResult.isFirstLogin) {
            analytics.logEvent(
                LoginFirstEvent(
                    currentAccount.platformType.toAnalyticsPlatformType(),
                    currentAccount.cashType.toAnalyticsCashType(),
                    currentAccount.positionType.toAnalyticsPositionType(),
                    currentAccount.accountKey.id.toString()
                )
            )
        } else {
            analytics.logEvent(
                LoginEvent(
                    currentAccount.platformType.toAnalyticsPlatformType(),
                    currentAccount.cashType.toAnalyticsCashType(),
                    currentAccount.positionType.toAnalyticsPositionType(),
                    currentAccount.accountKey.id.toString()
                )
            )
        }

        return persistedResult
    }

    private fun reportLoginKeys(persistedResult: PersistedLoginResult): PersistedLoginResult {
        // These values are attached to later crash reports so they can be tied to the session that
        // produced them.
        reporter.setCustomAttributes(
            "user_id" to persistedResult.loginResult.userId,
            "core_session_id" to persistedResult.loginResult.coreSessionId,
            "is_first_login" to persistedResult.isFirstLogin.toString()
        )
        return persistedResult
    }

    private suspend fun login(
        authData: AbstractAuthorizationDataTO,
        authenticator: Authenticator
    ): LoginResult {
        // With no current user the request carries account id 0 and an empty string in its account
        // key.
        val accountId = getCurrentAccountData() ?: 0
        val request = LoginRequestTO(
            authData,
            AccountKeyTO(accountId, "")
        )
        val loginResultTO = try {
            // The suffix is only for the log line: the login name for credentials, the session id
            // for a session key, and nothing for a token.
            val comment = when (authData) {
                is CredentialsTO -> " User: ${authData.login}"
                is CoreSessionKeyTO -> " Core session ID: ${authData.id}"
                else -> ""
            }
            logger.i("Auth via ${authData::class.simpleName} started.$comment")
            // Only ApiException is logged here; it is rethrown unchanged so callers can inspect
            // its error code. The server's refusal comes as the result's error.
            authenticator.auth(LoginProvider.INSTANCE) { it.error.isEmpty() }
                .suspendable(request)
                .also {
                    // This conversion is how the server's error code reaches the token path, where
                    // "error_session_expired" is turned into SessionExpiredException.
                    if (!it.error.isEmpty()) throw ApiException(it.error.errorCode, it.error.message)
                    logger.i("Auth via ${authData::class.simpleName} has finished successfully")
                }
        } catch (e: ApiException) {
            logger.e("Auth via ${authData::class.simpleName} has failed with API error", e)
            throw e
        }

        // Fire and forget
        appScope.launch {
            try {
                pushTokenInteractor.registerPushToken()
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                reporter.nonFatalError(error)
            }
        }

        val permissions = loginResultTO.permissions
        val userName = permissions.lookup(".user_name")
        // When the permissions carry no "user_key", the user name is used as the key, so the
        // analytics identity stays populated.
        val userKey = permissions.lookup("user_key") ?: permissions.lookup(".user_name")
        val userId = permissions.lookup("user_id")
        val token = permissions.lookup(".core_sso_token")
        val validUntil = permissions.lookup(".core_sso_token_valid_util")?.toLong()
        val accountId2 = permissions.lookup(".selected_account").toInt()
        // The login time is taken from the device clock and later stored as the last login time.
        val loginTime = System.currentTimeMillis()
        val coreSessionCode = permissions.lookup(".dx_session_code")
        val coreSessionId = permissions.lookup(".dx_session_id")
        // A missing flag gives false, because Kotlin's nullable toBoolean is true only for the
        // text "true", in any letter case.
        val tradingViewEnabled = permissions.lookup("TRADING_VIEW_ENABLED").toBoolean()

        val result = LoginResult(
            userName = userName,
            userKey = userKey,
            userId = userId,
            token = token,
            validUntil = validUntil,
            selectedAccountId = accountId2,
            loginTime = loginTime,
            coreSessionId = coreSessionId,
            coreSessionCode = coreSessionCode,
            tradingViewEnabled = tradingViewEnabled,
        )

        logger.i("User auth info: user ID: ${result.userId}, user login: ${result.userName}, core session ID: ${result.coreSessionId}")
        return result
    }

    /**
     * Persisting comes first, then analytics, then reporter attributes; each step passes the same
     * PersistedLoginResult on to the next.
     */
    internal suspend fun login(id: Int, code: String, mapper: Authenticator) {
        val persistedResult = login(CoreSessionKeyTO(id, code), mapper).persist()
        reportLoginKeys(logAnalytics(persistedResult))
    }

    internal suspend fun login(login: String, password: String, mapper: Authenticator) {
        val persistedResult = login(CredentialsTO(login, password), mapper).persist()
        reportLoginKeys(logAnalytics(persistedResult))
    }

    /**
     * The entry points of the login screens: each waits for the session to ask for
     * authentication, logs in through its authenticator and then marks the session authorized.
     */
    suspend fun login(login: String, password: String) = withPending { login(login, password, it) }

    suspend fun login(token: String) = withPending { login(token, it) }

    suspend fun loginViaSavedToken() = withPending { loginViaSavedToken(it) }

    /**
     * Suspends until the auth state emits an AuthorizationPending. If the login throws, the state
     * is left unchanged and the exception reaches the caller.
     */
    private suspend fun withPending(login: suspend (Authenticator) -> Unit) {
        val pending = authStateContext.state().filterIsInstance<AuthorizationPending>().first()
        login(pending.getAuthenticator())
        pending.resetAuthState(Authorized(authStateContext, this, notifier, analytics))
    }

    internal suspend fun login(token: String, mapper: Authenticator) {
        // An expired session is rethrown as SessionExpiredException; every other failure passes
        // through unchanged.
        val persistedResult = runCatching {
            login(CoreSSOTokenTO(token), mapper)
        }
            .recoverCatching { error ->
                if (error is ApiException && error.errorCode == "error_session_expired") {
                    throw SessionExpiredException(error)
                } else {
                    throw error
                }
            }
            .getOrThrow()
            .run {
                // When the server's permissions hold no SSO token, the token used for this login
                // is kept, so persist stores it instead of null.
                copy(token = this.token ?: token)
            }
            .persist()
        reportLoginKeys(logAnalytics(persistedResult))
    }

    /**
     * @throws NoTokenToLoginException if unable to login given what's stored on device
     * @throws SessionExpiredException if token is not valid to access user
     */
    internal suspend fun loginViaSavedToken(mapper: Authenticator) {
        try {
            // The session key is tried before the token. A successful key login returns at once,
            // without touching the stored token.
            val coreSessionKey = getSavedCoreSessionKey()
            if (coreSessionKey != null) {
                login(coreSessionKey.first, coreSessionKey.second, mapper)
                return
            } else {
                logger.i("No CoreSessionKeyTO has been found in local storage. ${"Falling back to auth via CoreSSOTokenTO"}")
            }
        } catch (e: ApiException) {
            logger.e(
                "Auth via CoreSessionKeyTO has failed with API error. Clearing stored CoreSessionKeyTO. ${"Falling back to auth via CoreSSOTokenTO"}",
                e
            )
            // Only an API refusal clears the stored key. A transport error keeps it, so the key
            // can be tried again on a later call.
            eraseSavedCoreSessionKey()
        } catch (e: IOException) {
            logger.e(
                "Auth via CoreSessionKeyTO has failed with transport error. ${"Falling back to auth via CoreSSOTokenTO"}",
                e
            )
        }

        // This block is reached when no key was stored or the key login failed with an API or
        // transport error.
        try {
            val token = getSavedToken()
            if (token != null) {
                login(token, mapper)
                return
            } else {
                // This is not caught below, so a device with neither a usable key nor a token gets
                // NoTokenToLoginException.
                throw NoTokenToLoginException()
            }
        } catch (error: SessionExpiredException) {
            // The expired token is cleared before rethrowing, so hasToken reports false
            // afterwards.
            authRepo.get().token().set(null)
            throw error
        }
    }

    private suspend fun LoginResult.persist(): PersistedLoginResult {
        currentUserInteractor.updateUser(this.userName)

        val isFirstLogin = authRepo.get().run {
            // This must be read before lastLoginTime is set below; otherwise every login would
            // count as a repeat login.
            val isFirstLogin = lastLoginTime().get().first() == null
            token().set(this@persist.token)
            coreSessionCode().set(this@persist.coreSessionCode)
            coreSessionId().set(this@persist.coreSessionId)
            lastLoginTime().set(this@persist.loginTime)
            isFirstLogin
        }
        // Selects the account the server reported; logAnalytics depends on this step having run.
        currentAccountInteractor.get().onPostLogin(this.selectedAccountId)
        appConfig.signupScreenEnabled.set(false)
        appConfig.tradingViewChartsEnabled.set(this.tradingViewEnabled)
        sharedConfig.markLoggedIn(true)
        sharedConfig.markLoginFinished(true)

        return PersistedLoginResult(isFirstLogin, this)
    }

    /**
     * Extends IllegalStateException, so callers catching that type also catch this one.
     */
    class NoTokenToLoginException : IllegalStateException()
    /**
     * Pairs the login result with whether no earlier login time had been stored when this login
     * was persisted.
     */
    data class PersistedLoginResult(
        val isFirstLogin: Boolean,
        val loginResult: LoginResult,
    )

    /**
     * Built from the permissions map of a login response. token and validUntil may be null; the
     * session id and code are kept as strings and only parsed when read back.
     */
    data class LoginResult(
        val userName: String,
        val userKey: String,
        val userId: String,
        val token: String?,
        val validUntil: Long?,
        val selectedAccountId: Int,
        val loginTime: Long,
        val coreSessionId: String,
        val coreSessionCode: String,
        val tradingViewEnabled: Boolean,
    )
}
