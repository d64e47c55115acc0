/*
 * Maps the input field's two display modes to Compose visual transformations and flips between
 * them.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

internal enum class SupportedTransformations {
    None, Password;

    fun toVisualTransformation() = when (this) {
        None -> VisualTransformation.None
        Password -> PasswordVisualTransformation()
    }

    /**
     * Flips the mode: None yields Password, and Password yields None.
     */
    fun next() = if (this == None) {
        Password
    } else {
        None
    }
}
