/*
 * Resolves the Aurora text-field palette from Android color resources into one
 * AuroraTextFieldColors value, read inside composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * inactive6 has no resource of its own; it is background1 at 3% opacity.
 */
@Composable
public fun defaultAuroraInputColors(): AuroraTextFieldColors =
    AuroraTextFieldColors(
        primary4 = colorResource(R.color.primary4),
        warning1 = colorResource(R.color.warning1),
        secondary0 = colorResource(R.color.secondary0),
        inactive4 = colorResource(R.color.inactive4),
        additional2 = colorResource(R.color.additional2),
        additional6 = colorResource(R.color.additional6),
        inactive2 = colorResource(R.color.inactive4),
        background4 = colorResource(R.color.background4),
        background1 = colorResource(R.color.background1),
        inactive6 = colorResource(R.color.background1).copy(alpha = 0.03f),
        solid1 = colorResource(R.color.solid1),
        additional3 = colorResource(R.color.additional3),
    )
