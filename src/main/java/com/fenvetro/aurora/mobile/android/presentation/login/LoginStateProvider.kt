/*
 * Preview states for the login screen: Loading, an Error with four words of filler text, and each
 * LoginDataProvider sample wrapped as Data, four in all.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum

class LoginStateProvider : CollectionPreviewParameterProvider<State<LoginViewModel.Data>>(
    (listOf(State.Loading, State.Error(loremImpsum(4), null, null)) +
        LoginDataProvider().values.map { State.Data(it) }) as List<State<LoginViewModel.Data>>)
