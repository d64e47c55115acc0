/*
 * Bundles the colors an option selector draws with; auroraOptionSelectorColors resolves each from
 * a color resource unless the caller passes its own, so a caller can override single colors by
 * name.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.fenvetro.dxmarket.library.R

data class AuroraOptionSelectorColors(
    val header: Color,
    val option: Color,
    val background: Color,
    val divider: Color,
    val icon: Color,
    val chosen: Color,
)

/**
 * Defaults are resolved with colorResource during composition, so they follow the current resource
 * configuration and this function must be called from a composable.
 */
@Composable
fun auroraOptionSelectorColors(
    header: Color = colorResource(R.color.popup_title_text),
    option: Color = colorResource(R.color.action_sheet_item_default_text),
    background: Color = colorResource(R.color.action_sheet_default_bg),
    divider: Color = colorResource(R.color.popup_divider),
    icon: Color = colorResource(R.color.icon_default_bg),
    chosen: Color = colorResource(R.color.action_sheet_item_selected_text)
): AuroraOptionSelectorColors {
    /**
     * Arguments are passed by position, so their order must match the constructor's parameter
     * order.
     */
    return AuroraOptionSelectorColors(header, option, background, divider, icon, chosen)
}
