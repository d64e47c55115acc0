/*
 * Renders one account as a full-width card with 8.dp rounded corners, or nothing when the data is
 * empty. Presses on the card surface call onLongClick, while selection, compact mode and onClick
 * are passed to AccountCardContent.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData

@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongParameterList")
@Composable
fun AccountCard(
    data: AccountData,
    isSelected: Boolean,
    isCompact: Boolean,
    modifier: Modifier = Modifier,
    elevation: Dp = 9.dp,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    ) {
    // Returning before anything is emitted leaves no card at all, so empty accounts take up no
    // space.
    if (data.isEmpty) return

    // With no elevation overlay, the 9.dp default elevation draws a shadow but does not lighten
    // the card's surface colour in a dark theme.
    CompositionLocalProvider(LocalElevationOverlay provides null) {
        Card(
            shape = RoundedCornerShape(8.dp), onClick = onLongClick, modifier = modifier.fillMaxWidth(),
            elevation = elevation,
        ) {
            AccountCardContent(data, isSelected, isCompact, onClick)
        }
    }
}
