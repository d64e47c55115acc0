/*
 * Builds a 24dp magnifier icon with a minus bar on first read, caches it privately, and returns
 * the cached copy on every later read.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Round
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until SearchMinus24 is first read.
 */
private var icon: ImageVector? = null

public val EmptyInstanceHolder.SearchMinus24: ImageVector
    get() {
        if (icon != null) {
            return icon!!
        }
        icon = Builder(
            name = "SearchMinus24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f, strokeLineCap = Round, strokeLineJoin =
                StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                // The handle runs from the corner 21, 21 to 15.8033, 15.8033. That point is 10.5 +
                // 7.5/√2, which lies on the lens circle at 45 degrees.
                moveTo(21.0f, 21.0f)
                lineTo(15.8033f, 15.8033f)
                moveTo(15.8033f, 15.8033f)
                // Four cubic curves pass through 18,10.5, then 10.5,3, then 3,10.5, then 10.5,18.
                // Together they approximate a circle of radius 7.5 centred at 10.5, 10.5 and end
                // back at the handle joint.
                curveTo(17.1605f, 14.4461f, 18.0f, 12.5711f, 18.0f, 10.5f)
                curveTo(18.0f, 6.3579f, 14.6421f, 3.0f, 10.5f, 3.0f)
                curveTo(6.3579f, 3.0f, 3.0f, 6.3579f, 3.0f, 10.5f)
                curveTo(3.0f, 14.6421f, 6.3579f, 18.0f, 10.5f, 18.0f)
                curveTo(12.5711f, 18.0f, 14.4461f, 17.1605f, 15.8033f, 15.8033f)
                close()
                // The minus bar is 6 units wide, from x 13.5 to 7.5, and sits on the lens centre
                // line at y 10.5.
                moveTo(13.5f, 10.5f)
                horizontalLineTo(7.5f)
            }
        }.build()
        return icon!!
    }
