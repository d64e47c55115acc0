/*
 * Shared building blocks for the home widgets: icon getters hung off AppIcons, a tappable
 * icon-and-title row, an outlined button with a leading icon, and the card that hosts the orders
 * summary. The card draws its content only for a loaded TripleState, so loading and error states
 * take no space at all. The row and the button pass a null content description for their icons, so
 * the text beside each icon is what names it.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.PlaylistAdd
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature.OrdersSummaryState
import com.fenvetro.aurora.mobile.core.arch.states.TripleState

/** The icons the home widgets show. */
object AppIcons {
    object IconSet
}

/**
 * An extension on the AppIcons object that returns the nested IconSet object, so the icon getters
 * below read as AppIcons.iconSet.listAdd.
 */
val AppIcons.iconSet: AppIcons.IconSet get() = AppIcons.IconSet

/**
 * The auto-mirrored playlist icon flips in right-to-left layouts.
 */
val AppIcons.IconSet.listAdd: ImageVector get() = Icons.AutoMirrored.Rounded.PlaylistAdd
val AppIcons.IconSet.time: ImageVector get() = Icons.Rounded.Schedule

/** A tappable row: the icon, then the title. */
@Composable
fun ListItem(onClick: () -> Unit, title: @Composable () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) {
    // clickable comes before padding, so the 12dp vertical padding lies inside the tap area and
    // the whole padded row responds.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tinted with the theme's secondary text colour, the same colour as the SecondaryButton
        // border.
        Icon(icon, contentDescription = null, tint = AppTheme.colors.text.secondary)
        Spacer(Modifier.width(12.dp))
        // The caller supplies the title composable, so the row fixes only the icon and the 12dp
        // gap.
        title()
    }
}

/** An outlined button with an icon before its text. */
@Composable
fun SecondaryButton(text: String, iconImpl: ImageVector, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The 1dp border takes the secondary text colour rather than the button's default outline.
    OutlinedButton(onClick = onClick, modifier = modifier, border = BorderStroke(1.dp, AppTheme.colors.text.secondary)) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(iconImpl, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            // The content Row is centred, so with a wide modifier the icon and text stay together
            // in the middle.
            Text(text)
        }
    }
}

/**
 * The orders summary card: shows [content] once the orders are loaded; nothing while they load or
 * after an error (the store retries by itself).
 */
@Composable
fun OrdersSummaryContainer(
    state: TripleState<OrdersSummaryState>,
    modifier: Modifier = Modifier,
    colors: AppTheme.Colors,
    shapes: Shapes,
    content: @Composable (OrdersSummaryState) -> Unit,
) {
    // The smart cast to TripleState.Data makes state.data reachable; any other state emits
    // nothing.
    if (state is TripleState.Data) {
        // The 16dp horizontal padding sits in the modifier passed to Card, so it acts as an outer
        // margin, while the Box padding below insets the content.
        Card(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp), shape = shapes.medium, backgroundColor = colors.background.surface) {
            androidx.compose.foundation.layout.Box(Modifier.padding(16.dp)) { content(state.data) }
        }
    }
}
