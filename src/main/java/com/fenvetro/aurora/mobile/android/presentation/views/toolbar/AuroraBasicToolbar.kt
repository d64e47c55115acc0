/*
 * Renders a Material top app bar whose shadow animates between 0 and 6 dp, driven by a single
 * boolean. The two trackElevationState overloads turn a lazy list's or scroll container's position
 * into a derived boolean that is true once content has moved off the top. The interactive preview
 * shows how they connect: one list state feeds both the tracker, whose value becomes isElevated,
 * and the LazyColumn being scrolled.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.toolbar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R

/**
 * Takes the usual TopAppBar slots and colours but replaces a fixed elevation with the isElevated
 * flag; contentColor defaults to the theme's matching colour for the chosen background.
 */
@Composable
fun AuroraBasicToolbar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    isElevated: Boolean = false
) {
    // Animating toward the target fades the shadow in or out instead of jumping when isElevated
    // changes.
    val elevation by animateDpAsState(targetValue = if (isElevated) 6.dp else 0.dp)

    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    )
}

/**
 * Example: index 0 with offset 0 gives false, index 0 with offset 12 gives true, and index 3 with
 * offset 0 gives true. With derivedStateOf, readers are notified only when the boolean flips, not
 * on every scrolled pixel.
 */
internal fun trackElevationState(state: LazyListState): State<Boolean> = derivedStateOf {
    state.firstVisibleItemIndex != 0 || state.firstVisibleItemScrollOffset > 0
}

/**
 * Any scroll position above 0 pixels counts as scrolled.
 */
internal fun trackElevationState(state: ScrollState): State<Boolean> = derivedStateOf { state.value > 0 }

/**
 * Static preview: isElevated keeps its default of false, so the bar shows no shadow.
 */
@Preview
@Composable
private fun AuroraBasicToolbarPreviewSimple() {
    AuroraTheme {
        AuroraBasicToolbar(
            navigationIcon = {
                NavigationIconButton(
                    icon = R.drawable.ic_back_arrow,
                    onClick = {},
                    contentDescription = ""
                )
            },
            title = { TextPrimary(text = "title") },
            actions = {
                NavigationIconButton(
                    icon = R.drawable.ic_back_arrow,
                    onClick = {},
                    contentDescription = ""
                )
            }
        )
    }
}

@Composable
@Preview
private fun AuroraBasicToolbarPreviewInteractive() {
    AuroraTheme {
        // The same listState goes to both the elevation tracker and the LazyColumn, so scrolling
        // the list toggles the shadow.
        val listState = rememberLazyListState()
        AuroraBasicToolbar(
            navigationIcon = {
                NavigationIconButton(
                    icon = R.drawable.ic_back_arrow,
                    onClick = {},
                    contentDescription = ""
                )
            },
            title = { TextPrimary(text = "title") },
            actions = {
                NavigationIconButton(
                    icon = R.drawable.ic_back_arrow,
                    onClick = {},
                    contentDescription = ""
                )
            },
            isElevated = trackElevationState(listState).value
        )
        LazyColumn(state = listState) {
            // A hundred rows give enough content to scroll past item 0.
            items(100) { item ->
                Text(
                    text = "Item $item",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
            }
        }
    }
}

/** The previews' navigation button: [icon] in an icon button. */
@Composable
private fun NavigationIconButton(icon: Int, onClick: () -> Unit, contentDescription: String) =
    IconButton(onClick = onClick) { Icon(painter = painterResource(icon), contentDescription = contentDescription) }

/** The previews' title text, in the toolbar's content colour. */
@Composable
private fun TextPrimary(text: String) = Text(text = text)
