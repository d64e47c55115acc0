/*
 * Keeps three composable lambdas that are created once and reused across recompositions: a toolbar
 * title, a close icon and a loading view.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.ToolbarTitle
import com.fenvetro.dxmarket.library.R

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$AccountsContentKt` {
  internal val lambda_1: @Composable () -> Unit =
    composableLambdaInstance(-1897126157, false, @Composable {
      // Reads the title text from the library's string resources, so it follows the device locale.
      ToolbarTitle(stringResource(R.string.ab_account_details_title))
    }) as @Composable () -> Unit

  internal val lambda_2: @Composable () -> Unit =
    composableLambdaInstance(273642257, false, @Composable {
      // Passes null as the content description, so accessibility services get no label for the
      // close icon.
      Icon(Icons.Aurora.Close, null)
    }) as @Composable () -> Unit

  internal val lambda_3: @Composable () -> Unit =
    composableLambdaInstance(932685036, false, @Composable {
      ContentLoading()
    }) as @Composable () -> Unit
}
