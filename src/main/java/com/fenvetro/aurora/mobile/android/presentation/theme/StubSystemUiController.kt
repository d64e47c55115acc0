package com.fenvetro.aurora.mobile.android.presentation.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * An empty tool for managing System Bars (color or style), used where no window is available,
 * e.g. in Compose Preview.
 */
@Stable
internal class StubSystemUiController : SystemUiController {
    /**
     * Flags are plain fields with no effect; they only hold what callers assign.
     */
    override var statusBarDarkContentEnabled: Boolean = false
    override var navigationBarDarkContentEnabled: Boolean = false
    override var isStatusBarVisible: Boolean = false
    override var isNavigationBarVisible: Boolean = false
    override var isNavigationBarContrastEnforced: Boolean = false
    override var systemBarsBehavior: Int = 0

    /**
     * Ignored because there is no window to apply a color to.
     */
    override fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        // No-op
    }

    override fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        // No-op
    }
}
