/*
 * Defines a 20dp filled icon as an extension property, built on the first read and cached in a
 * file-private variable for later reads. It draws two closed, opaque shapes with no stroke on a
 * 20-unit viewport.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val ArrowIconSetScope.Edit20: ImageVector
    get() {
        if (editCache != null) {
            return editCache!!
        }
        editCache = Builder(
            name = "Edit20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                moveTo(13.5858f, 3.5858f)
                // Together these two curves trace half a circle of radius 2 around (15, 5). The
                // start point (13.5858, 3.5858) lies 1.4142 units from the centre on each axis.
                curveTo(14.3668f, 2.8047f, 15.6332f, 2.8047f, 16.4142f, 3.5858f)
                curveTo(17.1953f, 4.3668f, 17.1953f, 5.6332f, 16.4142f, 6.4142f)
                lineTo(15.6213f, 7.2071f)
                lineTo(12.7929f, 4.3787f)
                lineTo(13.5858f, 3.5858f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // This shape's upper edge runs parallel to the diagonal edge above, shifted by
                // 1.4142 on each axis, which leaves a 2-unit gap between the two shapes.
                moveTo(11.3787f, 5.7929f)
                lineTo(3.0f, 14.1716f)
                // The corner at (3, 17) has two sides of length 2.8284: from 14.1716 down to 17,
                // and from 3 across to 5.8284.
                verticalLineTo(17.0f)
                horizontalLineTo(5.8284f)
                lineTo(14.2071f, 8.6213f)
                lineTo(11.3787f, 5.7929f)
                close()
            }
        }.build()
        return editCache!!
    }

private var editCache: ImageVector? = null
