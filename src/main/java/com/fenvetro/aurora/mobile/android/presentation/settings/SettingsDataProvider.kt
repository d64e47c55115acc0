/*
 * Supplies Compose previews with one fixed SettingsViewModel.Data sample that uses the light
 * theme.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenvetro.aurora.mobile.android.repos.AppTheme

class SettingsDataProvider :
    PreviewParameterProvider<SettingsViewModel.Data> {

    override val values: Sequence<SettingsViewModel.Data>
        get() {
            val theme = AppTheme.LIGHT
            // The arguments are eight booleans, the theme, then one more boolean, matched by
            // position; reordering Data's parameters of the same type changes this sample without
            // a compile error.
            return sequenceOf(
                SettingsViewModel.Data(
                    false,
                    false,
                    false,
                    true,
                    false,
                    false,
                    true,
                    false,
                    theme,
                    true
                )
            )
        }
}
