/*
 * Turns the sign-in, sign-up and password-reset links from the auth API into flows of ExternalLink
 * values. Each property builds a new flow on every read. It drops a missing or empty link, appends
 * the analytics identity parameters, and chooses in-app or browser opening. Equal consecutive
 * results are emitted once.
 */
package com.fenvetro.aurora.mobile.android.interactors

import com.fenvetro.aurora.mobile.pipes.api.AuthApi
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ExternalLinksInteractor @Inject constructor(
    private val authApi: AuthApi,
    private val analytics: AnalyticsManager
) {

    /**
     * Emits null when the response has no links or an empty sign-in link.
     */
    val signInLink: Flow<ExternalLink?>
        get() = authApi.links()
            .toFlow()
            .map { it.links?.signInLink?.takeIf(String::isNotEmpty) }
            .map { it?.appendAnalyticsParams() }
            .map { it.toExternalLink() }
            .distinctUntilChanged()

    val signUpLink: Flow<ExternalLink?>
        get() = authApi.links()
            .toFlow()
            .map { it.links?.signUpLink?.takeIf(String::isNotEmpty) }
            .map { it?.appendAnalyticsParams() }
            .map { it.toExternalLink() }
            .distinctUntilChanged()

    val resetPasswordLink: Flow<ExternalLink?>
        get() = authApi.links()
            .toFlow()
            .map { it.links?.passwordResetLink?.takeIf(String::isNotEmpty) }
            .map { it?.appendAnalyticsParams() }
            .map { it.toExternalLink() }
            .distinctUntilChanged()

    /**
     * Uses ? when the URL has no query yet, else &; "a/b?x=1" with {k: v} gives "a/b?x=1&k=v". An
     * empty params map leaves a bare trailing ? or &.
     */
    private fun String.appendAnalyticsParams(): String {
        val params = analytics.identityParams
        val query = params.entries.joinToString("&") { (key, value) -> "$key=$value" }
        return this + (if (!this.contains("?")) "?" else "&") + query
    }

    private fun String?.toExternalLink(): ExternalLink? {
        if (this.isNullOrBlank()) return null
        return ExternalLink(
            url = this,
            openIn = if (this.contains("inApp=true")) {
                ExternalLink.OpenIn.IN_APP
            } else {
                ExternalLink.OpenIn.BROWSER
            }
        )
    }

    data class ExternalLink(
        val url: String,
        val openIn: OpenIn
    ) {

        enum class OpenIn {

            BROWSER,
            IN_APP
        }
    }
}
