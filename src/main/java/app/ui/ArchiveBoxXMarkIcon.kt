/*
 * Lazily builds a 24 by 24 stroked vector icon and keeps it in a file-private variable, so every
 * later read of the extension property returns the same ImageVector. The drawing is one path with
 * three subpaths: an open-topped box body, an X centred at (12, 13.875), and a rounded lid bar
 * across the top.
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
 * Shared by every receiver of the property; it stays null until the first read builds the icon.
 */
private var cachedIcon: ImageVector? = null

val EmptyInstanceHolder.archiveBoxXMark: ImageVector
    get() {
        // Once the icon has been built, it is returned without running the builder again.
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        cachedIcon = ImageVector
            .Builder(
                name = "ArchiveBoxXMark24",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The fill is transparent, so only the 2-unit round-capped outline shows; with
                // round joins the miter limit has no visible effect.
                path(
                    fill = SolidColor(Color.Transparent),
                    stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The body starts at the lid's lower edge (y = 7.5) and runs down to rounded
                    // bottom corners. Its top is left open because the lid covers it.
                    moveTo(20.25f, 7.5f)
                    lineTo(19.6246f, 18.1321f)
                    curveTo(19.5546f, 19.3214f, 18.5698f, 20.25f, 17.3785f, 20.25f)
                    horizontalLineTo(6.6215f)
                    curveTo(5.4302f, 20.25f, 4.4454f, 19.3214f, 4.3754f, 18.1321f)
                    lineTo(3.75f, 7.5f)
                    // Each of the four strokes starts or ends at the centre (12, 13.875) and
                    // reaches 2.25 units out diagonally, for example from (9.75, 11.625) to
                    // (14.25, 16.125), forming the X.
                    moveTo(9.75f, 11.625f)
                    lineTo(12f, 13.875f)
                    moveTo(12f, 13.875f)
                    lineTo(14.25f, 16.125f)
                    moveTo(12f, 13.875f)
                    lineTo(14.25f, 11.625f)
                    moveTo(12f, 13.875f)
                    lineTo(9.75f, 16.125f)
                    // The lid is a rectangle from x 2.25 to 21.75 and y 3.75 to 7.5 with
                    // 1.125-unit rounded corners, closed back to its start.
                    moveTo(3.375f, 7.5f)
                    horizontalLineTo(20.625f)
                    curveTo(21.2463f, 7.5f, 21.75f, 6.9963f, 21.75f, 6.375f)
                    verticalLineTo(4.875f)
                    curveTo(21.75f, 4.2537f, 21.2463f, 3.75f, 20.625f, 3.75f)
                    horizontalLineTo(3.375f)
                    curveTo(2.7537f, 3.75f, 2.25f, 4.2537f, 2.25f, 4.875f)
                    verticalLineTo(6.375f)
                    curveTo(2.25f, 6.9963f, 2.7537f, 7.5f, 3.375f, 7.5f)
                    close()
                }
            }.build()
        return cachedIcon!!
    }
