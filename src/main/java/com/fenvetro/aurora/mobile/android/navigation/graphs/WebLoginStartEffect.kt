/*
 * Pulls the login URL from the back stack entry's arguments, turns it into a string, and sends it
 * to the web login model as LoadUrl.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavBackStackEntry
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel

internal suspend fun sendWebLoginStart(entry: NavBackStackEntry, model: WebLoginViewModel) =
    model.actions(WebLoginViewModel.Input.LoadUrl(Routes.Login.WebViewLogin.url(entry.arguments).toString()))
