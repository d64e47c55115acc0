/*
 * Lazily builds a 20dp two-part filled icon and caches it in a file-private variable, so later
 * reads of IconSet.Alert return the same ImageVector. The getter returns the cached value if there
 * is one. Otherwise it builds a single even-odd path with two closed subpaths, stores it, and
 * returns it.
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
 * Null until the first read of Alert, then holds the built vector for every later read.
 */
private var _Alert: ImageVector? = null

public val IconSet.Alert: ImageVector
	get() {
		if (_Alert != null) {
			return _Alert!!
		}
		// The viewport of 20 by 20 matches the default size of 20dp, so one path unit is 1dp at
		// default size. For example, the start point (10, 2) is horizontally centred and 2dp from
		// the top.
		_Alert = ImageVector.Builder(name = "Alert20", defaultWidth = 20.0.dp, defaultHeight = 20.0.dp,
				viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
			// With EvenOdd, the area of the second subpath that lies inside the outer outline is
			// left unfilled. It spans x 8.05 to 11.95 inside the outer bottom lobe, which spans x
			// 6.514 to 13.486.
			path(fill = SolidColor(Color(0xFFEFF5F7)), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
					pathFillType = PathFillType.EvenOdd) {
				// The outer outline starts at top centre (10, 2). It runs down the left side to
				// (2.743, 13.234), dips to (10, 18.0053) at the bottom, goes up the mirrored right
				// side and closes back at the start.
				moveTo(10.0f, 2.0f)
				curveTo(8.4087f, 2.0f, 6.8826f, 2.6321f, 5.7574f, 3.7574f)
				curveTo(4.6322f, 4.8826f, 4.0f, 6.4087f, 4.0f, 8.0f)
				curveTo(4.0f, 9.887f, 3.546f, 11.665f, 2.743f, 13.234f)
				curveTo(2.6904f, 13.3368f, 2.6623f, 13.4503f, 2.6607f, 13.5657f)
				curveTo(2.6592f, 13.6811f, 2.6843f, 13.7954f, 2.7341f, 13.8995f)
				curveTo(2.784f, 14.0036f, 2.8572f, 14.0948f, 2.948f, 14.166f)
				curveTo(3.0389f, 14.2372f, 3.145f, 14.2865f, 3.258f, 14.31f)
				curveTo(4.3342f, 14.5336f, 5.4209f, 14.7031f, 6.514f, 14.818f)
				curveTo(6.5921f, 15.6886f, 6.9932f, 16.4985f, 7.6383f, 17.0883f)
				curveTo(8.2834f, 17.6782f, 9.1259f, 18.0053f, 10.0f, 18.0053f)
				curveTo(10.8741f, 18.0053f, 11.7166f, 17.6782f, 12.3617f, 17.0883f)
				curveTo(13.0068f, 16.4985f, 13.4079f, 15.6886f, 13.486f, 14.818f)
				curveTo(14.5791f, 14.7032f, 15.6658f, 14.5336f, 16.742f, 14.31f)
				curveTo(16.855f, 14.2865f, 16.9611f, 14.2372f, 17.052f, 14.166f)
				curveTo(17.1428f, 14.0948f, 17.216f, 14.0036f, 17.2659f, 13.8995f)
				curveTo(17.3157f, 13.7954f, 17.3408f, 13.6811f, 17.3393f, 13.5657f)
				curveTo(17.3378f, 13.4503f, 17.3096f, 13.3368f, 17.257f, 13.234f)
				curveTo(16.428f, 11.614f, 15.9971f, 9.8198f, 16.0f, 8.0f)
				curveTo(16.0f, 6.4087f, 15.3679f, 4.8826f, 14.2426f, 3.7574f)
				curveTo(13.1174f, 2.6321f, 11.5913f, 2.0f, 10.0f, 2.0f)
				close()
				// Second closed subpath; its filled parity comes from the EvenOdd rule set on the
				// path.
				moveTo(8.05f, 14.943f)
				curveTo(9.3489f, 15.0186f, 10.6511f, 15.0186f, 11.95f, 14.943f)
				curveTo(11.8493f, 15.3849f, 11.6015f, 15.7794f, 11.2472f, 16.0621f)
				curveTo(10.893f, 16.3447f, 10.4532f, 16.4986f, 10.0f, 16.4986f)
				curveTo(9.5468f, 16.4986f, 9.107f, 16.3447f, 8.7528f, 16.0621f)
				curveTo(8.3985f, 15.7794f, 8.1507f, 15.3849f, 8.05f, 14.943f)
				close()
			}
		}.build()
		return _Alert!!
	}
