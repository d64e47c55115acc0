/*
 * Lazily builds a 20 by 20 dp arrow icon pointing down and to the right, and exposes it as an
 * extension property on ArrowIconSetScope. The first read builds the ImageVector and stores it in
 * the file-private variable, and every later read returns that same instance.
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

// Built on first access and cached afterwards.
private var __ArrowDownRight20: ImageVector? = null
public val ArrowIconSetScope.ArrowDownRight20: ImageVector
    get() {
        // A non-null value means the vector was already built, so the builder is skipped.
        if (__ArrowDownRight20 != null) {
            return __ArrowDownRight20!!
        }
        __ArrowDownRight20 = ImageVector.Builder(
            name = "ArrowDownRight20",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // Fill is fully transparent, so the icon is drawn only by its 2-unit round-capped
            // stroke.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Each moveTo returns to the tip at (13.995, 13.995), so three separate strokes
                // meet there: a leftward leg, an upward leg and the diagonal shaft.
                moveTo(6.924f, 13.995f)
                horizontalLineTo(13.995f)
                moveTo(13.995f, 13.995f)
                verticalLineTo(6.924f)
                moveTo(13.995f, 13.995f)
                lineTo(5.5098f, 5.5098f)
            }
        }.build()
        return __ArrowDownRight20!!
    }
