/*
 * Lazily builds a 20dp downward chevron and caches it in a file-private variable, so
 * IconSet.ChevronDown returns the same ImageVector on every later read. The shape is one filled
 * path: two straight arms meeting at a bottom tip, with rounded outer ends.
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
 * Null until the first read of ChevronDown, then reused.
 */
private var _ChevronDown: ImageVector? = null

public val IconSet.ChevronDown: ImageVector
	get() {
		if (_ChevronDown != null) {
			return _ChevronDown!!
		}
		_ChevronDown = ImageVector.Builder(name = "ChevronDown20", defaultWidth = 20.0.dp, defaultHeight =
				20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
			path(fill = SolidColor(Color(0xFFEFF5F7)), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
					pathFillType = PathFillType.EvenOdd) {
				// The path outlines a band 2 units wide around the centre line (6, 8) → (10, 12) →
				// (14, 8), with ends rounded at radius 1. For example, (5.2929, 7.2929) is (6, 8)
				// minus 0.7071 on each axis, which is one unit away diagonally. The inner notch at
				// (10, 10.5858) is 1.4142 above the centre-line tip.
				moveTo(5.2929f, 7.2929f)
				curveTo(5.6834f, 6.9024f, 6.3166f, 6.9024f, 6.7071f, 7.2929f)
				lineTo(10.0f, 10.5858f)
				lineTo(13.2929f, 7.2929f)
				curveTo(13.6834f, 6.9024f, 14.3166f, 6.9024f, 14.7071f, 7.2929f)
				curveTo(15.0976f, 7.6834f, 15.0976f, 8.3166f, 14.7071f, 8.7071f)
				lineTo(10.7071f, 12.7071f)
				curveTo(10.3166f, 13.0976f, 9.6834f, 13.0976f, 9.2929f, 12.7071f)
				lineTo(5.2929f, 8.7071f)
				curveTo(4.9024f, 8.3166f, 4.9024f, 7.6834f, 5.2929f, 7.2929f)
				close()
			}
		}.build()
		return _ChevronDown!!
	}
