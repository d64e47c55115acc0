/*
 * Provides a 24dp right-pointing chevron as a lazily built, cached Compose ImageVector. The getter
 * builds the vector once into a file-private cache and returns the cached instance afterwards. The
 * shape is a single open stroke with a transparent fill.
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

val EmptyInstanceHolder.ChevronRight: ImageVector
    get() {
        var targetVector = chevronRightCache
        if (targetVector != null) {
            return targetVector
        }
        targetVector = ImageVector.Builder(
            name = "ChevronRight24",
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
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M9 5L16 12L9 19
                moveTo(9.0f, 5.0f)
                // An open polyline from (9, 5) to (16, 12) and back to (9, 19). It has no close,
                // so the two ends get round caps instead of a joined edge.
                lineTo(16.0f, 12.0f)
                lineTo(9.0f, 19.0f)
            }
        }.build()
        // Cached so the path is built only on the first read.
        chevronRightCache = targetVector
        return targetVector
    }

private var chevronRightCache: ImageVector? = null
