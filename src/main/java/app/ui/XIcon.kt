/*
 * Builds a 20 by 20 filled cross as a single closed outline. The icon is built on the first read
 * of X20 and cached in a file-private variable.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var cachedIcon : ImageVector? = null

val ArrowIconSetScope.X20: ImageVector
	get() {
		// Returns the cached vector after the first build instead of creating a new one.
		if (cachedIcon != null) return cachedIcon!!
		
		val iconBuilder = ImageVector.Builder(
			name = "X20",
			defaultWidth = 20.0f.dp,
			defaultHeight = 20.0f.dp,
			viewportWidth = 20.0f,
			viewportHeight = 20.0f
		)
		
		// The outline never crosses itself, so EvenOdd fill here covers the whole cross with no
		// holes.
		iconBuilder.addPath(
			pathData = PathBuilder().apply {
				// The straight lines are the inner edges of the two diagonal bars, meeting about
				// 1.41 units from the centre (10, 10). Each pair of curves rounds off one bar end
				// near a corner.
				moveTo(4.2929f, 4.2929f)
				curveTo(4.6834f, 3.9024f, 5.3166f, 3.9024f, 5.7071f, 4.2929f)
				lineTo(10.0f, 8.5858f)
				lineTo(14.2929f, 4.2929f)
				curveTo(14.6834f, 3.9024f, 15.3166f, 3.9024f, 15.7071f, 4.2929f)
				curveTo(16.0976f, 4.6834f, 16.0976f, 5.3166f, 15.7071f, 5.7071f)
				lineTo(11.4142f, 10.0f)
				lineTo(15.7071f, 14.2929f)
				curveTo(16.0976f, 14.6834f, 16.0976f, 15.3166f, 15.7071f, 15.7071f)
				curveTo(15.3166f, 16.0976f, 14.6834f, 16.0976f, 14.2929f, 15.7071f)
				lineTo(10.0f, 11.4142f)
				lineTo(5.7071f, 15.7071f)
				curveTo(5.3166f, 16.0976f, 4.6834f, 16.0976f, 4.2929f, 15.7071f)
				curveTo(3.9024f, 15.3166f, 3.9024f, 14.6834f, 4.2929f, 14.2929f)
				lineTo(8.5858f, 10.0f)
				lineTo(4.2929f, 5.7071f)
				curveTo(3.9024f, 5.3166f, 3.9024f, 4.6834f, 4.2929f, 4.2929f)
				close()
			}.nodes,
			pathFillType = PathFillType.EvenOdd,
			fill = SolidColor(Color(0xFFEFF5F7))
		)
		// Storing the result before returning lets the check above short-circuit on every later
		// read.
		cachedIcon = iconBuilder.build()
		return cachedIcon!!
	}
