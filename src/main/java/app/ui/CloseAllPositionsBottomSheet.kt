/*
 * Lays out a title that shows the count above a right-aligned row with cancel, then confirm. The
 * sheet holds no state and only reports taps through the two callbacks, so closing the positions
 * and dismissing the sheet are left to the caller.
 */
package app.ui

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
import com.fenvetro.dxmarket.library.R

/**
 * The sheet that asks before all [count] open positions are closed: confirm or cancel.
 */
@Composable
fun CloseAllPositionsBottomSheet(count: Int, onConfirm: () -> Unit, onCancel: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The count is the title string's format argument, so a count of 3 puts 3 into that
        // string.
        Text(stringResource(R.string.close_all_positions_title, count), style = MaterialTheme.typography.h6)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel comes first, so under Arrangement.End the confirm button sits at the far
            // right. Both buttons use the accent colour.
            TextButton(onClick = onCancel) { Text(stringResource(R.string.close_position_cancel), color = MaterialTheme.colors.accent) }
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.close_all), color = MaterialTheme.colors.accent) }
        }
    }
}
