/*
 * Renders the web login view from loaded data and passes the model's actions function straight
 * through as its action callback.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebViewLogin

@Composable
internal fun WebLoginDataContent(dt: WebLoginViewModel.Data, model: WebLoginViewModel) {
    WebViewLogin(data = dt, onAction = model.actions)
}
