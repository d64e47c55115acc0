/*
 * Creates a filled 24 by 24 ImageVector on first read of the EmptyInstanceHolder extension
 * property and reuses the cached instance afterward. The shape is drawn by fill alone, with no
 * stroke brush set and a stroke width of zero.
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

object X24Icon {
    private var cachedIcon: ImageVector? = null

    val EmptyInstanceHolder.x24Icon: ImageVector
        get() {
            // Returns the cached vector when present, skipping the builder on every read after the
            // first.
            cachedIcon?.let { return it }

            val icon =
                ImageVector
                    .Builder(
                        name = "X24",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f,
                    ).apply {
                        path(
                            fill = SolidColor(Color(0xFFEFF5F7)),
                            fillAlpha = 1f,
                            strokeAlpha = 1f,
                            strokeLineWidth = 0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4f,
                            pathFillType = PathFillType.NonZero,
                        ) {
                            // The first subpath traces the outer outline through twelve points,
                            // from the top edge at y 3 to the bottom edge at y 21. Its winding
                            // runs opposite to that of the second subpath.
                            moveTo(17.9622f, 3f)
                            horizontalLineTo(20.877f)
                            lineTo(14.5106f, 10.624f)
                            lineTo(22f, 21f)
                            horizontalLineTo(16.1373f)
                            lineTo(11.5422f, 14.7087f)
                            lineTo(6.2905f, 21f)
                            horizontalLineTo(3.3716f)
                            lineTo(10.1797f, 12.8438f)
                            lineTo(3f, 3f)
                            horizontalLineTo(9.0113f)
                            lineTo(13.1606f, 8.7505f)
                            lineTo(17.9622f, 3f)
                            close()
                            // This closed band from (16.9383, 19.174) up to (8.1319, 4.7308) winds
                            // the other way from the outline. Under the NonZero rule, the region
                            // where it overlaps the outline has winding zero and stays unfilled.
                            moveTo(16.9383f, 19.174f)
                            horizontalLineTo(18.5526f)
                            lineTo(8.1319f, 4.7308f)
                            horizontalLineTo(6.3979f)
                            lineTo(16.9383f, 19.174f)
                            close()
                        }
                    }.build()

            cachedIcon = icon
            return icon
        }
}
