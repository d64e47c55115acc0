/*
 * Builds a 24-by-24 outline trash-can icon as an extension property on EmptyInstanceHolder. The
 * getter returns the file-private cached vector when one exists; otherwise it builds the vector
 * once, stores it and returns it.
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
 * Holds the built vector after the first read and is null before it.
 */
private var cachedIcon: ImageVector? = null

val EmptyInstanceHolder.TrashIcon: ImageVector
    get() {
        // Skips rebuilding the paths when a cached instance exists.
        cachedIcon?.let { return it }
        return ImageVector.Builder(
            name = "Trash24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill colour has zero alpha, so only the 2-unit rounded stroke shows.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Can body: it narrows from x 5–19 at y 7 to about x 5.87–18.13 near the bottom,
                // with rounded corners meeting at y 21.
                moveTo(19f, 7f)
                lineTo(18.1327f, 19.1425f)
                curveTo(18.0579f, 20.1891f, 17.187f, 21f, 16.1378f, 21f)
                horizontalLineTo(7.8622f)
                curveTo(6.813f, 21f, 5.9421f, 20.1891f, 5.8673f, 19.1425f)
                lineTo(5f, 7f)
                // Two vertical ribs, at x 10 and x 14, run from y 11 to y 17.
                moveTo(10f, 11f)
                verticalLineTo(17f)
                moveTo(14f, 11f)
                verticalLineTo(17f)
                // Handle: it rises from y 7 to y 4 at x 15 and x 9, joined across y 3 with corners
                // of radius 1.
                moveTo(15f, 7f)
                verticalLineTo(4f)
                curveTo(15f, 3.4477f, 14.5523f, 3f, 14f, 3f)
                horizontalLineTo(10f)
                curveTo(9.4477f, 3f, 9f, 3.4477f, 9f, 4f)
                verticalLineTo(7f)
                // Rim line across the top of the can, at y 7 from x 4 to x 20.
                moveTo(4f, 7f)
                horizontalLineTo(20f)
            }
        }.build().also { cachedIcon = it }
    }
