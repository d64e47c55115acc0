/*
 * Shows the shared error view for the web login screen. Pressing its button sends Input.Reload to
 * the model through its actions function.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError as ErrorContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel

@Composable
internal fun WebLoginErrorContent(err: ScreenViewModel.State.Error, model: WebLoginViewModel) {
    ErrorContent(error = err, onButtonPressed = { model.actions(WebLoginViewModel.Input.Reload) })
}
