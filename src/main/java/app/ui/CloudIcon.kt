/*
 * Lazily builds a 24dp outlined icon for IconSet24 and caches it in a file-private variable, so
 * IconSet24.Cloud builds it once and then returns the stored ImageVector. It draws one closed path
 * that is stroked, not filled: a flat bottom edge joined by round arcs on the left, top and right.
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

/**
 * Null until the first read of Cloud, then reused.
 */
private var _Cloud: ImageVector? = null

public val IconSet24.Cloud: ImageVector
	get() {
		if (_Cloud != null) {
			return _Cloud!!
		}
		_Cloud = ImageVector.Builder(name = "Cloud24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
				viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
			// Color 0x00000000 has alpha 0, so the fill paints nothing even with fillAlpha 1. Only
			// the stroke shows. At width 2 it covers 1 unit on each side of the path, so the
			// bottom edge at y 19 covers y 18 to 20.
			path(fill = SolidColor(Color(0x00000000)), fillAlpha = 1.0f, stroke = SolidColor(Color(
					0xFFEFF5F7)), strokeAlpha = 1.0f, strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round,
					strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
				// Arcs: radius 4 from (3, 15) to (7, 19); radius 5 around (16, 14) on the right;
				// radius 5 around (11, 10) on the top, from (15.4, 6.7) to (6, 10).
				moveTo(3.0f, 15.0f)
				curveTo(3.0f, 17.2091f, 4.7909f, 19.0f, 7.0f, 19.0f)
				horizontalLineTo(16.0f)
				curveTo(18.7614f, 19.0f, 21.0f, 16.7614f, 21.0f, 14.0f)
				curveTo(21.0f, 11.2386f, 18.7614f, 9.0f, 16.0f, 9.0f)
				curveTo(15.9666f, 9.0f, 15.9334f, 9.0003f, 15.9002f, 9.001f)
				curveTo(15.4373f, 6.7182f, 13.4193f, 5.0f, 11.0f, 5.0f)
				curveTo(8.2386f, 5.0f, 6.0f, 7.2386f, 6.0f, 10.0f)
				curveTo(6.0f, 10.3768f, 6.0417f, 10.7439f, 6.1207f, 11.097f)
				curveTo(4.3346f, 11.4976f, 3.0f, 13.0929f, 3.0f, 15.0f)
				close()
			}
		}.build()
		return _Cloud!!
	}
