/*
 * Builds a 24 by 24 icon of a cloud holding a downward arrow the first time cloudArrowDown is
 * read, and caches it in a file-private variable so later reads return the same ImageVector. The
 * single stroked path draws the arrow as three open segments, then the cloud as one closed
 * outline.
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

private var cachedCloudArrowDown: ImageVector? = null

val EmptyInstanceHolder.cloudArrowDown: ImageVector
    get() {
        val cached = cachedCloudArrowDown
        if (cached != null) return cached

        val icon = ImageVector.Builder("CloudArrowDown24", 24.dp, 24.dp, 24f, 24f).apply {
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(4293916151)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The arrow shaft runs 6.75 units straight down, from y 9.75 to the tip at y 16.5.
                moveTo(12f, 9.75f)

                verticalLineTo(16.5f)

                // Each head stroke restarts at the tip, going 3 left and 3 up for one side and 3
                // right and 3 up for the other.
                moveTo(12f, 16.5f)

                lineTo(9f, 13.5f)

                moveTo(12f, 16.5f)

                lineTo(15f, 13.5f)

                // The cloud starts at its bottom-left, sweeps over the left, top and right lobes
                // to (18, 19.5), and the flat base line plus close() seal it.
                moveTo(6.75f, 19.5f)

                curveTo(4.2647f, 19.5f, 2.25f, 17.4853f, 2.25f, 15f)

                curveTo(2.25f, 13.0071f, 3.5456f, 11.3167f, 5.3404f, 10.7252f)

                curveTo(5.2811f, 10.4092f, 5.25f, 10.0832f, 5.25f, 9.75f)

                curveTo(5.25f, 6.8505f, 7.6005f, 4.5f, 10.5f, 4.5f)

                curveTo(12.9312f, 4.5f, 14.9765f, 6.1526f, 15.5737f, 8.3958f)

                curveTo(15.8654f, 8.3011f, 16.1767f, 8.25f, 16.5f, 8.25f)

                curveTo(18.1569f, 8.25f, 19.5f, 9.5932f, 19.5f, 11.25f)

                curveTo(19.5f, 11.5981f, 19.4407f, 11.9324f, 19.3316f, 12.2433f)

                curveTo(20.7453f, 12.7805f, 21.75f, 14.1479f, 21.75f, 15.75f)

                curveTo(21.75f, 17.8211f, 20.0711f, 19.5f, 18f, 19.5f)

                horizontalLineTo(6.75f)

                close()
            }
        }.build()

        cachedCloudArrowDown = icon
        return icon
    }
