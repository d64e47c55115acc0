package com.fenvetro.aurora.mobile.android.presentation.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text whose font starts at [maxFontSize] and shrinks, a tenth at a time, while the text is
 * wider than its place, down to [minFontSize].
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    minFontSize: TextUnit,
    maxFontSize: TextUnit,
    maxLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
) {
    var fontSize by remember(text, maxFontSize) { mutableStateOf(maxFontSize) }
    Text(text, modifier, color, fontSize = fontSize, maxLines = maxLines, softWrap = false, style = style, onTextLayout = {
        if (it.didOverflowWidth && fontSize > minFontSize) fontSize = maxOf(minFontSize.value, fontSize.value * 0.9f).sp
    })
}
