/*
 * Builds a 24 by 24 stroked funnel outline on first read of the StrokeIconSet extension, caches
 * it, and returns that same ImageVector on each later read.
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
 * A file-level cache shared by every receiver, because the getter never uses its receiver.
 */
private var _Funnel: ImageVector? = null

val StrokeIconSet.Funnel: ImageVector
 get() {
     if (_Funnel != null) return _Funnel!!

     _Funnel = ImageVector.Builder(
         name = "Funnel24",
         defaultWidth = 24f.dp,
         defaultHeight = 24f.dp,
         viewportWidth = 24f,
         viewportHeight = 24f
     ).apply {
         // The fill has zero alpha, so only the 2 unit round stroke shows. The stroke spreads 1
         // unit each side, so the rim corners at x 3 and 21 draw out to 2 and 22, still inside the
         // viewport.
         path(
             fill = SolidColor(Color(0x00000000)),
             stroke = SolidColor(Color(0xFFEFF5F7)),
             strokeLineWidth = 2f,
             strokeLineCap = StrokeCap.Round,
             strokeLineJoin = StrokeJoin.Round,
             pathFillType = PathFillType.NonZero
         ) {
             moveTo(12.0001f, 3f)
             curveTo(14.7548f, 3f, 17.4552f, 3.2320f, 20.0831f, 3.6777f)
             curveTo(20.6159f, 3.7680f, 21f, 4.2336f, 21f, 4.7740f)
             verticalLineTo(5.8180f)
             curveTo(21f, 6.4148f, 20.7629f, 6.9871f, 20.3410f, 7.4090f)
             // The stem runs between x 9.75 and 14.25, so it is 4.5 units wide. The left side
             // reaches y 21, while the right side stops near 19.37 and slants across to meet it.
             lineTo(14.9090f, 12.8410f)
             curveTo(14.4871f, 13.2629f, 14.2500f, 13.8352f, 14.2500f, 14.4320f)
             verticalLineTo(17.3594f)
             curveTo(14.2500f, 18.2117f, 13.7685f, 18.9908f, 13.0062f, 19.3719f)
             lineTo(9.7500f, 21f)
             verticalLineTo(14.4320f)
             curveTo(9.7500f, 13.8352f, 9.5129f, 13.2629f, 9.0910f, 12.8410f)
             lineTo(3.6590f, 7.4090f)
             curveTo(3.2371f, 6.9871f, 3f, 6.4148f, 3f, 5.8180f)
             verticalLineTo(4.7740f)
             curveTo(3f, 4.2336f, 3.3841f, 3.7680f, 3.9169f, 3.6777f)
             curveTo(6.5448f, 3.2321f, 9.2453f, 3f, 12.0001f, 3f)
             close()
         }
     }.build()

     return _Funnel!!
 }
