/*
 * Casts the generic screen state to signup data and hands it, with the model's onAction, to
 * SignupContent.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupContent
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel

@Composable
internal fun SignupScreenContent(state: ScreenViewModel.State<*>, model: SignupViewModel) {
    // The cast is unchecked because of type erasure, so callers must pass state whose data is
    // SignupViewModel.Data.
    @Suppress("UNCHECKED_CAST")
    SignupContent(state as ScreenViewModel.State<SignupViewModel.Data>, model.onAction)
}
