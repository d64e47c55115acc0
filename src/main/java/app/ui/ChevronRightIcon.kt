/*
 * Builds a 20 by 20 dp right-pointing chevron once and keeps it in a file-level variable, so every
 * later call returns that same ImageVector.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first call to getChevronRight, then holds the built vector for every
 * receiver.
 */
private var chevronRight: ImageVector? = null

fun ArrowIconSetScope.getChevronRight(): ImageVector {
    val cached = chevronRight
    if (cached != null) return cached

    val built = ImageVector
        .Builder(
            name = "ChevronRight20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // Color(0) is fully transparent, so only the 2-unit round-capped stroke is visible.
            path(
                name = "",
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
            ) {
                // The open polyline runs from (7,15) to the tip at (12,10) and back to (7,5) in
                // the 20-unit viewport, forming a chevron that points right.
                moveTo(7f, 15f)
                lineTo(12f, 10f)
                lineTo(7f, 5f)
            }
        }.build()

    chevronRight = built
    return built
}
