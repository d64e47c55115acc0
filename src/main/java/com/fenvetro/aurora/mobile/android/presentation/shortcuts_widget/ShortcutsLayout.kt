/*
 * Lays out child composables in a single horizontal row using two composition passes. The first
 * pass measures every child under the parent's constraints, then measures each child's label text
 * (read from its parent data) and finds the tallest item. The second pass composes the same
 * content again, exposes the tallest label height through LocalShortcutsSpacing, and measures
 * every child at one shared height. Children are then placed left to right, separated by the
 * spacing value.
 */
package com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

import app.ui.ShortcutsLayoutItemToParentData

/**
 * Defaults to null; only content composed in the second pass sees a value, which is the tallest
 * label height.
 */
public val LocalShortcutsSpacing: ProvidableCompositionLocal<Dp?> = compositionLocalOf { null }

@Composable
public fun ShortcutsLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Dimensions are converted from Dp to pixels and truncated to whole ints.
    val density = LocalDensity.current
    val spacing = with(density) {
        ShortcutsDimens.spacing.toPx().toInt()
    }
    val minHeight = with(density) {
        ShortcutsDimens.minHeight.toPx().toInt()
    }
    val horizontalPadding = with(density) {
        ShortcutsDimens.horizontalPadding.toPx().toInt()
    }
    val textMeasurer = rememberTextMeasurer()
    val textStyle = ShortcutsDimens.textStyle

    SubcomposeLayout(modifier = modifier) { constraints ->
        // First pass: measure the items to find the tallest label text and the tallest item.
        val initialMeasurables = subcompose(
            slotId = ShortcutsLayoutSlot.Initial,
            content = content
        )

        val initialPlaceables = initialMeasurables.map { it.measure(constraints) }
        val itemsData = initialPlaceables.mapNotNull {
            it.parentData as? ShortcutsLayoutItemToParentData
        }

        // Each label's width is limited to its item's width minus the padding on both sides, so
        // text wraps as it would inside the item.
        val measuredTextLayouts = buildList {
            itemsData
                .map { it.itemText }
                .zip(initialPlaceables)
                .forEach { (text, placeable) ->
                    textMeasurer.measure(
                        text = text,
                        style = textStyle,
                        constraints = Constraints(
                            maxWidth = placeable.width - horizontalPadding * 2
                        )
                    ).let { add(it) }
                }
        }

        // Falls back to 0 when there are no items.
        val maxTextHeight = measuredTextLayouts
            .maxByOrNull { it.size.height }
            ?.size
            ?.height
            ?: 0

        // For example, items 40 and 56 px tall with minHeight 48 give 56. With no items the result
        // is 0, not minHeight.
        val finalHeight = initialPlaceables
            .maxByOrNull { it.height }
            ?.height
            ?.let { maxOf(minHeight, it) }
            ?: 0

        val finalWidth = initialPlaceables.sumOf { it.width } +
                spacing * initialPlaceables.size -
                1

        // Second pass: compose again with the measured text height provided, at a common item height.
        val finalMeasurables = subcompose(
            slotId = ShortcutsLayoutSlot.Final
        ) {
            // toDp works here because the measure scope is a Density.
            CompositionLocalProvider(
                LocalShortcutsSpacing provides maxTextHeight.toDp()
            ) {
                content.invoke()
            }
        }

        // Only the height is pinned, so every item gets the same height; the width bounds still
        // come from the parent.
        val finalConstraints = constraints.copy(
            minHeight = finalHeight,
            maxHeight = finalHeight
        )
        val finalPlaceables = finalMeasurables.map { it.measure(finalConstraints) }

        // With no children the width computes to -1, so it is clamped to 0.
        layout(finalWidth.coerceAtLeast(0), finalHeight) {
            var x = 0
            finalPlaceables.forEach { placeable ->
                placeable.placeRelative(x, 0)
                x += placeable.width + spacing
            }
        }
    }
}


/**
 * itemText is the label the layout measures for this item.
 */
public fun Modifier.shortcutsLayoutItem(itemText: String): Modifier {
    return this then ShortcutsLayoutItemModifier(
        itemText = itemText,
        inspectorInfo = debugInspectorInfo {
            name = "shortcutsLayoutItem"
            properties["itemText"] = itemText
        }
    )
}
