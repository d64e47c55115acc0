/*
 * Builds a 24 by 24 bookmark outline on the first read of Icons.Bookmark and keeps it in a
 * file-private field, so every later read returns that same ImageVector instead of rebuilding the
 * path.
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
 * Stays null until the getter first runs, then holds the built vector for all later reads.
 */
private var _bookmark: ImageVector? = null
val Icons.Bookmark: ImageVector
    get() {
        if (_bookmark != null) {
            return _bookmark!!
        }
        // The viewport size equals the default dp size, so path coordinates map one to one onto dp
        // when the icon is drawn at its default size.
        _bookmark = ImageVector.Builder(
            name = "Bookmark24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill colour has alpha 0, so only the 2-unit round-capped stroke shows.
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(17.5933f, 3.3224f)
                curveTo(18.6939f, 3.4501f, 19.5f, 4.399f, 19.5f, 5.507f)
                verticalLineTo(21.0f)
                // From the bottom right corner at (19.5, 21) the outline rises to (12, 17.25) and
                // drops back to (4.5, 21), cutting the V notch at the bottom.
                lineTo(12.0f, 17.25f)
                lineTo(4.5f, 21.0f)
                verticalLineTo(5.507f)
                curveTo(4.5f, 4.399f, 5.3061f, 3.4501f, 6.4067f, 3.3224f)
                curveTo(8.2416f, 3.1095f, 10.108f, 3.0f, 12.0f, 3.0f)
                curveTo(13.892f, 3.0f, 15.7584f, 3.1095f, 17.5933f, 3.3224f)
                close()
            }
        }.build()

        return _bookmark!!
    }
