package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.fenvetro.aurora.mobile.android.presentation.theme.rememberPreviewCompatibleSystemUiController

/**
 * Hosts themed content: the system bars get dark icons in the light theme and light icons in the
 * dark one.
 */
@Composable
fun ThemeHost(darkTheme: Boolean, content: @Composable () -> Unit) {
    val controller = rememberPreviewCompatibleSystemUiController()
    SideEffect {
        controller.statusBarDarkContentEnabled = !darkTheme
        controller.navigationBarDarkContentEnabled = !darkTheme
    }
    content()
}
