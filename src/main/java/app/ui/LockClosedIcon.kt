/*
 * Builds a 24 by 24 outline icon from a single stroked path made of three subpaths: a short
 * vertical line, a rounded rectangle and an arched top. The icon is built on the first read of
 * LockClosed24 and cached in a file-private variable.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var cachedIcon : ImageVector? = null

val EmptyInstanceHolder.LockClosed24: ImageVector
	get() {
		// Returns the cached instance after the first build, so every caller shares one
		// ImageVector.
		if (cachedIcon != null) return cachedIcon!!
		
		val iconBuilder = ImageVector.Builder(
			name = "LockClosed24",
			defaultWidth = 24.0f.dp,
			defaultHeight = 24.0f.dp,
			viewportWidth = 24.0f,
			viewportHeight = 24.0f
		)
		
		// The fill colour has zero alpha, so only the 2-unit, round-capped stroke is visible.
		iconBuilder.addPath(
			pathData = PathBuilder().apply {
				// This stroke runs from y 15 to 17. The moveTo that follows starts a new subpath,
				// so the line stays unconnected to the rectangle around it.
				moveTo(12.0f, 15.0f)
				verticalLineTo(17.0f)
				moveTo(6.0f, 21.0f)
				horizontalLineTo(18.0f)
				curveTo(19.1046f, 21.0f, 20.0f, 20.1046f, 20.0f, 19.0f)
				verticalLineTo(13.0f)
				curveTo(20.0f, 11.8954f, 19.1046f, 11.0f, 18.0f, 11.0f)
				horizontalLineTo(6.0f)
				curveTo(4.8954f, 11.0f, 4.0f, 11.8954f, 4.0f, 13.0f)
				verticalLineTo(19.0f)
				curveTo(4.0f, 20.1046f, 4.8954f, 21.0f, 6.0f, 21.0f)
				close()
				// Rises from (16, 11) to y 7, arcs through a radius-4 half circle over y 3 to x 8,
				// and returns to y 11. It then closes along the rectangle's top edge.
				moveTo(16.0f, 11.0f)
				verticalLineTo(7.0f)
				curveTo(16.0f, 4.7909f, 14.2091f, 3.0f, 12.0f, 3.0f)
				curveTo(9.7909f, 3.0f, 8.0f, 4.7909f, 8.0f, 7.0f)
				verticalLineTo(11.0f)
				horizontalLineTo(16.0f)
				close()
			}.nodes,
			pathFillType = PathFillType.NonZero,
			fill = SolidColor(Color(0x00000000)),
			stroke = SolidColor(Color(0xFFEFF5F7)),
			strokeLineWidth = 2.0f,
			strokeLineCap = StrokeCap.Round,
		)
		cachedIcon = iconBuilder.build()
		return cachedIcon!!
	}
