/*
 * Builds a 24×24 dp stroke-only vector icon the first time VolumeUpOn is read and stores it in a
 * private top-level variable. Later reads return that stored instance, and the receiver is never
 * used. The single path holds two open curves followed by one closed outline.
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

val EmptyInstanceHolder.VolumeUpOn: ImageVector
    get() {
        // On a cache hit, the vector is returned without being rebuilt.
        if (_volumeUpOn != null) {
            return _volumeUpOn!!
        }
        _volumeUpOn = ImageVector.Builder(
            name = "VolumeUp24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // A zero-alpha fill means the closed outline is drawn only as a 2-unit stroke with
            // round caps and joins.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // There are two separate open cubic curves, each started by moveTo. Their
                // endpoints are symmetric about y 12, for example 8.4645 and 15.5355, and each
                // curve's control points share one x value (17.4881, then 21.8787).
                moveTo(15.5355f, 8.4645f)
                curveTo(17.4881f, 10.4171f, 17.4881f, 13.5829f, 15.5355f, 15.5355f)
                moveTo(18.364f, 5.636f)
                curveTo(21.8787f, 9.1507f, 21.8787f, 14.8492f, 18.364f, 18.3639f)
                // The closed outline uses short curves of about 1 unit at its corners. The final
                // lineTo already reaches the start point (5.5858, 15.0001), so close() adds no
                // visible segment.
                moveTo(5.5858f, 15.0001f)
                horizontalLineTo(4.0f)
                curveTo(3.4477f, 15.0001f, 3.0f, 14.5523f, 3.0f, 14.0001f)
                verticalLineTo(10.0001f)
                curveTo(3.0f, 9.4478f, 3.4477f, 9.0f, 4.0f, 9.0f)
                horizontalLineTo(5.5858f)
                lineTo(10.2929f, 4.2929f)
                curveTo(10.9229f, 3.663f, 12.0f, 4.1091f, 12.0f, 5.0001f)
                verticalLineTo(19.0001f)
                curveTo(12.0f, 19.891f, 10.9229f, 20.3371f, 10.2929f, 19.7072f)
                lineTo(5.5858f, 15.0001f)
                close()
            }
        }.build()
        return _volumeUpOn!!
    }

/**
 * Cache slot that stays null until the first read of VolumeUpOn.
 */
private var _volumeUpOn: ImageVector? = null
