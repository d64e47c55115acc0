/*
 * Shows a list of options inside a bottom sheet and marks the one equal to the current value with
 * an accent colour and a check icon. The String overload wraps the header and each option name in
 * an AnnotatedString and hands everything to the annotated version. That version puts the header
 * in the sheet's header slot and draws one item row per option. A row click reports that row's
 * option through onItemClick, then calls onCollapse only if expanded is true.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * The sheet supplies the padding values; the column takes only their vertical part, and each row
 * takes the horizontal part as its own modifier.
 */
@Composable
public fun AuroraOptionSelector(
	header: AnnotatedString,
	options: List<Any?>,
	optionName: @Composable (Any?) -> AnnotatedString,
	onCollapse: () -> Unit,
	modifier: Modifier = Modifier,
	value: Any? = null,
	expanded: Boolean = true,
	colors: OptionColors = OptionColorDefaults.colors(),
	typography: OptionTypography = OptionTypographyDefaults.typography(),
	onItemClick: (Any?) -> Unit
) {
    Surface(modifier) {
        DefaultBottomSheet(
			header = { padding: PaddingValues ->
                BottomSheetHeader.annotatedTitleHeader(
					title = header,
					topPadding = padding,
					onCollapse = onCollapse
				)
            },
			content = { padding: PaddingValues ->
                Column(
					modifier = Modifier.padding(LocalScreenPadding.vertical(padding)),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
                    options.forEach { option: Any? ->
                        val isSelected: Boolean = option == value
                        val horizontal: PaddingValues = LocalScreenPadding.horizontal(padding)
                        AuroraOptionSelectorItem(
							value = option,
							selected = isSelected,
							optionName = optionName,
							colors = colors,
							typography = typography,
							modifier = Modifier.padding(horizontal),
							onItemClick = { value: Any? ->
                                onItemClick(value)
                                // When set, the sheet is collapsed right after a selection.
                                if (expanded) {
                                    onCollapse()
                                }
                            }
						)
                    }
                }
            }
		)
    }
}

/**
 * This overload always passes expanded = false, so picking an item here calls onItemClick and does
 * not call onCollapse. The default name uses toString(), so a null option is shown as "null".
 */
@Composable
public fun AuroraOptionSelector(
	header: String,
	options: List<Any?>,
	onCollapse: () -> Unit,
	modifier: Modifier = Modifier,
	optionName: @Composable (Any?) -> String = { value: Any? -> value.toString() },
	value: Any? = null,
	colors: OptionColors = OptionColorDefaults.colors(),
	typography: OptionTypography = OptionTypographyDefaults.typography(),
	onItemClick: (Any?) -> Unit
) {
    AuroraOptionSelector(
		header = AnnotatedString(header),
		value = value,
		options = options,
		optionName = { item: Any? ->
            AnnotatedString(optionName(item))
        },
		onItemClick = onItemClick,
		onCollapse = onCollapse,
		modifier = modifier,
		expanded = false,
		colors = colors,
		typography = typography
	)
}

@Composable
private fun AuroraOptionSelectorItem(
	value: Any?,
	selected: Boolean,
	optionName: @Composable (Any?) -> AnnotatedString,
	colors: OptionColors,
	typography: OptionTypography,
	modifier: Modifier = Modifier,
	onItemClick: (Any?) -> Unit
) {
    // The colour animates from its old value whenever selected changes, instead of switching at
    // once.
    val contentColor: State<Color> = animateColorAsState(if (selected) colors.selectedContentColor() else colors.contentColor())

    // The caller's modifier is applied after clickable, so its horizontal padding falls inside the
    // full-width click area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onItemClick(value)
            }
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
			text = optionName(value),
			color = contentColor.value,
			style = typography.itemTextStyle(),
			modifier = Modifier
                .weight(1F)
                .padding(vertical = 18.dp)
		)
        AnimatedVisibility(
			visible = selected,
			modifier = Modifier.size(44.dp)
		) {
            // The icon has no content description, so accessibility services do not announce it.
            // It uses the same animated tint as the text.
            Icon(
				imageVector = Icons.Rounded.Check,
				tint = contentColor.value,
				contentDescription = null,
				modifier = Modifier.padding(12.dp)
			)
        }
    }
}
