/*
 * Keeps fixed composable lambdas that draw the passcode content with preset text, numbers, flags
 * and do-nothing callbacks; the second reuses the first under another content color.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.passcode

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource
import com.fenvetro.dxmarket.library.R

internal object ComposableSingletons {
    // Callbacks and lambdas
    val lambda1 = @Composable {
        // All three callbacks are empty lambdas, so none of them has any effect.
        PasscodeContent(
            stringResource(id = R.string.settings_enter_current_passcode),
            stringResource(id = R.string.passcode_verify_error),
            3,
            4,
            true,
            true,
            { },
            { },
            { },
        )
    }
    /**
     * Passing lambda1 as the content makes it read onPrimary as its LocalContentColor.
     */
    val lambda2 = @Composable {
        // Wrapping in CompositionLocalProvider to override the content color
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colors.onPrimary,
            content = lambda1,
        )
    }
}
