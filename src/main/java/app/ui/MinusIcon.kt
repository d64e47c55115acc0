/*
 * Builds and caches a 24 by 24 minus sign, a single horizontal stroke, and returns that same
 * ImageVector on each read.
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

private var _Minus: ImageVector? = null

val StrokeIconSet.Minus: ImageVector
 get() {
     if (_Minus != null) return _Minus!!

     _Minus = ImageVector.Builder(
         name = "Minus24",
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
             // This is an open segment at y 12. The round caps add 1 unit at each end, so the bar
             // draws from x 3 to 21 and from y 11 to 13.
             moveTo(20f, 12f)
             horizontalLineTo(4f)
         }
     }.build()

     return _Minus!!
 }
