/*
 * Lazily builds a 24×24 lightning-bolt vector as an extension property on EmptyInstanceHolder,
 * caching it after the first read. The shape is one closed outline, stroked with round joins and
 * filled with a fully transparent colour, so only its edge shows.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of the property, then holds the vector that every later read returns.
 */
private var boltCache: ImageVector? = null

val EmptyInstanceHolder.bolt: ImageVector get() = boltCache ?: ImageVector.Builder(
    name = "Bolt24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).addPath(
    pathData = PathBuilder().apply {
        // Seven vertices zig-zag from the left point up to the top tip and down to the bottom tip,
        // and close() joins the last one back to (3.75, 13.5).
        moveTo(3.75f, 13.5f)
        lineTo(14.25f, 2.25f)
        lineTo(12.0f, 10.5f)
        horizontalLineTo(20.25f)
        lineTo(9.75f, 21.75f)
        lineTo(12.0f, 13.5f)
        horizontalLineTo(3.75f)
        close()
    }.nodes,
    fill = SolidColor(Color(0)),
    stroke = SolidColor(Color(0xFFEFF5F7)),
    strokeLineWidth = 2.0f,
    strokeLineCap = StrokeCap.Round,
    strokeLineJoin = StrokeJoin.Round,
).build().also { boltCache = it }
