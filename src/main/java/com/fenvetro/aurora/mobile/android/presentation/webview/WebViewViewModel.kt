/*
 * Runs a web view screen. Arguments from the input handler first pick a url filter and are then
 * published. Once the origin and referer headers, the theme and the arguments have each emitted,
 * they are folded into the screen state. Later url changes pass through the filter: a matching url
 * replaces the state's url, and any other url goes out as a Redirect effect. Idle input becomes a
 * Reset command.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.effects
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.parcelize.Parcelize

class WebViewViewModel(
    private val appConfigRepo: AppConfigRepo,
    settingsRepo: SettingsRepo,
) : ScreenViewModel<WebViewViewModel.Data, WebViewViewModel.Command>() {

    private val effectChannel = effects<Effect>(this)
    val inputHandler = input(this, ::reduce)
    val effectStream get() = effectChannel.receiveAsFlow()

    private val argsFlow = MutableStateFlow<WebViewArgs?>(null)
    /**
     * Starts eagerly with null. The combine in init filters nulls out, so no state is built until
     * the settings repo emits a theme.
     */
    private val themeFlow = settingsRepo.appTheme.get().stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Accepts every url until acceptArguments swaps in a host filter.
     */
    private val urlFilterFlow = MutableStateFlow<UrlFilter>(UrlFilter.DEFAULT_FILTER)

    init {
        launch {
            // The combine emits only after all four sources have produced a value, so state stays
            // at Data.DEFAULT until arguments arrive. Each later emission from any source copies
            // args.url into the state again. This replaces any url that loadUrl has set since.
            runState(
                initialData = Data.DEFAULT,
                streams = combine(
                    appConfigRepo.originHeaderFlow(),
                    appConfigRepo.refererHeaderFlow(),
                    themeFlow.filterNotNull(),
                    argsFlow.filterNotNull(),
                ) { origin, referer, theme, args ->
                    Triple(
                        mapOf(
                            "Origin" to origin,
                            "Referer" to referer,
                        ),
                        theme,
                        args
                    )
                },
                reducer = { (headers, appTheme, args), data ->
                    data.copy(
                        title = args.title,
                        url = args.url,
                        headers = headers,
                        appTheme = appTheme
                    )
                }
            )
        }
    }

    fun loadUrl(url: Uri?) {
        updateState { url.resolveUrl(it) }
    }

    // Urls rejected by the current filter are handed out as a redirect instead of being loaded.
    private fun Uri?.resolveUrl(data: Data): Data {
        // A null uri leaves the state unchanged.
        val url = this ?: return data
        return if (urlFilterFlow.value.matches(url)) {
            data.copy(url = url.toString())
        } else {
            // resolveUrl is not a suspend function, so the suspending send runs in its own
            // coroutine. The state is returned untouched, which keeps the current page.
            launch {
                effectChannel.send(Effect.Redirect(url))
            }
            data
        }
    }

    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.OnAcceptArguments -> input.acceptArguments()
            Input.Idle -> sendCommand(Command.Reset)
            is Input.OnChangeUrl -> loadUrl(input.url)
        }
    }

    private fun Input.OnAcceptArguments.acceptArguments() {
        launch {
            // Only the first sessionFlag value is read. The filter is emitted before the
            // arguments, so the url changes that follow are checked against this filter. If the
            // opened url has no host, HostFilter rejects every url.
            if (appConfigRepo.sessionFlag.get().first()) urlFilterFlow.emit(UrlFilter.HostFilter(Uri.parse(url)))
            else urlFilterFlow.emit(UrlFilter.DEFAULT_FILTER)
            argsFlow.emit(
                WebViewArgs(
                    title = title,
                    url = url
                )
            )
        }
    }

    private fun interface UrlFilter {
        fun matches(url: Uri): Boolean

        // Accepts urls whose host is the host of the originally opened url or one of its subdomains.
        class HostFilter(private val originalUri: Uri) : UrlFilter {
            override fun matches(url: Uri): Boolean {
                val filterRoot = url.host ?: return false
                val originalHost = originalUri.host ?: return false
                // Example: an original host of pay.example.com accepts pay.example.com and
                // a.pay.example.com. It rejects example.com and xpay.example.com, because the
                // suffix check requires the leading dot.
                return filterRoot == originalHost || filterRoot.endsWith(".$originalHost")
            }
        }

        companion object {
            // Accepts every url.
            val DEFAULT_FILTER = UrlFilter { true }
        }
    }

    data class WebViewArgs(
        val title: String?,
        val url: String,
    )

    sealed interface Effect {
        data class Redirect(val url: Uri) : Effect
    }

    sealed interface Command {
        object Reset : Command
    }

    sealed interface Input {
        object Idle : Input
        data class OnAcceptArguments(
            val title: String?,
            val url: String,
        ) : Input

        data class OnChangeUrl(val url: Uri?) : Input
    }

    @Parcelize
    data class Data(
        val title: String?,
        val url: String,
        val headers: Map<String, String> = emptyMap(),
        val urlRules: Set<WebViewUrlRule> = setOf(
            WebViewUrlRule("cashier-test.com"),
            WebViewUrlRule("praxispay.com"),
            WebViewUrlRule("praxisgate.com"),
            WebViewUrlRule("company.example", "/return", true)
        ),
        val appTheme: AppTheme = AppTheme.SYSTEM,
    ) : ScreenViewModel.DataState, Parcelable {

        companion object {
            /**
             * Holds empty title and url, no headers, the default url rules and the SYSTEM theme.
             * This is the state shown before the combine first emits.
             */
            val DEFAULT = Data("", "")
        }
    }

    @Parcelize
    data class WebViewUrlRule(
        val urlHost: String,
        val urlPath: String = "",
        val shouldCloseWebView: Boolean = false,
    ) : Parcelable {

        fun matchesUri(url: Uri?): Boolean {
            val host = url?.host
            // The host must equal urlHost or end with "." plus urlHost, and the path must be
            // non-null.
            val matches = url != null && host != null &&
                (host == urlHost || host.endsWith(".$urlHost")) && url.path != null
            return if (urlPath.isNotEmpty()) {
                url?.path == urlPath && matches
            } else {
                matches
            }
        }
    }
}
