/*
 * Lazily builds and returns a 24 dp outlined frowning face: a circle, two small oval eyes with a
 * dot in each, and a mouth curve bowed upward. The first call builds the single-path vector and
 * stores it in cachedIcon, and later calls return that stored instance.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built once on first access, then reused
private var cachedIcon: ImageVector? = null

val IconScope2.faceFrownIcon: ImageVector
    get() {
        // The viewport matches the 24 dp default size, so one path unit maps to one dp at default
        // size.
        return cachedIcon ?: ImageVector.Builder(
            name = "FaceFrown24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A zero-alpha fill leaves only the width-2 stroke visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // The mouth runs from the right corner up to about (12, 15) and back down to the
                // left corner, so its middle sits above its ends.
                moveTo(15.1823f, 16.3179f)
                curveTo(14.3075f, 15.4432f, 13.1623f, 15.0038f, 12.0158f, 14.9999f)
                curveTo(10.859f, 14.996f, 9.7009f, 15.4353f, 8.8183f, 16.3179f)
                // This draws a circle of radius 9 around (12, 12) from four cubic quarter arcs,
                // with a control offset of 4.9706, about 0.5523 times 9.
                moveTo(21f, 12f)
                curveTo(21f, 16.9706f, 16.9706f, 21f, 12f, 21f)
                curveTo(7.0294f, 21f, 3f, 16.9706f, 3f, 12f)
                curveTo(3f, 7.0294f, 7.0294f, 3f, 12f, 3f)
                curveTo(16.9706f, 3f, 21f, 7.0294f, 21f, 12f)
                close()
                moveTo(9.75f, 9.75f)
                curveTo(9.75f, 10.1642f, 9.5821f, 10.5f, 9.375f, 10.5f)
                curveTo(9.1679f, 10.5f, 9f, 10.1642f, 9f, 9.75f)
                curveTo(9f, 9.3358f, 9.1679f, 9f, 9.375f, 9f)
                curveTo(9.5821f, 9f, 9.75f, 9.3358f, 9.75f, 9.75f)
                close()
                // A 0.0075 by 0.015 rectangle sits at the eye center, and the width-2 round-joined
                // stroke turns it into a dot.
                moveTo(9.375f, 9.75f)
                horizontalLineTo(9.3825f)
                verticalLineTo(9.765f)
                horizontalLineTo(9.375f)
                verticalLineTo(9.75f)
                close()
                moveTo(15f, 9.75f)
                curveTo(15f, 10.1642f, 14.8321f, 10.5f, 14.625f, 10.5f)
                curveTo(14.4179f, 10.5f, 14.25f, 10.1642f, 14.25f, 9.75f)
                curveTo(14.25f, 9.3358f, 14.4179f, 9f, 14.625f, 9f)
                curveTo(14.8321f, 9f, 15f, 9.3358f, 15f, 9.75f)
                close()
                moveTo(14.625f, 9.75f)
                horizontalLineTo(14.6325f)
                verticalLineTo(9.765f)
                horizontalLineTo(14.625f)
                verticalLineTo(9.75f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
