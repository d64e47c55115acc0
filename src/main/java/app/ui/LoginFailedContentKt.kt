/*
 * Builds the error screen shown after a failed login. The screen has a header at the top with an
 * image, a title and an icon. The middle band grows to fill the free space and holds the error
 * title and description. The bottom holds retry and logout buttons. On every composition the
 * injected mapper turns the throwable into display text. Button clicks go straight to the caller's
 * callbacks with no local state. One background colour is read once and shared by the surface and
 * the content-colour call.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject

@Composable
fun LoginFailedContent(
    throwable: Throwable,
    onRetry: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
    loginErrorMapper: LoginErrorMapper = koinInject(),
) {
    // The value is read once so that provideContentColor and the Surface below both get the same
    // background colour.
    val bc = AppTheme2.colors.background.primary
    provideContentColor(bc)

    Surface(modifier = modifier, color = bc) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // A null contentDescription makes accessibility services skip this decorative
                // image, and the same holds for the icon below.
                Image(painter = painterResource(id = DrawableIds.headerImage), contentDescription = null)

                Text(
                    text = stringResource(StringIds.headerTitle),
                    modifier = Modifier.padding(top = 6.dp),
                    style = MaterialTheme.typography.h5
                )

                Icon(
                    imageVector = IconRes.VectorIcon.toVector(),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 8.dp),
                    tint = AppTheme2.colors.onBackground.secondary,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // weight(1f) gives this column all the height left after the header, the two spacers
            // and the button column. spacedBy with CenterVertically then centres the two texts as
            // one group with an 8dp gap, so short messages sit in the middle of the screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The mapper runs with the current throwable on each recomposition. Its result is
                // destructured into a title and a description, and the description may be null.
                val (mapTitle, mapDesc) = loginErrorMapper.map(throwable)
                Text(
                    text = mapTitle,
                    style = MaterialTheme.typography.h6,
                    color = AppTheme2.colors.onBackground.primary,
                )
                // A null description is shown as an empty string, so the title still renders
                // alone.
                Text(
                    text = mapDesc ?: "",
                    style = MaterialTheme.typography.body1,
                    color = AppTheme2.colors.onBackground.primary,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            // This column sets no width of its own, but the buttons use fillMaxWidth and so
            // stretch to the available width minus 24dp on each side.
            Column(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // The callbacks are passed through unchanged, so retry and logout behaviour
                // belongs entirely to the caller.
                primaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = StringIds.retry),
                    onClick = onRetry
                )

                secondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = StringIds.logout),
                    onClick = onLogout
                )

            }
        }
    }
}
