/*
 * Builds a 20-by-20 outline arrow pointing up and to the left, as an extension property on
 * ArrowIconSetScope, and caches it in a file-private variable after the first read.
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

private var cachedIcon: ImageVector? = null

val ArrowIconSetScope.ArrowUpLeftIcon: ImageVector
    get() {
        cachedIcon?.let { return it }
        return ImageVector.Builder(
            name = "ArrowUpLeft20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Both head strokes start at the corner (6.0047, 6.005): one runs right to x
                // 13.0758 and one runs down to y 13.076, each about 7.07 units long.
                moveTo(13.0758f, 6.005f)
                horizontalLineTo(6.0047f)
                moveTo(6.0047f, 6.005f)
                verticalLineTo(13.076f)
                // The shaft runs diagonally from the same corner down to (14.49, 14.4902), so all
                // three strokes meet at that corner.
                moveTo(6.0047f, 6.005f)
                lineTo(14.49f, 14.4902f)
            }
        }.build().also { cachedIcon = it }
    }
