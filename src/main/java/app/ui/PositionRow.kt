/*
 * Holds two composables for a Net P/L row. NetPLRow lays out, from left to right, an icon, a
 * title, the P/L value and a CloseAllButton. The button's tap is passed up through onCloseAll, and
 * neither composable keeps any state. Colours and texts come from the library's resources.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.positions.common.PlText
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.library.R

import java.util.Locale

/**
 * "close all" button for NetPLRow
 */
@Composable
fun CloseAllButton(
    modifier: Modifier = Modifier,
    onCloseAll: () -> Unit,
) {
    // The order of the modifiers matters. Clip comes before clickable and background, so both the
    // touch ripple and the fill keep the 10 dp rounded corners. Padding comes last, so it pads the
    // text inside the filled area.
    Box(
        modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(10.dp))
            .clickable(role = Role.Button, onClick = onCloseAll)
            .background(colorResource(id = R.color.close_all_button_background))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Locale.ROOT makes the upper-casing the same on any device locale. The semantics
        // description is a fixed string, so it does not change with the translated label.
        Text(
            text = stringResource(id = R.string.close_all).uppercase(Locale.ROOT),
            modifier = Modifier.semantics { contentDescription="close_all_button" },
            color = colorResource(id = R.color.close_all_button_text),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Renders row displaying Net P/L value with "close all" button
 */
@Composable
fun NetPLRow(pl: ClientDecimal, modifier: Modifier = Modifier, onCloseAll: () -> Unit) {
    // The row takes the full width, so the weighted value below can push the button to the right
    // edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A tint of Unspecified keeps the drawable's own colours. The null description marks the
        // icon as decorative.
        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_net_pl), contentDescription = null, tint = Color.Unspecified)
        Text(
            text = stringResource(id = R.string.net_pl),
            modifier = Modifier.padding(start = 12.dp),
            color = colorResource(id = R.color.net_pl_title),
            style = MaterialTheme.typography.subtitle1
        )
        // weight(1f) gives the value all width left over after the icon, title and button.
        PlText(
            pl,
            modifier = Modifier
                .padding(start = 3.dp)
                .weight(1f),
            style = MaterialTheme.typography.subtitle1
        )
        // The button keeps its wrapped size and sits at the end of the row.
        CloseAllButton(onCloseAll = onCloseAll)
    }
}
