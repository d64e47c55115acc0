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
 * Built on first read and cached in a file-level var; not synchronized, so concurrent first reads
 * may each build an icon.
 */
internal val EmptyInstanceHolder.`ArrowLeft24`: ImageVector
    get() {
        // If we've previously generated the icon,
        // return it.
        if (arrowLeft24 != null) {
            return arrowLeft24!!
        }

        // Else, start constructing the icon...
        arrowLeft24 = ImageVector.Builder(
            "ArrowLeft24", 24.dp,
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
                // Three separate strokes share the point (3, 12): the upper half of the arrowhead,
                // the lower half, and the shaft.
                moveTo(10f, 19f)
                lineTo(3f, 12f)
                moveTo(3f, 12f)
                lineTo(10f, 5f)
                // The shaft runs the full width from x 3 to x 21 at the vertical centre of the
                // 24-unit viewport.
                moveTo(3f, 12f)
                lineTo(21f, 12f)
            }
        }.build()
        return arrowLeft24!!
    }

/**
 * The backing cache for ArrowLeft24 stays null until the getter first runs.
 */
@Suppress("ObjectPropertyName")
private var arrowLeft24: ImageVector? = null
