/*
 * Builds a 24 by 24 stroked arrow icon pointing down and to the right, exposed as an extension
 * property on ArrowIcons. The first read builds the vector and stores it in a file-private cache,
 * and later reads return that same instance.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val ArrowIcons.arrowDownRight: ImageVector
    get() {
        if (arrowDownRightCache != null) {
            return arrowDownRightCache!!
        }
        // The size and the viewport are both 24, so path coordinates map one to one onto dp.
        arrowDownRightCache = ImageVector.Builder(
            name = "ArrowDownRight24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // Draws the arrowhead as two strokes that meet at the corner (17.9975, 18), then
                // draws the shaft from that corner up to the top left.
                moveTo(8.098f, 18f)
                horizontalLineTo(17.9975f)
                moveTo(17.9975f, 18f)
                verticalLineTo(8.1005f)
                moveTo(17.9975f, 18f)
                lineTo(5.2695f, 5.2721f)
            }
        }.build()
        return arrowDownRightCache!!
    }

private var arrowDownRightCache: ImageVector? = null
