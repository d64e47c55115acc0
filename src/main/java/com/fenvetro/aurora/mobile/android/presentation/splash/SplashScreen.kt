/*
 * Shows a full-screen splash by centring a single drawable, taken from the library module's R
 * class, in a box. A Day and Night preview renders it inside AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview

@Composable
fun SplashScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The description is null, so accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(com.fenvetro.dxmarket.library.R.drawable.splash),
            contentDescription = null
        )
    }
}

@DayNightPreview
@Composable
fun SplashScreenPreview() {
    // Wrapping the preview in AuroraTheme gives it the app theme.
    AuroraTheme { SplashScreen() }
}
