/*
 * Builds a downward chevron on a 24 by 24 viewport the first time chevronDown is read, keeps it in
 * a file-private variable, and returns that same ImageVector on later reads.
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

private var cachedChevronDown: ImageVector? = null

val EmptyInstanceHolder.chevronDown: ImageVector
    get() {
        val cached = cachedChevronDown
        if (cached != null) return cached

        val icon = ImageVector.Builder("ChevronDown24", 24.dp, 24.dp, 24f, 24f).apply {
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(4293916151)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Strokes from the right arm's end down to the tip at (12, 16) and back up to (5,
                // 9). Each arm moves 7 across and 7 down, a 45-degree slope, and the round join
                // softens the tip.
                moveTo(19f, 9f)

                lineTo(12f, 16f)

                lineTo(5f, 9f)
            }
        }.build()

        cachedChevronDown = icon
        return icon
    }
