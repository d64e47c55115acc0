/*
 * Lazily builds and caches a 24 by 24 outlined bookmark icon crossed by a diagonal slash, exposed
 * as an extension property on EmptyInstanceHolder. The first read builds the vector from one
 * stroked path and stores it in the file-private variable below. Later reads return that same
 * instance.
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

internal val EmptyInstanceHolder.`BookmarkSlash24`: ImageVector
    get() {
        // If we've previously generated the icon,
        // return it.
        if (bookmarkSlash24 != null) {
            return bookmarkSlash24!!
        }

        // Else, start constructing the icon...
        bookmarkSlash24 = ImageVector.Builder(
            "BookmarkSlash24", 24.dp,
            24.dp, 24f, 24f
        ).apply {

            // Construct each of the paths in the icon,
            // and their drawing commands.
            path(
                /* name = */ "",
                /* fill = */ SolidColor(Color(0x00000000)),
                /* fillAlpha = */ 1f,
                /* stroke = */ SolidColor(Color(0xFFEFF5F7)),
                /* strokeAlpha = */ 1f,
                /* strokeLineWidth = */ 2f,
                /* strokeLineCap = */ StrokeCap.Round,
                /* strokeLineJoin = */ StrokeJoin.Round,
                /* strokeLineMiter = */ 4f,
                /* pathFillType = */ PathFillType.NonZero
            ) {
                // Two short stubs at the top-left and bottom-right corners continue the slash
                // beyond the outline, so the slash runs from (3,3) to (21,21) in three segments.
                moveTo(3f, 3f)
                lineTo(4.6637f, 4.6637f)
                moveTo(21f, 21f)
                lineTo(19.5f, 19.5f)
                // The bottom runs from the notch at (12,17.25) to the lower-left corner, then up
                // the left edge. The left edge stops at y 8.7424 to leave a gap where the slash
                // crosses.
                moveTo(14.0153f, 18.2576f)
                lineTo(12f, 17.25f)
                lineTo(4.5f, 21f)
                verticalLineTo(8.7424f)
                // The top edge curves from the slash point over to the right edge, which then
                // drops straight to (19.5,19.5).
                moveTo(4.6637f, 4.6637f)
                curveTo(4.9529f, 3.9496f, 5.6009f, 3.4159f, 6.4067f, 3.3224f)
                curveTo(8.2416f, 3.1095f, 10.108f, 3f, 12f, 3f)
                curveTo(13.892f, 3f, 15.7584f, 3.1095f, 17.5933f, 3.3224f)
                curveTo(18.6939f, 3.4501f, 19.5f, 4.399f, 19.5f, 5.507f)
                verticalLineTo(19.5f)
                // This is the middle of the slash, joining the gaps left in the outline.
                moveTo(4.6637f, 4.6637f)
                lineTo(19.5f, 19.5f)
            }
        }.build()
        return bookmarkSlash24!!
    }

/**
 * Cache behind the getter; it stays null until the first read.
 */
@Suppress("ObjectPropertyName")
private var bookmarkSlash24: ImageVector? = null
