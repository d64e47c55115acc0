/*
 * Builds a 20 by 20 icon from two filled paths: a small disc at the centre and a ring-shaped lens
 * outline around it. The result is built on the first read of Eye20 and kept in a file-private
 * variable, so later reads skip the path work.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Private to this file, so it is separate from the same-named caches in the other icon files. It
 * stays null until the first get.
 */
private var cachedIcon : ImageVector? = null

val ArrowIconSetScope.Eye20: ImageVector
	get() {
		// Every read after the first returns this same ImageVector instance.
		if (cachedIcon != null) return cachedIcon!!
		
		// The viewport and the default size are both 20, so one path unit maps onto one dp.
		val iconBuilder = ImageVector.Builder(
			name = "Eye20",
			defaultWidth = 20.0f.dp,
			defaultHeight = 20.0f.dp,
			viewportWidth = 20.0f,
			viewportHeight = 20.0f
		)
		
		iconBuilder.addPath(
			pathData = PathBuilder().apply {
				// Four curves trace a circle of radius about 2 centred near (10, 10), spanning x 8
				// to 12 and y 8 to 12.
				moveTo(9.9993f, 12.0f)
				curveTo(11.0959f, 12.0f, 12.0005f, 11.1022f, 12.0005f, 10.0003f)
				curveTo(12.0005f, 8.8984f, 11.1021f, 8.0f, 9.9993f, 8.0f)
				curveTo(8.8965f, 8.0f, 8.0005f, 8.8984f, 8.0005f, 10.0f)
				curveTo(8.0005f, 11.1016f, 8.9028f, 12.0f, 9.9993f, 12.0f)
				close()
			}.nodes,
			fill = SolidColor(Color(0xFFEFF5F7)),
		)
		// With EvenOdd fill, the inner circle (radius about 4, x 6 to 14) becomes a hole in the
		// outer lens shape (x 1 to 19, y about 3.4 to 16.6). This leaves a ring with a gap between
		// it and the disc.
		iconBuilder.addPath(
			pathData = PathBuilder().apply {
				moveTo(0.9985f, 10.0003f)
				curveTo(2.2005f, 6.1734f, 5.7757f, 3.3975f, 9.9993f, 3.3975f)
				curveTo(14.2229f, 3.3975f, 17.7981f, 6.1734f, 19.0001f, 10.0002f)
				curveTo(17.7981f, 13.8272f, 14.2229f, 16.6031f, 9.9993f, 16.6031f)
				curveTo(5.7757f, 16.6031f, 2.2005f, 13.8272f, 0.9985f, 10.0003f)
				close()
				moveTo(14.0005f, 10.0f)
				curveTo(14.0005f, 12.1877f, 12.2184f, 14.0f, 10.0005f, 14.0f)
				curveTo(7.7826f, 14.0f, 6.0005f, 12.1877f, 6.0005f, 10.0002f)
				curveTo(6.0005f, 7.8128f, 7.7802f, 6.0f, 9.9993f, 6.0f)
				curveTo(12.2184f, 6.0f, 14.0005f, 7.8123f, 14.0005f, 10.0f)
				close()
			}.nodes,
			pathFillType = PathFillType.EvenOdd,
			fill = SolidColor(Color(0xFFEFF5F7)),
		)
		cachedIcon = iconBuilder.build()
		return cachedIcon!!
	}
