/*
 * Builds a 24-by-24 outline icon of an open box with a downward arrow under a rounded lid bar, as
 * an extension property on EmptyInstanceHolder. The getter returns the file-private cached vector
 * when one exists; otherwise it builds the vector, stores it and returns it, so construction
 * normally happens on the first read.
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
 * Holds the built vector after the first read and is null before it; being private to the file, it
 * does not clash with same-named caches in other icon files.
 */
private var cachedIcon: ImageVector? = null

val EmptyInstanceHolder.ArchiveBoxArrowDownIcon: ImageVector
    get() {
        // Repeated reads, such as on every recomposition, get back this one ImageVector instance.
        cachedIcon?.let { return it }
        return ImageVector.Builder(
            name = "ArchiveBoxArrowDown24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill colour has zero alpha, so only the 2-unit stroke with round caps and joins
            // is drawn.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Box body: its sides drop from y 7.5 to y 20.25 and narrow slightly, with rounded
                // bottom corners.
                moveTo(20.25f, 7.5f)
                lineTo(19.6246f, 18.1321f)
                curveTo(19.5546f, 19.3214f, 18.5698f, 20.25f, 17.3785f, 20.25f)
                horizontalLineTo(6.6215f)
                curveTo(5.4302f, 20.25f, 4.4454f, 19.3214f, 4.3754f, 18.1321f)
                lineTo(3.75f, 7.5f)
                // Arrow: the shaft runs at x 12 from y 10.5 to 17.25, and each head stroke rises 3
                // units back from the tip, to x 9 and x 15.
                moveTo(12f, 10.5f)
                verticalLineTo(17.25f)
                moveTo(12f, 17.25f)
                lineTo(9f, 14.25f)
                moveTo(12f, 17.25f)
                lineTo(15f, 14.25f)
                // Lid: a rectangle from x 2.25 to 21.75 and y 3.75 to 7.5, with corner radius
                // 1.125 (3.375 − 2.25).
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
        }.build().also { cachedIcon = it }
    }
