/*
 * Lays out the close-position confirmation for the given ClosePositionData, taking the instrument
 * name from it and the side, size and open P/L from its closePosition. It performs no closing
 * itself: the two buttons only call onConfirm or onCancel, leaving dismissal and any close request
 * to the caller.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.accent
import com.fenvetro.aurora.mobile.android.presentation.views.SideText
import com.fenvetro.aurora.mobile.android.presentation.views.SizeText
import com.fenvetro.aurora.mobile.android.repos.position.model.ClosePositionData
import com.fenvetro.dxmarket.library.R

/**
 * The sheet that asks before one position is closed: the instrument, side, size and open P/L,
 * then confirm or cancel.
 */
@Composable
fun ClosePositionBottomSheet(data: ClosePositionData, onConfirm: () -> Unit, onCancel: () -> Unit) {
    val position = data.closePosition
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.close_position_title), style = MaterialTheme.typography.h6)
        Text(data.instrumentName, style = MaterialTheme.typography.subtitle1)
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // The side comes from the sign of the size, so a size of -3 passes -1 and any positive
            // size passes 1; SizeText gets the signed size unchanged.
            SideText(sign = position.size.signum())
            SizeText(position.size)
            PlText(position.fpl)
        }
        // The row is end-aligned with cancel placed before confirm, so confirm sits at the far
        // end.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.close_position_cancel), color = MaterialTheme.colors.accent) }
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.close_position_confirm), color = MaterialTheme.colors.accent) }
        }
    }
}
