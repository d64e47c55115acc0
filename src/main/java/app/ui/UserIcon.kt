/*
 * Builds a 24dp outline person icon, a circular head above a rounded shoulder shape, as a vector,
 * and memoizes it in a private top-level variable. The first read of userIcon builds the
 * ImageVector and stores it. Every later read returns that same instance without rebuilding.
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
 * Null until the first getter call, then holds the built icon.
 */
private var cachedUserIcon: ImageVector? = null

val EmptyInstanceHolder.userIcon: ImageVector
    get() {
        // Returns early when an earlier call has already stored the icon.
        if (cachedUserIcon != null) return cachedUserIcon!!

        // Both paths use a transparent fill and a 2-unit round-capped stroke, so only outlines are
        // drawn. The 24-unit viewport maps one to one onto the 24dp size.
        return ImageVector.Builder(
            name = "User24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {

            // 🔹 Rounded Head
            path(
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The head is a circle of radius 4 centred at (12,7), drawn as four quarter arcs
                // through (12,11), (8,7) and (12,3). The control offset 2.2091 is about 4 ×
                // 0.5523, the usual Bézier factor for approximating circle arcs.
                moveTo(16f, 7f) // right edge
                curveTo(
                    x1 = 16f, y1 = 9.2091f, // handle
                    x2 = 14.2091f, y2 = 11f, // handle
                    x3 = 12f, y3 = 11f // bottom center
                )
                curveTo(
                    x1 = 9.7909f, y1 = 11f,
                    x2 = 8f, y2 = 9.2091f,
                    x3 = 8f, y3 = 7f
                )
                curveTo(
                    x1 = 8f, y1 = 4.7909f,
                    x2 = 9.7909f, y2 = 3f,
                    x3 = 12f, y3 = 3f
                )
                curveTo(
                    x1 = 14.2091f, y1 = 3f,
                    x2 = 16f, y2 = 4.7909f,
                    x3 = 16f, y3 = 7f
                )
                close()
            }

            // 🔹 Rounded Body
            path(
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // Starts at the top centre (12,14). Each curve is a quarter arc of radius 7
                // (control offset 3.866 ≈ 7 × 0.5523) down to a corner at y=21, and a flat bottom
                // edge joins x=5 to x=19.
                moveTo(12f, 14f)
                curveTo(
                    x1 = 8.134f, y1 = 14f,
                    x2 = 5f, y2 = 17.134f,
                    x3 = 5f, y3 = 21f
                )
                horizontalLineTo(19f)
                curveTo(
                    x1 = 19f, y1 = 17.134f,
                    x2 = 15.866f, y2 = 14f,
                    x3 = 12f, y3 = 14f
                )
                close()
            }

        }.build().also { cachedUserIcon = it }
    }
