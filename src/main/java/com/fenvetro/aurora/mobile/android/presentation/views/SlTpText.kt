/*
 * Builds a one-line label from two optional values, `sl` and `tp`. Each value is written as a
 * localized caption, a space and the value itself. Captions use one color resource and values
 * another, and the whole string shares the caller's style, font size and weight.
 */
package com.fenvetro.aurora.mobile.android.presentation.views

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R

/**
 * When both `sl` and `tp` are null the annotated string is empty, so nothing visible is drawn.
 * Because wrapping is off and only one line is allowed, a long `sl` can push the `tp` part past
 * the end, where it is cut off with an ellipsis.
 */
@Composable
fun SlTpText(
    sl: String?,
    tp: String?,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null
) {
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            if (sl != null) {
                // Caption and value are separate spans so each can carry its own color.
                withStyle(SpanStyle(color = colorResource(R.color.tile_description_text))) {
                    append(stringResource(R.string.portfolio_position_sl))
                }
                append(" ")
                withStyle(SpanStyle(color = colorResource(R.color.tile_tp_text))) {
                    append(sl)
                }
            }

            // The space is added only when both parts exist, so a lone part gets no stray space at
            // either end.
            if (sl != null && tp != null) {
                append(" ")
            }

            if (tp != null) {
                withStyle(SpanStyle(color = colorResource(R.color.tile_description_text))) {
                    append(stringResource(R.string.portfolio_position_tp))
                }
                append(" ")
                withStyle(SpanStyle(color = colorResource(R.color.tile_tp_text))) {
                    append(tp)
                }
            }
        },
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = style
    )
}

@AuroraPreview
@Composable
fun SlTpTextPreview() {
    AuroraTheme {
        SlTpText("800.00", "900.00")
    }
}
