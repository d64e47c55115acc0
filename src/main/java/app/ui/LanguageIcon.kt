/*
 * Lazily builds and returns a 24 dp outlined glyph made of two marks: a capital-A-like shape at
 * the lower right and a cluster of strokes at the upper left. Both are drawn as one stroked path
 * that is stored in cachedIcon on the first call.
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

val IconScope2.languageIcon: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "Language24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // The two legs meet at (15.75, 9.75). The crossbar at y = 18 spans 12 to 19.5,
                // because at that height each leg sits about 1.4 units in from its foot.
                moveTo(10.5f, 21f)
                lineTo(15.75f, 9.75f)
                lineTo(21f, 21f)
                moveTo(12f, 18f)
                horizontalLineTo(19.5f)
                moveTo(3f, 5.6214f)
                curveTo(4.9656f, 5.3763f, 6.968f, 5.25f, 9f, 5.25f)
                // Repeated moveTo calls restart at shared points such as (9, 5.25) and (12.3343,
                // 5.364), so several open strokes branch from one spot, and each ends in a round
                // cap.
                moveTo(9f, 5.25f)
                curveTo(10.1208f, 5.25f, 11.2326f, 5.2884f, 12.3343f, 5.364f)
                moveTo(9f, 5.25f)
                verticalLineTo(3f)
                moveTo(12.3343f, 5.364f)
                curveTo(11.1763f, 10.6578f, 7.6887f, 15.0801f, 3f, 17.5023f)
                moveTo(12.3343f, 5.364f)
                curveTo(13.2298f, 5.4254f, 14.1186f, 5.5115f, 15f, 5.6214f)
                moveTo(10.4113f, 14.1162f)
                curveTo(8.7855f, 12.4619f, 7.477f, 10.4949f, 6.5843f, 8.3137f)
            }
        }.build().also { cachedIcon = it }
    }
