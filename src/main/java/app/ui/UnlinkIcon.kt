/*
 * Lazily builds a 24 by 24 dp "unlink" icon and exposes it as an extension property on
 * EmptyInstanceHolder. The first access builds the ImageVector into the file-private variable, and
 * every later access returns that cached instance. The icon is one stroked path made of several
 * subpaths: two rounded link halves, a short middle bar and a diagonal slash.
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

// Built on first access and cached afterwards.
private var __Unlink24: ImageVector? = null
public val EmptyInstanceHolder.Unlink24: ImageVector
    get() {
        // A non-null cache means the vector was already built, so the builder is skipped.
        if (__Unlink24 != null) {
            return __Unlink24!!
        }
        __Unlink24 = ImageVector.Builder(
            name = "Unlink24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The transparent fill leaves only the 2-unit stroke visible; the open subpaths are
            // never closed.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Left link half: a stub from x=9 back to 7, then four curves tracing a half-round
                // of radius 5 around (7, 12), ending at (7, 7).
                moveTo(9.0f, 17.0f)
                horizontalLineTo(7.0f)
                curveTo(5.6739f, 17.0f, 4.4022f, 16.4732f, 3.4645f, 15.5355f)
                curveTo(2.5268f, 14.5979f, 2.0f, 13.3261f, 2.0f, 12.0f)
                curveTo(2.0f, 10.6739f, 2.5268f, 9.4022f, 3.4645f, 8.4645f)
                curveTo(4.4022f, 7.5268f, 5.6739f, 7.0f, 7.0f, 7.0f)
                // Right link half: a stub from x=15 to 17, then curves around the right side that
                // stop at (21, 15), leaving its lower part open.
                moveTo(15.0f, 7.0f)
                horizontalLineTo(17.0f)
                curveTo(17.9286f, 7.0f, 18.8388f, 7.2586f, 19.6287f, 7.7467f)
                curveTo(20.4185f, 8.2349f, 21.0569f, 8.9334f, 21.4721f, 9.7639f)
                curveTo(21.8874f, 10.5945f, 22.0632f, 11.5242f, 21.9798f, 12.449f)
                curveTo(21.8964f, 13.3738f, 21.5571f, 14.2572f, 21.0f, 15.0f)
                // The connecting bar covers only x=8 to 12, so it does not reach the right half.
                moveTo(8.0f, 12.0f)
                horizontalLineTo(12.0f)
                // A slash across the whole viewport, from corner (2, 2) to corner (22, 22).
                moveTo(2.0f, 2.0f)
                lineTo(22.0f, 22.0f)
            }
        }.build()
        return __Unlink24!!
    }
