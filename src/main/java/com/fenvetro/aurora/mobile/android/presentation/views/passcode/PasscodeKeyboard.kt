/*
 * Draws a circular numeric passcode pad as four centred rows: digits 1 to 9 in three rows, then a
 * fingerprint key, 0 and a backspace key. PasscodeKeyboard lays out the grid and routes every
 * digit through one shared onKeyClick callback with the key's number, while the two icon keys call
 * their own callbacks. Key and IconKey each take the same 90 dp slot, so a hidden icon key leaves
 * a gap and 0 stays in place. Colours come from the theme's secondary colour, set once as
 * LocalContentColor around the whole pad.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.passcode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Backspace
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.dxmarket.library.R

/**
 * Digit presses report 0 to 9 through onKeyClick. The fingerprint and backspace callbacks default
 * to doing nothing, so callers that hide those keys can leave them out. The caller's modifier
 * applies only to the outer Column.
 */
@Composable
internal fun PasscodeKeyboard(
    isFingerprintVisible: Boolean,
    isBackspaceVisible: Boolean,
    onKeyClick: (number: Int) -> Unit,
    modifier: Modifier = Modifier,
    onFingerprintClick: () -> Unit = {},
    onBackspaceClick: () -> Unit = {},
) {
    // Every key below reads LocalContentColor, so this provider sets the digit border colour and
    // the icon colour for the whole pad.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.secondary) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Each identifier is set as the button's semantics contentDescription, so keep the
                // key_N pattern in step with the number passed before it.
                Key(1, identifier = "key_1", onClick = onKeyClick)
                Key(2, identifier = "key_2", onClick = onKeyClick)
                Key(3, identifier = "key_3", onClick = onKeyClick)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Key(4, identifier = "key_4", onClick = onKeyClick)
                Key(5, identifier = "key_5", onClick = onKeyClick)
                Key(6, identifier = "key_6", onClick = onKeyClick)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Key(7, identifier = "key_7", onClick = onKeyClick)
                Key(8, identifier = "key_8", onClick = onKeyClick)
                Key(9, identifier = "key_9", onClick = onKeyClick)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // isFingerprintVisible only hides the button, and the slot keeps its size so 0
                // stays under 8. The bio_key label sits on the slot Box, separate from the icon's
                // localised description.
                IconKey(
                    icon = Icons.Aurora.Fingerprint,
                    contentDescription = stringResource(R.string.settings_use_fingerprint),
                    isVisible = isFingerprintVisible,
                    modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = "bio_key" },
                    onClick = onFingerprintClick
                )
                Key(0, identifier = "key_0", onClick = onKeyClick)
                // The backspace icon has no description of its own; its only semantics label is
                // delete_key on the slot Box.
                IconKey(
                    icon = Icons.Aurora.Backspace,
                    contentDescription = null,
                    isVisible = isBackspaceVisible,
                    modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = "delete_key" },
                    onClick = onBackspaceClick
                )
            }
        }
    }
}

/**
 * Draws one digit as a circular outlined button that passes its own number to onClick, which lets
 * a single callback serve all ten keys.
 */
@Composable
private fun Key(
    number: Int,
    modifier: Modifier = Modifier,
    identifier: String,
    onClick: (number: Int) -> Unit,
) {
    // Padding before size gives a 90 dp footprint, 80 dp plus 5 dp on each side, which matches
    // IconKey so the rows line up.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .padding(5.dp)
            .size(80.dp),
    ) {
        // The border uses the pad-level content colour at half opacity, for example the theme's
        // secondary colour at alpha 0.5, on a transparent background.
        OutlinedButton(
            onClick = { onClick(number) },
            modifier = Modifier
                .padding(5.dp)
                .size(80.dp)
                .semantics { contentDescription = identifier },
            shape = CircleShape,
            border = BorderStroke(2.dp, LocalContentColor.current.copy(alpha = 0.5f)),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = LocalContentColor.current,
            ),
        ) {
            // Overrides the button's content colour so the digit is drawn in onPrimary while the
            // border keeps the secondary tint.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
                Text(
                    text = number.toString(),
                    modifier = Modifier.padding(0.dp),
                    fontSize = 26.sp
                )
            }
        }
    }
}

/**
 * Keeps a fixed 90 dp slot whether or not the button is shown, so hiding it never moves its
 * neighbours.
 */
@Composable
private fun IconKey(
    icon: ImageVector,
    contentDescription: String?,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .padding(5.dp)
            .size(80.dp),
    ) {
        // When hidden, nothing is drawn or clickable, but the empty Box still takes up space and
        // keeps any semantics from modifier.
        if (isVisible) {
            // The 40 dp icon sits centred inside an 80 dp touch target.
            IconButton(onClick = onClick, modifier = Modifier.size(80.dp)) {
                Icon(
                    imageVector = icon, contentDescription = contentDescription,
                    modifier = Modifier.size(40.dp)
                )
            }
        }
    }
}

/**
 * Renders the pad once for each visibility pair supplied by PasscodeButtonsVisibilityProvider.
 */
@Preview
@Composable
fun ContentDataPreview(
    @PreviewParameter(PasscodeButtonsVisibilityProvider::class)
    visibility: Pair<Boolean, Boolean>
) {
    // The first value drives the fingerprint key and the second the backspace key.
    val (isFingerprintVisible, isBackspaceVisible) = visibility
    // AuroraTheme supplies the MaterialTheme colours that the pad reads for its secondary and
    // onPrimary colours.
    AuroraTheme {
        PasscodeKeyboard(
            isFingerprintVisible = isFingerprintVisible,
            isBackspaceVisible = isBackspaceVisible, onKeyClick = {},
            onFingerprintClick = {},
            onBackspaceClick = {},
        )
    }
}
