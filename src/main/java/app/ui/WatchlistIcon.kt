/*
 * Lazily builds a 24×24 watchlist vector on EmptyInstanceHolder and caches it after the first
 * read. Unlike the stroked icons, it is a solid fill with even-odd filling and no stroke. Several
 * shapes are drawn as an inner contour plus an outer contour, so even-odd leaves only the band
 * between them painted: an outlined star, and a lower bar. An upper bar is traced as a single
 * closed band that stops at an angled end beside the star.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of the property, then holds the vector every later read returns.
 */
private var watchlistCache: ImageVector? = null

val EmptyInstanceHolder.watchlist: ImageVector get() = watchlistCache ?: ImageVector.Builder(
    name = "Watchlist24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).addPath(
    pathData = PathBuilder().apply {
        // This is the inner star, a ten-vertex contour around x 17.5714. Because the rounded outer
        // star that follows encloses it, even-odd filling makes it a hole, leaving a star outline.
        moveTo(17.5714f, 2.549f)
        lineTo(18.8257f, 4.7023f)
        lineTo(21.2612f, 5.2297f)
        lineTo(19.6008f, 7.088f)
        lineTo(19.8518f, 9.5673f)
        lineTo(17.5714f, 8.5624f)
        lineTo(15.2911f, 9.5673f)
        lineTo(15.5421f, 7.088f)
        lineTo(13.8817f, 5.2297f)
        lineTo(16.3172f, 4.7023f)
        lineTo(17.5714f, 2.549f)
        close()
        // The outer star uses short cubic curves at its five tips to round them off.
        moveTo(12.7997f, 3.71f)
        lineTo(15.2161f, 3.1867f)
        lineTo(16.4604f, 1.0504f)
        curveTo(16.9564f, 0.1989f, 18.1865f, 0.1989f, 18.6824f, 1.0504f)
        lineTo(19.9268f, 3.1867f)
        lineTo(22.3431f, 3.71f)
        curveTo(23.3062f, 3.9186f, 23.6863f, 5.0885f, 23.0298f, 5.8233f)
        lineTo(21.3825f, 7.6669f)
        lineTo(21.6315f, 10.1267f)
        curveTo(21.7308f, 11.107f, 20.7356f, 11.8301f, 19.8339f, 11.4327f)
        lineTo(17.5714f, 10.4357f)
        lineTo(15.309f, 11.4327f)
        curveTo(14.4073f, 11.8301f, 13.4121f, 11.107f, 13.5114f, 10.1267f)
        lineTo(13.7604f, 7.6669f)
        lineTo(12.1131f, 5.8233f)
        curveTo(11.4566f, 5.0885f, 11.8367f, 3.9186f, 12.7997f, 3.71f)
        close()
        // This is one closed contour for the upper bar. It runs down the inner left edge at x
        // 3.4286, then around the rounded outer edge at x 1.7143, so the painted band is 1.7143
        // thick. Its right end is cut diagonally, for example from (11.1429, 11.1429) to (12.8572,
        // 12.8572).
        moveTo(3.4286f, 8.5715f)
        verticalLineTo(11.1429f)
        horizontalLineTo(11.1429f)
        lineTo(12.8572f, 12.8572f)
        horizontalLineTo(2.5714f)
        curveTo(2.0981f, 12.8572f, 1.7143f, 12.4734f, 1.7143f, 12.0f)
        verticalLineTo(7.7143f)
        curveTo(1.7143f, 7.2409f, 2.0981f, 6.8572f, 2.5714f, 6.8572f)
        horizontalLineTo(10.2857f)
        lineTo(12.0f, 8.5715f)
        horizontalLineTo(3.4286f)
        close()
        // This is the hole of the lower bar, a rectangle from (3.4286, 17.1429) to (18.8572,
        // 19.7143).
        moveTo(3.4286f, 17.1429f)
        verticalLineTo(19.7143f)
        horizontalLineTo(18.8572f)
        verticalLineTo(17.1429f)
        horizontalLineTo(3.4286f)
        close()
        // This is the outer rounded rectangle of the lower bar, from (1.7143, 15.4286) to
        // (20.5714, 21.4286). With even-odd filling, the earlier rectangle inside it stays
        // unpainted, leaving a border 1.7143 wide on each side.
        moveTo(2.5714f, 15.4286f)
        curveTo(2.0981f, 15.4286f, 1.7143f, 15.8123f, 1.7143f, 16.2857f)
        verticalLineTo(20.5714f)
        curveTo(1.7143f, 21.0448f, 2.0981f, 21.4286f, 2.5714f, 21.4286f)
        horizontalLineTo(19.7143f)
        curveTo(20.1877f, 21.4286f, 20.5714f, 21.0448f, 20.5714f, 20.5714f)
        verticalLineTo(16.2857f)
        curveTo(20.5714f, 15.8123f, 20.1877f, 15.4286f, 19.7143f, 15.4286f)
        horizontalLineTo(2.5714f)
        close()
    }.nodes,
    pathFillType = PathFillType.EvenOdd,
    fill = SolidColor(Color(0xFFEFF5F7)),
).build().also { watchlistCache = it }
