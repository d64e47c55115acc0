/*
 * Holds two composable lambdas as object fields so each is created once and reused. The first
 * draws the loading placeholder with 17 dp top and bottom screen padding. The second draws a given
 * Data with horizontal screen padding only.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.view.ContentData
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.view.ContentLoading
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenHorizontalPadding
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding

@Suppress("unused", "RedundantVisibilityModifier")
public object ComposableSingletonsCashBalancesContentKt {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    ContentLoading(
      modifier = Modifier.screenPadding(
          top = 17.dp,
          bottom = 17.dp,
        )
    )
  }


  /**
   * The Data passed in as the lambda's argument goes straight to ContentData.
   */
  internal val lambda_2: @Composable (CashBalancesViewModel.Data) -> Unit = @Composable { it ->
    ContentData(
      data = it,
      modifier = Modifier.screenHorizontalPadding(),
    )
  }
}
