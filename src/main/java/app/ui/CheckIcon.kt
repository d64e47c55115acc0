/*
 * Builds the 24 by 24 check-mark vector on first read of the property, stores it in a file-private
 * variable and returns that same instance on every later read.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val EmptyInstanceHolder.CheckIcon: ImageVector
    get() {
        // A non-null cache means the icon was already built, so the builder is skipped.
        if (_check != null) return _check!!
        _check = ImageVector.Builder(
            name = "Check24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill is transparent and the caps and joins are round, so only the 2-unit stroke
            // draws the tick.
            path(
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // The short stroke runs down-right 4 units to (9,17), then the long stroke rises
                // 10 units to (19,7).
                moveTo(5f, 13f)
                lineTo(9f, 17f)
                lineTo(19f, 7f)
            }
        }.build()
        return _check!!
    }

/**
 * This holds the cached icon and stays null until the getter first runs.
 */
private var _check: ImageVector? = null
