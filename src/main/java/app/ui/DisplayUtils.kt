package app.ui

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to pixels with the display metrics of the given resources.
 */
object DisplayUtils {

    fun dpToPx(dp: Int, resources: Resources): Int = dpToPx(dp.toFloat(), resources)

    fun dpToPx(dp: Float, resources: Resources): Int = convertDpToPx(dp, resources).roundToInt()
}

fun convertDpToPx(dp: Int, resources: Resources): Float = convertDpToPx(dp.toFloat(), resources)

fun convertDpToPx(dp: Float, resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
