/*
 * Defines a 24 by 24 outlined cube icon as a Compose ImageVector behind an extension property. The
 * first read builds it from one stroked path made of separate edge segments, and later reads hand
 * back that stored instance.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Built lazily on first access and cached afterwards.
private var _cube24: ImageVector? = null

val EmptyInstanceHolder.cube24: ImageVector
    get() {
        // Once the builder below has stored a vector, each later read returns it without
        // rebuilding.
        if (_cube24 != null) {
            return _cube24!!
        }
        _cube24 = ImageVector.Builder(
            name = "Cube24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                        // Each edge begins at a vertex with moveTo, so the strokes are open lines
                        // that meet only at shared corners: from (21, 7.5) and (3, 7.5) they run
                        // to the apex (12, 2.25), to the centre vertex (12, 12.75) and down to the
                        // base (12, 21.75).
                        moveTo(21.0f, 7.5f)
                        lineTo(12.0f, 2.25f)
                        lineTo(3.0f, 7.5f)
                        moveTo(21.0f, 7.5f)
                        lineTo(12.0f, 12.75f)
                        moveTo(21.0f, 7.5f)
                        verticalLineTo(16.5f)
                        lineTo(12.0f, 21.75f)
                        moveTo(3.0f, 7.5f)
                        lineTo(12.0f, 12.75f)
                        moveTo(3.0f, 7.5f)
                        verticalLineTo(16.5f)
                        lineTo(12.0f, 21.75f)
                        moveTo(12.0f, 12.75f)
                        verticalLineTo(21.75f)
                    }
                    .nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color = Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(color = Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f
            )
        }.build()
        return _cube24!!
    }
