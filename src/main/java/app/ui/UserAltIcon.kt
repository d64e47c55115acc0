/*
 * Lazily builds a 24 by 24 dp outline icon of a head above a rounded shoulder shape, exposed as a
 * property on EmptyInstanceHolder. The getter reads a file-private cache first and runs the
 * ImageVector builder only while that cache is still null, so every later read returns the same
 * instance.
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

// Built once on first access, then reused.
private var userIconCache: ImageVector? = null

val EmptyInstanceHolder.UserIcon: ImageVector
    get() {
        // A non-null cache means an earlier call already built the vector, so returning it skips
        // rebuilding both paths.
        if (userIconCache != null) {
            return userIconCache!!
        }
        userIconCache = ImageVector.Builder(
            name = "User24-1",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Fill colour 0x00000000 has zero alpha, so only the 2-unit round-capped stroke in
            // 0xFFF2F2F7 is visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFF2F2F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Four curves trace a closed loop centred at (12, 6), spanning x 8.25 to 15.75 and
                // y 2.25 to 9.75.
                moveTo(15.75f, 6.0f)
                curveTo(15.75f, 8.0711f, 14.0711f, 9.75f, 12.0f, 9.75f)
                curveTo(9.929f, 9.75f, 8.25f, 8.0711f, 8.25f, 6.0f)
                curveTo(8.25f, 3.9289f, 9.929f, 2.25f, 12.0f, 2.25f)
                curveTo(14.0711f, 2.25f, 15.75f, 3.9289f, 15.75f, 6.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFF2F2F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Starts at the lower left, arcs up to a top at y 12.75 and down to the lower
                // right, then bows along the bottom to y 21.75 before closing.
                moveTo(4.5012f, 20.1182f)
                curveTo(4.5715f, 16.0369f, 7.9019f, 12.75f, 12.0f, 12.75f)
                curveTo(16.0983f, 12.75f, 19.4287f, 16.0371f, 19.4989f, 20.1185f)
                curveTo(17.2161f, 21.166f, 14.6764f, 21.75f, 12.0003f, 21.75f)
                curveTo(9.324f, 21.75f, 6.7841f, 21.1659f, 4.5012f, 20.1182f)
                close()
            }
        }.build()
        return userIconCache!!
    }
