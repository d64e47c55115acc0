package app.ui

import com.fenvetro.aurora.mobile.model.AppUrl

/**
 * Asks the server for a link with its parameters filled in for the user and the theme.
 */
interface AppUrlResolver {
    suspend fun resolveUrlParams(dark: Boolean, url: AppUrl): String
}
