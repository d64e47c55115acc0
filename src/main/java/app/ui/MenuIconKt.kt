/*
 * Builds a 24 dp vector icon of three stacked horizontal bars with a light fill, exposed as an
 * extension property on EmptyInstanceHolder. The first read builds the ImageVector and stores it
 * in a file-private variable. Every later read returns that same instance, so the path data is
 * built once per process. The cache is a plain top-level var, so every receiver of the extension
 * shares one icon.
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
 * Stays null until the getter first runs, then holds the built icon for all later reads.
 */
private var menuIcon: ImageVector? = null

public val EmptyInstanceHolder.menu: ImageVector
    get() {
        // Copy into a local so the null check and the return see the same value.
        val cached = menuIcon
        if (cached != null) return cached

        // The viewport is 24×24 units at 24×24 dp, so one path unit is one dp at default size.
        val result = ImageVector.Builder(
            name = "Menu24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Fill only: stroke is null, so the stroke width, cap, join and miter settings draw
            // nothing.
            path(
                fill = SolidColor(Color(0xFFEFF5F7)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Top bar: x from 3 to 21, y from 4 to 6.1622 (height 2.1622), with curved ends
                // whose control points sit at the bar's corners.
                moveTo(3.0f, 5.0811f)
                curveTo(3.0f, 4.4840f, 3.4579f, 4.0f, 4.0227f, 4.0f)
                horizontalLineTo(19.9773f)
                curveTo(20.5421f, 4.0f, 21.0f, 4.4840f, 21.0f, 5.0811f)
                curveTo(21.0f, 5.6782f, 20.5421f, 6.1622f, 19.9773f, 6.1622f)
                horizontalLineTo(4.0227f)
                curveTo(3.4579f, 6.1622f, 3.0f, 5.6782f, 3.0f, 5.0811f)
                close()
                // Bottom bar: same width and height, y from 17.8378 to 20, mirroring the top bar
                // about y = 12.
                moveTo(3.0f, 18.9189f)
                curveTo(3.0f, 18.3219f, 3.4579f, 17.8378f, 4.0227f, 17.8378f)
                horizontalLineTo(19.9773f)
                curveTo(20.5421f, 17.8378f, 21.0f, 18.3219f, 21.0f, 18.9189f)
                curveTo(21.0f, 19.516f, 20.5421f, 20.0f, 19.9773f, 20.0f)
                horizontalLineTo(4.0227f)
                curveTo(3.4579f, 20.0f, 3.0f, 19.516f, 3.0f, 18.9189f)
                close()
                // Middle bar: y from 10.9189 to 13.0811, centred on 12. Unlike the other two, this
                // outline starts at the left end of the top edge.
                moveTo(4.0227f, 10.9189f)
                curveTo(3.4579f, 10.9189f, 3.0f, 11.4029f, 3.0f, 12.0f)
                curveTo(3.0f, 12.5971f, 3.4579f, 13.0811f, 4.0227f, 13.0811f)
                horizontalLineTo(19.9773f)
                curveTo(20.5421f, 13.0811f, 21.0f, 12.5971f, 21.0f, 12.0f)
                curveTo(21.0f, 11.4029f, 20.5421f, 10.9189f, 19.9773f, 10.9189f)
                horizontalLineTo(4.0227f)
                close()
            }
        }.build()

        // Later reads take the early return above and skip the rebuild.
        menuIcon = result
        return result
    }
