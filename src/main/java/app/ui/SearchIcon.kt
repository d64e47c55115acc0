/*
 * Builds and caches a 24 by 24 stroked magnifier, a circle with a diagonal handle, and returns
 * that same ImageVector on each later read.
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

private var _Search: ImageVector? = null

val StrokeIconSet.Search: ImageVector
 get() {
     if (_Search != null) return _Search!!

     _Search = ImageVector.Builder(
         name = "Search24",
         defaultWidth = 24f.dp,
         defaultHeight = 24f.dp,
         viewportWidth = 24f,
         viewportHeight = 24f
     ).apply {
         path(
             fill = SolidColor(Color(0x00000000)),
             stroke = SolidColor(Color(0xFFEFF5F7)),
             strokeLineWidth = 2f,
             strokeLineCap = StrokeCap.Round,
             strokeLineJoin = StrokeJoin.Round,
             pathFillType = PathFillType.NonZero
         ) {
             // The handle runs from the corner to (15, 15), which lies about 7.07 from the center,
             // just outside the circle's radius of 7.
             moveTo(21f, 21f)
             lineTo(15f, 15f)
             moveTo(17f, 10f)
             // Four cubic quarter arcs draw a circle of radius 7 about (10, 10). The control
             // offset of 3.866 is 7 times about 0.5523, the usual factor for approximating a
             // quarter circle.
             curveTo(17f, 13.8660f, 13.8660f, 17f, 10f, 17f)
             curveTo(6.1340f, 17f, 3f, 13.8660f, 3f, 10f)
             curveTo(3f, 6.1340f, 6.1340f, 3f, 10f, 3f)
             curveTo(13.8660f, 3f, 17f, 6.1340f, 17f, 10f)
             close()
         }
     }.build()

     return _Search!!
 }
