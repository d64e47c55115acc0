/*
 * Draws a list of choices under a header row, with the chosen row tinted and marked by a check
 * icon. The String overload wraps the header and each name in an AnnotatedString and hands off to
 * the AnnotatedString overload, which lays out the rows. Selection is not stored here: callers
 * pass chosenOption and update it from onItemClick, as the preview does with remembered state.
 * Tapping the header reports onCollapse, and so does tapping an option when closeOnSelect is set,
 * after onItemClick.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.dxmarket.library.R

/**
 * An option counts as chosen when it equals chosenOption, so every item equal to it is
 * highlighted. A null chosenOption highlights nothing unless options itself holds null.
 */
@Composable
fun <T> AuroraOptionSelector(
    header: AnnotatedString,
    options: List<T>,
    optionName: @Composable (T) -> AnnotatedString,
    modifier: Modifier = Modifier,
    chosenOption: T? = null,
    closeOnSelect: Boolean = true,
    colors: AuroraOptionSelectorColors = auroraOptionSelectorColors(),
    styles: AuroraOptionSelectorTextStyles = auroraOptionSelectorTextStyles(),
    onItemClick: (T) -> Unit,
    onCollapse: () -> Unit
) {
    Surface(
        modifier = modifier,
        color = colors.background
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            AuroraOptionSelectorHead(
                header,
                colors = colors,
                styles = styles,
                onClick = onCollapse
            )
            Divider(color = colors.divider)
            options.forEach { item ->
                val isChosen = item == chosenOption
                // Keyed on the three inputs, so the wrapper lambda is reused across recompositions
                // until a caller passes a new callback or flag.
                val onItemSelected = remember(onItemClick, closeOnSelect, onCollapse) {
                    { selected: T ->
                        onItemClick(selected)
                        // onItemClick runs first so the caller records the pick before any
                        // collapse handling runs.
                        if (closeOnSelect) {
                            onCollapse()
                        }
                    }
                }
                AuroraOptionSelectorItem(
                    item = item,
                    isChosen = isChosen,
                    itemName = optionName,
                    colors = colors,
                    styles = styles,
                    onItemClick = onItemSelected
                )
            }
        }
    }
}

/**
 * There is no closeOnSelect parameter here, so selecting an option always collapses through the
 * default of true. The default name uses string interpolation, so a null item shows as "null".
 */
@Composable
fun <T> AuroraOptionSelector(
    header: String,
    options: List<T>,
    modifier: Modifier = Modifier,
    optionName: @Composable (T) -> String = { item -> "$item" },
    chosenOption: T? = null,
    colors: AuroraOptionSelectorColors = auroraOptionSelectorColors(),
    styles: AuroraOptionSelectorTextStyles = auroraOptionSelectorTextStyles(),
    onItemClick: (T) -> Unit,
    onCollapse: () -> Unit
) {
    AuroraOptionSelector(
        header = AnnotatedString(header),
        options = options,
        optionName = { AnnotatedString(optionName(it)) },
        modifier = modifier,
        chosenOption = chosenOption,
        colors = colors,
        styles = styles,
        onItemClick = onItemClick,
        onCollapse = onCollapse
    )
}

/**
 * The whole row and the trailing icon button both call onClick, so a tap anywhere on the header
 * gives the same collapse callback.
 */
@Composable
private fun AuroraOptionSelectorHead(
    header: AnnotatedString,
    modifier: Modifier = Modifier,
    colors: AuroraOptionSelectorColors,
    styles: AuroraOptionSelectorTextStyles,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded start and end margins are part of the tappable
    // area.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(start = 32.dp, end = 22.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = header,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 18.dp),
            color = colors.header,
            style = styles.header,
        )
        // The button handles its own taps, so it needs the same onClick as the row to behave the
        // same way.
        IconButton(onClick = onClick) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_cancel_circle),
                contentDescription = null,
                tint = colors.icon,
            )
        }
    }
}

@Composable
private fun <T> AuroraOptionSelectorItem(
    item: T,
    isChosen: Boolean,
    itemName: @Composable (T) -> AnnotatedString,
    modifier: Modifier = Modifier,
    colors: AuroraOptionSelectorColors,
    styles: AuroraOptionSelectorTextStyles,
    onItemClick: (T) -> Unit
) {
    // One animated color drives both the label and the check icon, so they fade between
    // colors.option and colors.chosen together when the selection changes.
    val color by animateColorAsState(targetValue = if (isChosen) colors.chosen else colors.option)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick(item) }
            .padding(start = 32.dp, end = 22.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = itemName(item),
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 18.dp),
            color = color,
            style = styles.option,
        )
        // The check icon animates in and out with isChosen, and the label's weight(1f) keeps it
        // filling whatever width the icon leaves.
        AnimatedVisibility(visible = isChosen) {
            Icon(
                imageVector = Icons.Aurora.Check,
                contentDescription = null,
                modifier = Modifier.padding(12.dp),
                tint = color
            )
        }
    }
}

/**
 * Starts with "Market" chosen. Each click replaces the state and recomposes with the new
 * highlight. onCollapse does nothing, so the list stays open after a pick.
 */
@Composable
@Preview
private fun AuroraOptionSelectorPreview() {
    val options = listOf("Market", "Limit", "Stop")
    AuroraTheme {
        var option by remember { mutableStateOf(options.first()) }
        AuroraOptionSelector(
            header = "Option",
            options = options,
            optionName = { it },
            chosenOption = option,
            onItemClick = { option = it },
            onCollapse = {}
        )
    }
}
