/*
 * Builds a 20 by 20 vector icon of two opposite horizontal arrows as an extension property on
 * ArrowIconSet. The first read builds the image and keeps it in a file-private variable, and every
 * later read returns that same instance. Both arrows are filled with the same solid color and no
 * stroke width.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val ArrowIconSet.SwitchHorizontal: ImageVector
    get() {
        // Returns the cached image, so the paths are built once per process instead of on every
        // read.
        if (_switchHorizontal != null) {
            return _switchHorizontal!!
        }
        // The viewport matches the default 20 dp size, so one path unit draws as one dp at the
        // default size.
        _switchHorizontal = Builder(name = "SwitchHorizontal20", defaultWidth = 20.0.dp, defaultHeight =
                20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            // The upper arrow: a bar across y 5 to 7 from x 12, with a head whose tip sits at x 3,
            // y 6, so it points toward the start.
            path(fill = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(12.0f, 5.0f)
                // Rounded caps use curves with radius 1 around the bar ends and the head's
                // corners.
                curveTo(12.5523f, 5.0f, 13.0f, 5.4477f, 13.0f, 6.0f)
                curveTo(13.0f, 6.5523f, 12.5523f, 7.0f, 12.0f, 7.0f)
                lineTo(6.4142f, 7.0f)
                lineTo(7.7071f, 8.2929f)
                curveTo(8.0976f, 8.6834f, 8.0976f, 9.3166f, 7.7071f, 9.7071f)
                curveTo(7.3166f, 10.0976f, 6.6834f, 10.0976f, 6.2929f, 9.7071f)
                lineTo(3.2929f, 6.7071f)
                curveTo(3.1054f, 6.5196f, 3.0f, 6.2652f, 3.0f, 6.0f)
                curveTo(3.0f, 5.7348f, 3.1054f, 5.4804f, 3.2929f, 5.2929f)
                lineTo(6.2929f, 2.2929f)
                curveTo(6.6834f, 1.9024f, 7.3166f, 1.9024f, 7.7071f, 2.2929f)
                curveTo(8.0976f, 2.6834f, 8.0976f, 3.3166f, 7.7071f, 3.7071f)
                lineTo(6.4142f, 5.0f)
                lineTo(12.0f, 5.0f)
                close()
            }
            // The lower arrow mirrors the upper one: a bar across y 13 to 15 from x 8, with its
            // tip at x 17, y 14, pointing toward the end.
            path(fill = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(8.0f, 15.0f)
                curveTo(7.4477f, 15.0f, 7.0f, 14.5523f, 7.0f, 14.0f)
                curveTo(7.0f, 13.4477f, 7.4477f, 13.0f, 8.0f, 13.0f)
                lineTo(13.5858f, 13.0f)
                lineTo(12.2929f, 11.7071f)
                curveTo(11.9024f, 11.3166f, 11.9024f, 10.6834f, 12.2929f, 10.2929f)
                curveTo(12.6834f, 9.9024f, 13.3166f, 9.9024f, 13.7071f, 10.2929f)
                lineTo(16.7071f, 13.2929f)
                curveTo(16.8946f, 13.4804f, 17.0f, 13.7348f, 17.0f, 14.0f)
                curveTo(17.0f, 14.2652f, 16.8946f, 14.5196f, 16.7071f, 14.7071f)
                lineTo(13.7071f, 17.7071f)
                curveTo(13.3166f, 18.0976f, 12.6834f, 18.0976f, 12.2929f, 17.7071f)
                curveTo(11.9024f, 17.3166f, 11.9024f, 16.6834f, 12.2929f, 16.2929f)
                lineTo(13.5858f, 15.0f)
                lineTo(8.0f, 15.0f)
                close()
            }
        }
        .build()
        // The variable was assigned just above, so this read returns the image just built.
        return _switchHorizontal!!
    }

/**
 * Holds the built icon once the property has been read; it stays null until then.
 */
private var _switchHorizontal: ImageVector? = null
