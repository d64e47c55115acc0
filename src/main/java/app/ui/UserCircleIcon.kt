/*
 * Defines userCircleIcon, a 24 by 24 dp outline of a head and shoulders inside a circle, drawn as
 * one stroked path with no fill. The first read of the getter builds the ImageVector and keeps it
 * in _userCircle, and later reads return that instance.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access, then reused.
private var _userCircle: ImageVector? = null

val EmptyInstanceHolder.userCircleIcon: ImageVector
    get() {
        _userCircle?.let {
            return it
        }

        _userCircle = ImageVector.Builder(
            name = "UserCircle24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Companion.Round,
                strokeLineJoin = StrokeJoin.Companion.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.Companion.NonZero
            ) {
                // This is an open shoulder arc from (5.121, 17.8037) over (12, 16) to (18.879,
                // 17.8037), made of two cubics.
                moveTo(5.121f, 17.8037f)
                curveTo(7.1527f, 16.6554f, 9.4998f, 16f, 12f, 16f)
                curveTo(14.5002f, 16f, 16.8473f, 16.6554f, 18.879f, 17.8037f)
                // moveTo starts a new subpath, so the head is not joined to the arc. The head is a
                // circle of radius 3 around (12, 10) made of four cubics with control offset
                // 1.6569, which is 3 times 0.5523.
                moveTo(15f, 10f)
                curveTo(15f, 11.6569f, 13.6569f, 13f, 12f, 13f)
                curveTo(10.3431f, 13f, 9f, 11.6569f, 9f, 10f)
                curveTo(9f, 8.3432f, 10.3431f, 7f, 12f, 7f)
                curveTo(13.6569f, 7f, 15f, 8.3432f, 15f, 10f)
                close()
                // The outer ring is a circle of radius 9 around (12, 12). Its control offset
                // 4.9706 is 9 times 0.5523, and with a 2-unit stroke it reaches out to 2 and 22.
                moveTo(21f, 12f)
                curveTo(21f, 16.9706f, 16.9706f, 21f, 12f, 21f)
                curveTo(7.0294f, 21f, 3f, 16.9706f, 3f, 12f)
                curveTo(3f, 7.0294f, 7.0294f, 3f, 12f, 3f)
                curveTo(16.9706f, 3f, 21f, 7.0294f, 21f, 12f)
                close()
            }
        }.build()

        // Returns the value just stored.
        return _userCircle!!
    }
