/*
 * Provides a 20dp "cloud off" icon as a lazily built, cached Compose ImageVector on Icons20. The
 * getter fills a file-private cache on first access and returns that instance after that. The icon
 * has two filled, unstroked paths. The first joins a diagonal band from the upper left to the
 * lower right with the right and top part of a cloud outline. The second is the cloud's lower-left
 * piece. The two pieces are separated by a gap along the band's diagonal.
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
 * A 20dp default size with a 20-unit viewport keeps one path unit equal to one dp at default size.
 */
val Icons20.CloudOff: ImageVector
    get() {
        var targetVector = cloudOffCache
        if (targetVector != null) {
            return targetVector
        }
        targetVector = ImageVector.Builder(
            name = "CloudOff20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // The fill is opaque and the stroke is null, so the stroke width, cap and join
            // settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M4.4864 3.2421C4.0959 2.8516 3.4627 2.8516 3.0722 3.2421C2.6817 3.6326 2.6817 4.2658 3.0722 4.6563L5.2044 6.7886C5.2044 6.7888 5.2045 6.7884 5.2044 6.7886L14.3377 15.9227C14.3376 15.9228 14.3379 15.9227 14.3377 15.9227L16.0721 17.6565C16.4626 18.0471 17.0958 18.0471 17.4863 17.6566C17.8769 17.266 17.8769 16.6329 17.4863 16.2423L16.2836 15.0395C16.4642 14.8977 16.6341 14.7418 16.7917 14.5732C17.2132 14.1222 17.5374 13.5892 17.7441 13.0075C17.9508 12.4258 18.0356 11.8078 17.9933 11.1919C17.9509 10.576 17.7823 9.9754 17.4979 9.4275C17.2135 8.8796 16.8194 8.396 16.3401 8.007C15.8608 7.6179 15.3066 7.3316 14.7119 7.1658C14.1172 7.0001 13.4948 6.9585 12.8833 7.0437C12.6211 6.0156 11.9613 5.1337 11.0489 4.5921C10.1366 4.0505 9.0464 3.8935 8.0183 4.1557C7.3787 4.3188 6.7957 4.6358 6.316 5.0718L4.4864 3.2421Z
                moveTo(4.4864f, 3.2421f)
                // These two curves round the band's upper-left end around (3.07, 3.94), before the
                // band runs down-right at a slope of about 1.
                curveTo(4.0959f, 2.8516f, 3.4627f, 2.8516f, 3.0722f, 3.2421f)
                curveTo(2.6817f, 3.6326f, 2.6817f, 4.2658f, 3.0722f, 4.6563f)
                lineTo(5.2044f, 6.7886f)
                // The control points lie within 0.0004 units of the end point, so this curve adds
                // no visible shape. The same holds for the one after the next line.
                curveTo(5.2044f, 6.7888f, 5.2045f, 6.7884f, 5.2044f, 6.7886f)
                lineTo(14.3377f, 15.9227f)
                curveTo(14.3376f, 15.9228f, 14.3379f, 15.9227f, 14.3377f, 15.9227f)
                lineTo(16.0721f, 17.6565f)
                // These two curves round the band's lower-right end, near (17.5, 16.9).
                curveTo(16.4626f, 18.0471f, 17.0958f, 18.0471f, 17.4863f, 17.6566f)
                curveTo(17.8769f, 17.266f, 17.8769f, 16.6329f, 17.4863f, 16.2423f)
                // From here the outline leaves the band and traces the cloud's right and top
                // bulges, ending at (6.316, 5.0718).
                lineTo(16.2836f, 15.0395f)
                curveTo(16.4642f, 14.8977f, 16.6341f, 14.7418f, 16.7917f, 14.5732f)
                curveTo(17.2132f, 14.1222f, 17.5374f, 13.5892f, 17.7441f, 13.0075f)
                curveTo(17.9508f, 12.4258f, 18.0356f, 11.8078f, 17.9933f, 11.1919f)
                curveTo(17.9509f, 10.576f, 17.7823f, 9.9754f, 17.4979f, 9.4275f)
                curveTo(17.2135f, 8.8796f, 16.8194f, 8.396f, 16.3401f, 8.007f)
                curveTo(15.8608f, 7.6179f, 15.3066f, 7.3316f, 14.7119f, 7.1658f)
                curveTo(14.1172f, 7.0001f, 13.4948f, 6.9585f, 12.8833f, 7.0437f)
                curveTo(12.6211f, 6.0156f, 11.9613f, 5.1337f, 11.0489f, 4.5921f)
                curveTo(10.1366f, 4.0505f, 9.0464f, 3.8935f, 8.0183f, 4.1557f)
                curveTo(7.3787f, 4.3188f, 6.7957f, 4.6358f, 6.316f, 5.0718f)
                // Returns to the start point, which closes the first piece.
                lineTo(4.4864f, 3.2421f)
                close()
            }
            // Second piece: the cloud's lower-left lobe. Its bottom edge is at y 16.0007 from x
            // 5.4993 to 11.5872.
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M5.4993 16.0007C4.6038 15.9995 3.7429 15.6551 3.0936 15.0384C2.4443 14.4218 2.0561 13.5797 2.0088 12.6854C1.9615 11.7912 2.2588 10.9129 2.8394 10.2312C3.3217 9.665 3.9689 9.2702 4.6845 9.0979L11.5872 16.0007H5.4993Z
                moveTo(5.4993f, 16.0007f)
                curveTo(4.6038f, 15.9995f, 3.7429f, 15.6551f, 3.0936f, 15.0384f)
                curveTo(2.4443f, 14.4218f, 2.0561f, 13.5797f, 2.0088f, 12.6854f)
                curveTo(1.9615f, 11.7912f, 2.2588f, 10.9129f, 2.8394f, 10.2312f)
                curveTo(3.3217f, 9.665f, 3.9689f, 9.2702f, 4.6845f, 9.0979f)
                // This edge runs from (4.6845, 9.0979) to (11.5872, 16.0007), a slope of 1, so it
                // is parallel to the band and leaves the gap between the pieces.
                lineTo(11.5872f, 16.0007f)
                horizontalLineTo(5.4993f)
                close()
            }
        }.build()
        // Stored so later reads skip rebuilding both paths.
        cloudOffCache = targetVector
        return targetVector
    }

private var cloudOffCache: ImageVector? = null
