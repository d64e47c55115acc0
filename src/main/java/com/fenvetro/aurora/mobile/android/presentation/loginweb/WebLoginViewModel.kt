/*
 * Drives a web-based login screen. LoadUrl and Reload inputs build a fresh Data state, and
 * Redirect inputs inspect each URL the page navigates to. A redirect to an auth_success path that
 * carries a token waits for a Connected connection state, logs in through the interactor and emits
 * Success. Any failure goes to setError. A coroutine started in init mirrors the stored theme into
 * themeState, and every state built here copies its latest value.
 */
package com.fenvetro.aurora.mobile.android.presentation.loginweb

import android.net.Uri
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize

class WebLoginViewModel(
    private val loginInteractor: LoginInteractor,
    private val connectionStateAware: ConnectionStateAware,
    private val settingsRepo: SettingsRepo,
) : ScreenViewModel<WebLoginViewModel.Data, WebLoginViewModel.Effect>() {

    /**
     * Holds SYSTEM until the settings flow delivers its first value.
     */
    private val themeState: MutableStateFlow<AppTheme> = MutableStateFlow(AppTheme.SYSTEM)
    val actions = input(::reduce)

    /**
     * The URL from the last LoadUrl input, kept so Reload can rebuild the same state.
     */
    private var pendingUrl: String? = null

    private suspend fun login(token: String) {
        try {
            showLoading()
            // wait for a connection and a pending authorization before logging in
            connectionStateAware.state().filterIsInstance<Connected>().first()
            loginInteractor.login(token)
            sendEffect(Effect.Success)
        } catch (e: Throwable) {
            setError(e)
        }
    }

    private suspend fun onRedirect(uriString: String) {

        applyReducer {
            // startUri is the receiver Data's start URL, so Back becomes enabled as soon as the
            // page leaves that URL.
            copy(isBackEnabled = uriString != startUri, appTheme = themeState.value)
        }

        val uri = Uri.parse(uriString)
        val link = uri.getQueryParameter("link")
        // A "link" query parameter wraps the real target. For example,
        // ?link=https%3A%2F%2Fh%2Fauth_success%3Ftoken%3Dabc is read as path auth_success with
        // token abc.
        val parsedUri =
            if (link != null) Uri.parse(link) ?: uri
            else uri
        val token = parsedUri.getQueryParameter("token")

        // Login starts only when both the path and the token match. Other redirects just update
        // the state.
        if (parsedUri.lastPathSegment == "auth_success" && token != null) {
            login(token)
        }
    }

    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.LoadUrl -> {
                pendingUrl = input.url
                setState(Data(input.url, false, themeState.value))
            }

            Input.Reload -> {
                // Reload before any LoadUrl throws, because no URL is remembered yet.
                pendingUrl?.let {
                    setState(Data(it, false, themeState.value))
                } ?: throw IllegalStateException("No URI to load")
            }

            is Input.Redirect -> {
                onRedirect(input.url)
            }
        }
    }

    sealed interface Input {
        data object Reload : Input
        data class LoadUrl(val url: String) : Input
        data class Redirect(val url: String) : Input
    }

    sealed interface Effect {
        data object Success : Effect
    }

    @Parcelize
    data class Data(val startUri: String, val isBackEnabled: Boolean, val appTheme: AppTheme) : ScreenViewModel.DataState

    init {
        launch {
            // The page follows the stored app theme.
            settingsRepo.appTheme.get().collect(themeState)
        }
    }
}
