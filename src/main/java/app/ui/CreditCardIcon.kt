/*
 * Lazily builds a 24×24 credit-card outline vector as an extension property on EmptyInstanceHolder
 * and caches it after the first read. A stripe and two short detail lines are drawn as open
 * strokes. After them comes a closed rounded rectangle for the card body. All of it is stroked
 * with round caps over a transparent fill.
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
 * Null until the property is first read, then holds the vector returned to later reads.
 */
private var creditCardCache: ImageVector? = null

val EmptyInstanceHolder.creditCard: ImageVector get() = creditCardCache ?: ImageVector.Builder(
    name = "CreditCard24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).addPath(
    pathData = PathBuilder().apply {
        // The stripe spans the card's full inner width, from x 2.25 to 21.75.
        moveTo(2.25f, 9.0f)
        horizontalLineTo(21.75f)
        // The first detail line runs from x 6.5 to 11.5 in two horizontal steps that join at 8.5.
        // It looks the same as one segment.
        moveTo(6.5f, 13.0f)
        horizontalLineTo(8.5f)
        horizontalLineTo(11.5f)
        moveTo(6.5f, 16.0f)
        horizontalLineTo(9.0f)
        // The card body is a rectangle from (2.25, 4.5) to (21.75, 19.5) whose corners are cubic
        // arcs of radius 2.25. For example, 19.5 + 2.25 = 21.75 on the bottom-right corner.
        moveTo(4.5f, 19.5f)
        horizontalLineTo(19.5f)
        curveTo(20.7426f, 19.5f, 21.75f, 18.4926f, 21.75f, 17.25f)
        verticalLineTo(6.75f)
        curveTo(21.75f, 5.5074f, 20.7426f, 4.5f, 19.5f, 4.5f)
        horizontalLineTo(4.5f)
        curveTo(3.2574f, 4.5f, 2.25f, 5.5074f, 2.25f, 6.75f)
        // The left edge climbs in two vertical steps that meet at y 12. This draws the same as one
        // line.
        verticalLineTo(12.0f)
        verticalLineTo(17.25f)
        curveTo(2.25f, 18.4926f, 3.2574f, 19.5f, 4.5f, 19.5f)
        close()
    }.nodes,
    fill = SolidColor(Color(0)),
    stroke = SolidColor(Color(0xFFEFF5F7)),
    strokeLineWidth = 2.0f,
    strokeLineCap = StrokeCap.Round,
    strokeLineJoin = StrokeJoin.Round,
).build().also { creditCardCache = it }
