/*
 * Lazily builds a 24×24 down-left arrow vector and exposes it as an extension property on
 * EmptyInstanceHolder. The first read builds it and stores it in the file-private cache, and later
 * reads return that same instance. The icon is drawn with a round-capped stroke and a fully
 * transparent fill.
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
 * Stays null until the property is first read, then holds the built vector for all later reads.
 */
private var arrowDownLeftCache: ImageVector? = null

val EmptyInstanceHolder.arrowDownLeft: ImageVector get() = arrowDownLeftCache ?: ImageVector.Builder(
    name = "ArrowDownLeft24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).addPath(
    pathData = PathBuilder().apply {
        // Each moveTo restarts at the corner (6.0021, 18), so the base, the side and the diagonal
        // are three separate open strokes that meet there.
        moveTo(15.9016f, 18.0f)
        horizontalLineTo(6.0021f)
        moveTo(6.0021f, 18.0f)
        verticalLineTo(8.1005f)
        moveTo(6.0021f, 18.0f)
        lineTo(18.73f, 5.2721f)
    }.nodes,
    fill = SolidColor(Color(0)),
    stroke = SolidColor(Color(0xFFEFF5F7)),
    strokeLineWidth = 2.0f,
    strokeLineCap = StrokeCap.Round,
    strokeLineJoin = StrokeJoin.Round,
).build().also { arrowDownLeftCache = it }
