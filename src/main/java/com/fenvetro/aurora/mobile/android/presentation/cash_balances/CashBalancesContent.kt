/*
 * Draws the cash balances screen from a ScreenViewModel state. A toolbar sits on top, and below it
 * a crossfade switches between a spinner while loading, an error view with a reload button, and
 * the loaded content. User actions leave the screen only through onAction, as BackPressed or
 * Reload inputs. A preview composable feeds sample states from a parameter provider into this same
 * screen.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.view.ContentData
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.view.Toolbar
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.dxmarket.library.R

@Composable
fun CashBalancesContent(
        state: ScreenViewModel.State<CashBalancesViewModel.Data>,
        onAction: (CashBalancesViewModel.Input) -> Unit
) {
    // Only the Data state carries account details. For loading or error states this is null, so
    // the toolbar falls back to PlatformType.UNKNOWN and an empty account code.
    val data = (state as? ScreenViewModel.State.Data)?.data
    Scaffold(
            topBar = {
                Toolbar(
                        data?.platformType ?: PlatformType.UNKNOWN,
                        data?.accountCode ?: "",
                        onBackPress = { onAction(CashBalancesViewModel.Input.BackPressed) }
                )
            },
            backgroundColor = colorResource(id = R.color.app_bg),
            content = {
                StateCrossfade(
                        state,
                        contentLoading = { CircularProgressIndicator() },
                        contentError = {
                            AuroraContentError(it.title, it.text, onReload = { onAction(CashBalancesViewModel.Input.Reload) })
                        }
                ) {
                    ContentData(it)
                }
            })
}

@Composable
@Preview
fun ContentDataPreview(
        @PreviewParameter(CashBalancesContentPreviewParameterProvider::class)
        state: ScreenViewModel.State<CashBalancesViewModel.Data>
) = AuroraTheme {
    // onAction does nothing here, so back and reload taps have no effect in previews.
    CashBalancesContent(
            state = state, onAction = {})
}
