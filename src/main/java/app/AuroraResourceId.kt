package app

import androidx.annotation.ColorRes
import com.fenvetro.dxmarket.library.R

/** Colour resources the root activity paints the system bars and the main screen with. */
object AuroraResourceId {
    @ColorRes
    val COLOR_WHITE: Int = R.color.aurora_white

    @ColorRes
    val COLOR_LIGHT_BLUE: Int = R.color.aurora_light_blue

    @ColorRes
    val COLOR_BLUE: Int = R.color.aurora_blue
}
