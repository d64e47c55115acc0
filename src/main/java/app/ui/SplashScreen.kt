/*
 * Shows the splash logo centered in a box that fills the screen, with no content description, so
 * the image is treated as decorative.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun SplashScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The image is drawn at its painter's intrinsic size, and only the box fills the screen.
        Image(
            painter = painterResource(DrawableRes.splash_logo),
            contentDescription = null,
        )
    }
}
