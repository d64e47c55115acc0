/*
 * Builds a 24 by 24 dp magnifying glass icon with a plus sign inside the lens, cached in a
 * file-private field after the first read of searchPlus24. The path is a diagonal handle, a
 * circular lens made of four cubic curves, and two crossing strokes, all drawn with round caps at
 * width 2.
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

/**
 * Stays null until the first read, then holds the single built vector that later reads return.
 */
private var cachedIcon: ImageVector? = null

val EmptyInstanceHolder.searchPlus24: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached

        return ImageVector
            .Builder(
                name = "SearchPlus24",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).path(
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The handle runs from the bottom-right corner to (15.8033, 15.8033), which is the
                // lens centre 10.5 plus 7.5 × cos 45° ≈ 5.3033, so it touches the circle at 45
                // degrees.
                moveTo(21f, 21f)
                lineTo(15.8033f, 15.8033f)
                moveTo(15.8033f, 15.8033f)
                // Four quarter-arc curves trace a circle of radius 7.5 centred on (10.5, 10.5),
                // spanning 3 to 18 on both axes, and close() seals the loop.
                curveTo(17.1605f, 14.4461f, 18f, 12.5711f, 18f, 10.5f)
                curveTo(18f, 6.3579f, 14.6421f, 3f, 10.5f, 3f)
                curveTo(6.3579f, 3f, 3f, 6.3579f, 3f, 10.5f)
                curveTo(3f, 14.6421f, 6.3579f, 18f, 10.5f, 18f)
                curveTo(12.5711f, 18f, 14.4461f, 17.1605f, 15.8033f, 15.8033f)
                close()
                // The plus sign is two 6-unit strokes crossing at the lens centre: the vertical
                // one from y 7.5 to 13.5 and the horizontal one from x 13.5 to 7.5.
                moveTo(10.5f, 7.5f)
                verticalLineTo(13.5f)
                moveTo(13.5f, 10.5f)
                horizontalLineTo(7.5f)
            }.build()
            .also { cachedIcon = it }
    }
