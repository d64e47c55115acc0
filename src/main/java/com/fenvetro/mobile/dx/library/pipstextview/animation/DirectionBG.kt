/*
 * Groups three drawable resource ids, one background for each direction: up, down and neutral.
 */
package com.fenvetro.mobile.dx.library.pipstextview.animation

import androidx.annotation.DrawableRes

data class DirectionBG(@DrawableRes val upBg: Int,
                       @DrawableRes val downBg: Int,
                       @DrawableRes val neutralBg: Int)
