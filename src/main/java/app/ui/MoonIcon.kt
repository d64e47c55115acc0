/*
 * Builds a 24 by 24 crescent outline as one closed, stroked path. The icon is created on the first
 * read of Moon24 and then reused from a file-private cache.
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

private var cachedIcon : ImageVector? = null

val EmptyInstanceHolder.Moon24: ImageVector
	get() {
		// Skips rebuilding once the cache is set, so each later read returns the same instance.
		if (cachedIcon != null) return cachedIcon!!

		val iconBuilder = ImageVector.Builder(
			name = "Moon24",
			defaultWidth = 24.0f.dp,
			defaultHeight = 24.0f.dp,
			viewportWidth = 24.0f,
			viewportHeight = 24.0f
		)

		// The transparent fill means only the 2-unit stroke shows. Round caps and joins soften the
		// crescent's two sharp tips.
		iconBuilder.addPath(
			pathData = PathBuilder().apply {
				// The first three curves form the inner edge, bending in from (21.75, 15) to (9,
				// 2.25). The last three form the outer arc, curving back through (3, 11.25) and
				// (12.75, 21).
				moveTo(21.7519f, 15.0021f)
				curveTo(20.597f, 15.484f, 19.3296f, 15.7501f, 18.0f, 15.7501f)
				curveTo(12.6152f, 15.7501f, 8.25f, 11.3849f, 8.25f, 6.0001f)
				curveTo(8.25f, 4.6705f, 8.5161f, 3.4031f, 8.9981f, 2.2482f)
				curveTo(5.4757f, 3.718f, 3.0f, 7.1949f, 3.0f, 11.2501f)
				curveTo(3.0f, 16.6349f, 7.3652f, 21.0001f, 12.75f, 21.0001f)
				curveTo(16.8052f, 21.0001f, 20.2821f, 18.5245f, 21.7519f, 15.0021f)
				close()
			}.nodes,
			pathFillType = PathFillType.NonZero,
			fill = SolidColor(Color(0x00000000)),
			stroke = SolidColor(Color(0xFFEFF5F7)),
			strokeLineWidth = 2.0f,
			strokeLineCap = StrokeCap.Round,
			strokeLineJoin = StrokeJoin.Round
		)
		cachedIcon = iconBuilder.build()
		return cachedIcon!!
	}
