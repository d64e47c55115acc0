/*
 * Builds a 24 by 24 outline icon of two closed curved shapes, one inside the other, and caches it.
 * The first read of fireIcon on any EmptyInstanceHolder assembles the ImageVector and stores it in
 * the file-level _fireIcon. Later reads that find it stored return that same instance instead of
 * rebuilding the paths.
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

@Suppress("ObjectPropertyName")
private var _fireIcon: ImageVector? = null
val EmptyInstanceHolder.fireIcon: ImageVector
    get() {
        val current = _fireIcon
        return if (current != null) current else {
            // The 24.dp width and height match the 24-unit viewport, so one path unit draws as one
            // dp; the point (12, 18) lands 12 dp from the left and 18 dp from the top. Both paths
            // use Color(0), which is fully transparent, as fill, so only their 2-unit round-capped
            // strokes show.
            val build = ImageVector.Builder(
                "Fire24", 24.dp, 24.dp, 24.0f, 24.0f
            ).addPath(
                PathBuilder().apply {
                    // Outer outline: from (15.36, 5.21) it curves down the right side to the
                    // bottom at (12, 21), then up the left side to (3.75, 12.75). From there it
                    // passes through two inward dips to the top point near (12.36, 2.73) and
                    // closes back at the start.
                    moveTo(15.3622f, 5.2136f)
                    curveTo(18.2427f, 6.5007f, 20.25f, 9.3907f, 20.25f, 12.7497f)
                    curveTo(20.25f, 17.306f, 16.5563f, 20.9997f, 12.0f, 20.9997f)
                    curveTo(7.4436f, 20.9997f, 3.75f, 17.306f, 3.75f, 12.7497f)
                    curveTo(3.75f, 10.5376f, 4.6206f, 8.5289f, 6.0378f, 7.0475f)
                    curveTo(6.8043f, 8.1179f, 7.8205f, 8.9973f, 9.0012f, 9.6006f)
                    curveTo(9.0463f, 6.825f, 10.348f, 4.3548f, 12.3621f, 2.7341f)
                    curveTo(13.1255f, 3.7579f, 14.1379f, 4.6182f, 15.3622f, 5.2136f)
                    close()
                }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(0)),
                fillAlpha = 1.0f, stroke =
                    SolidColor(Color(4293916151L)), strokeAlpha = 1.0f, strokeLineWidth = 2.0f, strokeLineCap =
                    StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f
            ).addPath(
                PathBuilder().apply {
                    // Inner shape: a rounded base centred on x = 12, with its lowest point at (12,
                    // 18) and a 3.75-unit radius, closed by a notched top.
                    moveTo(12.0f, 18.0f)
                    curveTo(14.0711f, 18.0f, 15.75f, 16.3211f, 15.75f, 14.25f)
                    curveTo(15.75f, 12.3467f, 14.3321f, 10.7746f, 12.4949f, 10.5324f)
                    curveTo(11.4866f, 11.437f, 10.7862f, 12.6779f, 10.5703f, 14.0787f)
                    curveTo(9.7877f, 13.8874f, 9.0653f, 13.5425f, 8.4368f, 13.0779f)
                    curveTo(8.3156f, 13.4467f, 8.25f, 13.8407f, 8.25f, 14.25f)
                    curveTo(8.25f, 16.3211f, 9.9289f, 18.0f, 12.0f, 18.0f)
                    close()
                }.nodes, pathFillType = PathFillType.NonZero, name = "", fill = SolidColor(Color(0)),
                fillAlpha = 1.0f, stroke =
                    SolidColor(Color(4293916151L)), strokeAlpha = 1.0f, strokeLineWidth = 2.0f, strokeLineCap =
                    StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f
            ).build()
            _fireIcon = build
            build
        }
    }
