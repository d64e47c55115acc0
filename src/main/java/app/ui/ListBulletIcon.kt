/*
 * Builds a 24-by-24 icon of three bulleted lines and caches it on first read in a file-private
 * field. Every later read returns that same instance. All shapes share one path and are only
 * stroked, 2 units wide with round caps and joins. The three rows sit at y = 6.75, 12 and 17.25,
 * which is 5.25 apart. Each row has a line on the right and a bullet at x = 3.75.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * File-private and separate from the field of the same name in the other icon file; null until the
 * first read.
 */
private var cachedIcon: ImageVector? = null

val EmptyInstanceHolder.getListBulletIcon: ImageVector
    get() {
        // Later reads return the stored icon without building it again.
        cachedIcon?.let { return it }
        
        val icon: ImageVector = with(ImageVector.Builder(
            name = "ListBullet24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        )) {
            addPath(
                pathData = PathBuilder().apply {
                    // The three text lines run from x = 8.25 to 20.25, which is 12 units long.
                    moveTo(8.25f, 6.75f)
                    horizontalLineTo(20.25f)
                    moveTo(8.25f, 12f)
                    horizontalLineTo(20.25f)
                    moveTo(8.25f, 17.25f)
                    horizontalLineTo(20.25f)
                    // Each bullet has two parts. The first is a tiny closed square, 0.0075 on a
                    // side. Under a 2-unit round-capped stroke it shows as a dot about 2 units
                    // across.
                    moveTo(3.75f, 6.75f)
                    horizontalLineTo(3.7575f)
                    verticalLineTo(6.7575f)
                    horizontalLineTo(3.75f)
                    verticalLineTo(6.75f)
                    close()
                    // The second part is a circle of radius 0.375 around the same centre, built
                    // from four cubic curves. The control offset 0.2071 is 0.375 × 0.5523, the
                    // usual quarter-circle factor.
                    moveTo(4.125f, 6.75f)
                    curveTo(4.125f, 6.9571f, 3.9571f, 7.125f, 3.75f, 7.125f)
                    curveTo(3.5429f, 7.125f, 3.375f, 6.9571f, 3.375f, 6.75f)
                    curveTo(3.375f, 6.5429f, 3.5429f, 6.375f, 3.75f, 6.375f)
                    curveTo(3.9571f, 6.375f, 4.125f, 6.5429f, 4.125f, 6.75f)
                    close()
                    // The same dot-and-circle pattern is repeated with the centre moved to y = 12.
                    moveTo(3.75f, 12f)
                    horizontalLineTo(3.7575f)
                    verticalLineTo(12.0075f)
                    horizontalLineTo(3.75f)
                    verticalLineTo(12f)
                    close()
                    moveTo(4.125f, 12f)
                    curveTo(4.125f, 12.2071f, 3.9571f, 12.375f, 3.75f, 12.375f)
                    curveTo(3.5429f, 12.375f, 3.375f, 12.2071f, 3.375f, 12f)
                    curveTo(3.375f, 11.7929f, 3.5429f, 11.625f, 3.75f, 11.625f)
                    curveTo(3.9571f, 11.625f, 4.125f, 11.7929f, 4.125f, 12f)
                    close()
                    // The last bullet is centred at y = 17.25.
                    moveTo(3.75f, 17.25f)
                    horizontalLineTo(3.7575f)
                    verticalLineTo(17.2575f)
                    horizontalLineTo(3.75f)
                    verticalLineTo(17.25f)
                    close()
                    moveTo(4.125f, 17.25f)
                    curveTo(4.125f, 17.4571f, 3.9571f, 17.625f, 3.75f, 17.625f)
                    curveTo(3.5429f, 17.625f, 3.375f, 17.4571f, 3.375f, 17.25f)
                    curveTo(3.375f, 17.0429f, 3.5429f, 16.875f, 3.75f, 16.875f)
                    curveTo(3.9571f, 16.875f, 4.125f, 17.0429f, 4.125f, 17.25f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            )
            build()
        }
        // Cached before returning, so every later read shares this instance.
        cachedIcon = icon
        return icon
    }
