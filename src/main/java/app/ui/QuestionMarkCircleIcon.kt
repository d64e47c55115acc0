/*
 * Provides a 24dp question-mark-in-circle icon as a lazily built, cached Compose ImageVector on
 * Icons24. The getter builds the vector once into a file-private cache and returns that instance
 * afterwards. One stroked path with a transparent fill draws three parts: the question mark's
 * hook, its dot and the surrounding circle.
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

val Icons24.QuestionMarkCircle: ImageVector
    get() {
        var targetVector = questionMarkCircle
        if (targetVector != null) {
            return targetVector
        }
        targetVector = ImageVector.Builder(
            name = "QuestionMarkCircle24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // M8.2277 9C8.7768 7.8348 10.2584 7 12.0001 7C14.2092 7 16.0001 8.3432 16.0001 10C16.0001 11.3994 14.7224 12.5751 12.9943 12.9066C12.4519 13.0106 12.0001 13.4477 12.0001 14M12 17H12.01M21 12C21 16.9706 16.9706 21 12 21C7.0294 21 3 16.9706 3 12C3 7.0294 7.0294 3 12 3C16.9706 3 21 7.0294 21 12Z
                moveTo(8.2277f, 9.0f)
                // Four curves trace the hook from (8.2277, 9) over the top at y 7 and out to x 16,
                // then down to the stem end at (12, 14).
                curveTo(8.7768f, 7.8348f, 10.2584f, 7.0f, 12.0001f, 7.0f)
                curveTo(14.2092f, 7.0f, 16.0001f, 8.3432f, 16.0001f, 10.0f)
                curveTo(16.0001f, 11.3994f, 14.7224f, 12.5751f, 12.9943f, 12.9066f)
                curveTo(12.4519f, 13.0106f, 12.0001f, 13.4477f, 12.0001f, 14.0f)
                // A segment only 0.01 units long. With round caps and a 2-unit stroke it draws as
                // a dot about 2 units across.
                moveTo(12.0f, 17.0f)
                horizontalLineTo(12.01f)
                // A circle of radius 9 around (12, 12), drawn as four cubic quarter arcs. The
                // control offset 4.9706 equals 9 × 0.5523, the usual factor for approximating a
                // circle with cubic curves.
                moveTo(21.0f, 12.0f)
                curveTo(21.0f, 16.9706f, 16.9706f, 21.0f, 12.0f, 21.0f)
                curveTo(7.0294f, 21.0f, 3.0f, 16.9706f, 3.0f, 12.0f)
                curveTo(3.0f, 7.0294f, 7.0294f, 3.0f, 12.0f, 3.0f)
                curveTo(16.9706f, 3.0f, 21.0f, 7.0294f, 21.0f, 12.0f)
                close()
            }
        }.build()
        // Cached so the vector is built only once.
        questionMarkCircle = targetVector
        return targetVector
    }

/**
 * Empty until the first read of QuestionMarkCircle.
 */
private var questionMarkCircle: ImageVector? = null
