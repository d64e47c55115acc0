/*
 * Draws a full-screen, centered error view. ErrorContent takes a view-model error state and passes
 * its title and text to ErrorMessage. ErrorMessage stacks the title, an optional subtitle and an
 * optional button.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.accent
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding
import com.fenvetro.dxmarket.library.R.string as StringIds

/**
 * No modifier is passed, so ErrorMessage uses its default and fills the whole screen. The button
 * shows only when the caller supplies an action.
 */
@Composable
internal fun ErrorContent(
    error: ScreenViewModel.State.Error,
    message: String = stringResource(StringIds.errorAction),
    action: (() -> Unit)? = null
) {
    ErrorMessage(
        title = error.title,
        subtitle = error.text,
        message = message,
        action = action
    )
}

@Composable
fun ErrorMessage(
    title: CharSequence,
    subtitle: CharSequence?,
    modifier: Modifier = Modifier,
    message: String = stringResource(StringIds.errorAction),
    action: (() -> Unit)?
) {
    // fillMaxSize comes before screenPadding, so the padding insets the content inside the full
    // area. Center arrangement then keeps the whole stack in the middle.
    Column(
        modifier = modifier.fillMaxSize().screenPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title.toString(),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )
        // A null subtitle skips this Text and its 10dp top gap, so the button sits right under the
        // title.
        subtitle?.let {
            Text(
                text = it.toString(),
                modifier = Modifier.padding(top = 10.dp),
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2
            )
        }
        // Without an action there is nothing to click, so no button is drawn and message goes
        // unused. The label is upper-cased with the current locale, so that locale's casing rules
        // apply.
        action?.let {
            TextButton(onClick = it) {
                Text(
                    text = message.toUpperCase(Locale.current),
                    color = MaterialTheme.colors.accent
                )
            }
        }
    }
}
