/*
 * Builds a 24 by 24 arrow outline as an ImageVector on first access through an extension getter on
 * EmptyInstanceHolder. It then keeps the vector in a private field, so later reads return the same
 * instance instead of rebuilding the path.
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

object ArrowUpRightIcon {
    /**
     * Null until the getter first runs; afterwards it holds the built vector for the life of this
     * object.
     */
    private var cachedIcon: ImageVector? = null

    val EmptyInstanceHolder.arrowUpRightIcon: ImageVector
        get() {
            cachedIcon?.let { return it }

            val icon =
                ImageVector
                    .Builder(
                        name = "ArrowUpRight24",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f,
                    ).apply {
                        path(
                            fill = SolidColor(Color(0x00000000)),
                            fillAlpha = 1f,
                            stroke = SolidColor(Color(0xFFEFF5F7)),
                            strokeAlpha = 1f,
                            strokeLineWidth = 2f,
                            strokeLineCap = StrokeCap.Round,
                            strokeLineJoin = StrokeJoin.Round,
                            strokeLineMiter = 4f,
                            pathFillType = PathFillType.NonZero,
                        ) {
                            // Three separate strokes share the corner at (17.9979, 6). The top arm
                            // is 9.8995 units long and the right arm is the same length. The
                            // diagonal moves 12.7279 left and 12.7279 down, so it runs at 45
                            // degrees.
                            moveTo(8.0984f, 6f)
                            horizontalLineTo(17.9979f)
                            moveTo(17.9979f, 6f)
                            verticalLineTo(15.8995f)
                            moveTo(17.9979f, 6f)
                            lineTo(5.27f, 18.7279f)
                        }
                    }.build()

            cachedIcon = icon
            return icon
        }
}
