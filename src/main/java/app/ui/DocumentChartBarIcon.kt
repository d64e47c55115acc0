/*
 * Supplies a 24 by 24 document icon holding three short bars, built on first read and cached for
 * later reads. Its path is stroke-only: the fill is transparent and lines are 2 units wide with
 * round caps and joins. Because of this, the open subpaths started by each moveTo still render
 * with rounded ends.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var cachedDocumentChartBar: ImageVector? = null

public val EmptyInstanceHolder.DocumentChartBar: ImageVector
    get() {
        val existing = cachedDocumentChartBar
        if (existing != null) return existing
        return ImageVector.Builder(
            name = "DocumentChartBar24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // Draws the folded corner, from the right edge at y 14.25 up and round into the
                // top edge, ending at x 8.25.
                moveTo(19.5f, 14.25f)
                verticalLineTo(11.625f)
                curveTo(19.5f, 9.761f, 17.989f, 8.25f, 16.125f, 8.25f)
                horizontalLineTo(14.625f)
                curveTo(14.0037f, 8.25f, 13.5f, 7.7463f, 13.5f, 7.125f)
                verticalLineTo(5.625f)
                curveTo(13.5f, 3.761f, 11.989f, 2.25f, 10.125f, 2.25f)
                horizontalLineTo(8.25f)
                // The three bars all end at y 17.25 and start at y 16.5, 14.25 and 12, so they
                // rise from left to right.
                moveTo(9.0f, 16.5f)
                verticalLineTo(17.25f)
                moveTo(12.0f, 14.25f)
                verticalLineTo(17.25f)
                moveTo(15.0f, 12.0f)
                verticalLineTo(17.25f)
                // Outer page: top-left corner, left edge and bottom edge, then up the right edge
                // to y 11.25, where a single curve sweeps back to the start.
                moveTo(10.5f, 2.25f)
                horizontalLineTo(5.625f)
                curveTo(5.0037f, 2.25f, 4.5f, 2.7537f, 4.5f, 3.375f)
                verticalLineTo(20.625f)
                curveTo(4.5f, 21.2463f, 5.0037f, 21.75f, 5.625f, 21.75f)
                horizontalLineTo(18.375f)
                curveTo(18.9963f, 21.75f, 19.5f, 21.2463f, 19.5f, 20.625f)
                verticalLineTo(11.25f)
                curveTo(19.5f, 6.2794f, 15.4706f, 2.25f, 10.5f, 2.25f)
                close()
            }.nodes,
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
        ).build().also { cachedDocumentChartBar = it }
    }
