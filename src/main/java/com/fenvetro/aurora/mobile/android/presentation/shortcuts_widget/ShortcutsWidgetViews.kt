package com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AppTheme
import app.ui.ShortcutWidgetItem
import app.ui.ShortcutsLayoutItemToParentData
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStore.ShortcutsState
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.dxmarket.library.R

/** Sizes of the shortcuts row and its items. */
object ShortcutsDimens {
    val spacing: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val minHeight: Dp = 56.dp
    val horizontalPadding: Dp = 16.dp
    val placeholderWidth: Dp = 56.dp

    /** From this width on, three shortcuts show at once instead of two. */
    val wideBreakpoint: Dp = 400.dp
    val textStyle: TextStyle = TextStyle(fontSize = 14.sp)
}

/** The two compositions of [ShortcutsLayout]: measuring the labels, then the final items. */
internal enum class ShortcutsLayoutSlot { Initial, Final }

/** The colour placeholders are drawn in; null: the default placeholder colour. */
val placeholderColorLocal: ProvidableCompositionLocal<Color?> = compositionLocalOf { null }

/** A grey block standing for content that is still loading. */
@Composable
fun PlaceholderBlock(height: Dp, modifier: Modifier = Modifier) {
    Box(
        modifier
            .heightIn(min = height)
            .background(placeholderColorLocal.current ?: colorResource(R.color.placeholder_text_color), RoundedCornerShape(8.dp))
    )
}

/**
 * The shortcuts once loaded; [loading] while they load, [error] after an error.
 */
@Composable
fun ShortcutsStateContent(
    state: TripleState<ShortcutsState>,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
    content: @Composable (ShortcutsState) -> Unit,
) {
    when (state) {
        is TripleState.Loading -> loading()
        is TripleState.Error -> error()
        is TripleState.Data -> content(state.data)
    }
}

/**
 * One shortcut: its label in a card, at least as tall as the tallest label of the row
 * ([LocalShortcutsSpacing]) so the cards line up.
 */
@Composable
fun ShortcutsItemButton(item: ShortcutWidgetItem, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val labelHeight = LocalShortcutsSpacing.current ?: 0.dp
    Card(modifier = modifier.clickable(onClick = onClick), backgroundColor = AppTheme.colors.background.surface) {
        Box(Modifier.padding(horizontal = ShortcutsDimens.horizontalPadding, vertical = 8.dp), contentAlignment = Alignment.Center) {
            Text(
                item.name,
                modifier = Modifier.heightIn(min = labelHeight),
                style = ShortcutsDimens.textStyle,
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Hands the item's label text to [ShortcutsLayout], which measures the labels of all items.
 */
class ShortcutsLayoutItemModifier(
    val itemText: String,
    inspectorInfo: InspectorInfo.() -> Unit,
) : ParentDataModifier, InspectorValueInfo(inspectorInfo) {

    override fun Density.modifyParentData(parentData: Any?): Any =
        ((parentData as? ShortcutsLayoutItemToParentData) ?: ShortcutsLayoutItemToParentData(itemText)).also {
            it.itemText = itemText
        }

    override fun equals(other: Any?): Boolean = other is ShortcutsLayoutItemModifier && other.itemText == itemText

    override fun hashCode(): Int = itemText.hashCode()
}
