/*
 * Draws a numeric passcode keypad with digits 1 to 9 in three centered rows and a fourth row
 * holding a biometric key, 0 and a delete key. Each digit press goes through renderKey to
 * onKeyClick as an Int, while the two icon keys call their own lambdas, so the caller holds all
 * passcode state. Every key sits in a fixed 80dp box with 5dp padding, so hidden icon keys keep
 * their slot and 0 stays centered. PasscodeKeyboard provides the secondary theme color as
 * LocalContentColor, and the keys read it for borders and tints.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws one circular digit button. The click hands back its own number, so one callback serves all
 * ten digits.
 */
@Composable
private fun renderKey(
    number: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    onKeyClick: (Int) -> Unit
) {
    Box(
        modifier = modifier
            .padding(5.dp)
            .size(80.dp),
        contentAlignment = Alignment.Center
    ) {
        // The background is transparent, and the border uses the inherited content color at half
        // alpha, which under PasscodeKeyboard is the secondary color faded.
        OutlinedButton(
            onClick = { onKeyClick(number) },
            modifier = Modifier
                .padding(5.dp)
                .size(80.dp)
                .semantics { this.contentDescription = contentDescription },
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = LocalContentColor.current
            ),
            shape = CircleShape,
            border = BorderStroke(
                2.dp,
                color = LocalContentColor.current.copy(alpha = .5f)
            )
        ) {
            // This overrides the content color for the numeral only, so the digit is drawn in
            // onPrimary while the border still uses the outer secondary color.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
                Text(
                    text = number.toString(),
                    modifier = Modifier
                        .padding(0.dp),
                    fontSize = 26.sp
                )
            }
        }
    }
}

/**
 * Draws an icon key whose Box keeps its size whether or not visible is set, so neighbouring keys
 * never shift when the icon appears or disappears.
 */
@Composable
private fun renderIconKey(
    icon: ImageVector,
    contentDescription: String?,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .padding(5.dp)
            .size(80.dp),
        contentAlignment = Alignment.Center
    ) {
        // When visible turns false, the button fades out and leaves composition after the exit
        // animation, so a hidden key cannot be tapped while its box still holds the space.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            IconButton(
                onClick = onClick,
                modifier = Modifier.size(80.dp)
            ) {
                Icon(
                    icon, contentDescription = contentDescription,
                    modifier = Modifier.size(40.dp)
                )
            }
        }
    }
}

/**
 * Keeps no digits of its own. It only reports presses, and the two flags decide which icon keys
 * show. onBioClick and onDeleteClick default to no-ops, so a caller can omit either.
 */
@Composable
fun PasscodeKeyboard(
    showBioKey: Boolean,
    showDeleteKey: Boolean,
    onKeyClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onBioClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {}
) {
    // All keys below inherit this color unless they override it, as the digit text does.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colors.secondary
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // first row
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Digit keys get fixed labels such as "key_1" as their content description, not
                // text loaded from string resources.
                renderKey(1, "key_1", onKeyClick = onKeyClick)
                renderKey(2, "key_2", onKeyClick = onKeyClick)
                renderKey(3, "key_3", onKeyClick = onKeyClick)
            }
            // second row
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                renderKey(4, "key_4", onKeyClick = onKeyClick)
                renderKey(5, "key_5", onKeyClick = onKeyClick)
                renderKey(6, "key_6", onKeyClick = onKeyClick)
            }
            // third row
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                renderKey(7, "key_7", onKeyClick = onKeyClick)
                renderKey(8, "key_8", onKeyClick = onKeyClick)
                renderKey(9, "key_9", onKeyClick = onKeyClick)
            }
            // fourth row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // bio key, visible when showBioKey is set
                renderIconKey(
                    Icons.Rounded.Fingerprint,
                    contentDescription = stringResource(StringIds.bioKeyDescription),
                    showBioKey,
                    modifier = Modifier.semantics {
                        // This label sits on the outer Box, while the Icon inside carries the
                        // localized description from StringIds.bioKeyDescription.
                        contentDescription = "bio_key"
                    },
                    onBioClick
                )
                // 0 key
                renderKey(0, "key_0", onKeyClick = onKeyClick)
                // delete key, visible when showDeleteKey is set
                renderIconKey(
                    Icons.Rounded.Backspace, null, showDeleteKey,
                    modifier = Modifier.semantics {
                        // The Backspace icon is given a null description, so this "delete_key"
                        // label on the Box is the only semantic text this key has.
                        contentDescription = "delete_key"
                    },
                    onDeleteClick
                )
            }
        }
    }
}
