/*
 * Builds a 20 by 20 vector icon once, showing two curved arrows that chase each other around a
 * rounded square, and returns that same instance on every later read. The extension getter checks
 * a file-level cache field and runs the Compose ImageVector builder only while that field is null.
 * The image is one filled path with two closed contours. Each contour outlines a band about 1.5
 * units thick that ends in a chevron arrowhead.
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
 * Holds the built icon between reads. The field is file-private and the getter never touches its
 * receiver, so every ArrowIconSetScope gets the same instance.
 */
private var _ArrowPathRoundedSquare: ImageVector? = null

val ArrowIconSetScope.ArrowPathRoundedSquare: ImageVector
 get() {
     // Once the cache is set, the build below is skipped and the stored image is returned as is.
     if (_ArrowPathRoundedSquare != null) return _ArrowPathRoundedSquare!!

     // Viewport and default size match, so at default size one path unit draws as one dp. For
     // example, x 14.5 lands 14.5 dp from the left edge.
     _ArrowPathRoundedSquare = ImageVector.Builder(
         name = "ArrowPathRoundedSquare20",
         defaultWidth = 20f.dp,
         defaultHeight = 20f.dp,
         viewportWidth = 20f,
         viewportHeight = 20f
     ).apply {
         // A fill is given and the stroke width is zero, so the band outlines traced below are
         // filled rather than stroked. Both contours share this path and its even-odd fill rule.
         path(
             fill = SolidColor(Color(0xFFEFF5F7)),
             strokeLineWidth = 0f,
             strokeLineCap = StrokeCap.Butt,
             strokeLineJoin = StrokeJoin.Miter,
             pathFillType = PathFillType.EvenOdd
         ) {
             // The first contour starts mid-way along the inner edge of the top band, runs right,
             // and then goes down the inside of the right side to the arrowhead.
             moveTo(10f, 4.5f)
             curveTo(11.2150f, 4.5000f, 12.4170f, 4.5550f, 13.6040f, 4.6620f)
             curveTo(13.7595f, 4.6758f, 13.9054f, 4.7427f, 14.0174f, 4.8514f)
             curveTo(14.1294f, 4.9601f, 14.2006f, 5.1040f, 14.2190f, 5.2590f)
             curveTo(14.3430f, 6.2970f, 14.4270f, 7.3470f, 14.4690f, 8.4090f)
             // The inner arm of the arrowhead runs up-left to a rounded end near (12.25, 6.5),
             // then back down its other edge. The tip's lowest point, (15.249, 10.9994), is the
             // middle of the rounded join between x 14.719 and 15.779.
             lineTo(12.7800f, 6.7190f)
             curveTo(12.6385f, 6.5825f, 12.4490f, 6.5069f, 12.2523f, 6.5087f)
             curveTo(12.0557f, 6.5106f, 11.8676f, 6.5895f, 11.7286f, 6.7286f)
             curveTo(11.5896f, 6.8678f, 11.5109f, 7.0559f, 11.5092f, 7.2526f)
             curveTo(11.5076f, 7.4492f, 11.5833f, 7.6386f, 11.7200f, 7.7800f)
             lineTo(14.7190f, 10.7800f)
             curveTo(14.8596f, 10.9205f, 15.0503f, 10.9994f, 15.2490f, 10.9994f)
             curveTo(15.4478f, 10.9994f, 15.6384f, 10.9205f, 15.7790f, 10.7800f)
             // The outer arm rises at 45 degrees: x grows by 3 while y drops by 3. It ends in a
             // rounded cap near x 18.25 and then returns to the band at (15.972, 8.467).
             lineTo(18.7800f, 7.7800f)
             curveTo(18.8537f, 7.7113f, 18.9128f, 7.6286f, 18.9538f, 7.5366f)
             curveTo(18.9948f, 7.4446f, 19.0168f, 7.3452f, 19.0186f, 7.2445f)
             curveTo(19.0204f, 7.1438f, 19.0018f, 7.0438f, 18.9641f, 6.9504f)
             curveTo(18.9264f, 6.8570f, 18.8703f, 6.7722f, 18.7990f, 6.7010f)
             curveTo(18.7278f, 6.6298f, 18.6430f, 6.5736f, 18.5496f, 6.5359f)
             curveTo(18.4562f, 6.4982f, 18.3562f, 6.4796f, 18.2555f, 6.4814f)
             curveTo(18.1548f, 6.4832f, 18.0555f, 6.5052f, 17.9635f, 6.5462f)
             curveTo(17.8715f, 6.5872f, 17.7887f, 6.6463f, 17.7200f, 6.7200f)
             lineTo(15.9720f, 8.4670f)
             curveTo(15.9305f, 7.3352f, 15.8424f, 6.2056f, 15.7080f, 5.0810f)
             curveTo(15.6488f, 4.5846f, 15.4207f, 4.1236f, 15.0621f, 3.7754f)
             curveTo(14.7034f, 3.4271f, 14.2359f, 3.2127f, 13.7380f, 3.1680f)
             // Control points at y 2.9431 bow the outer top edge up, so its midpoint sits near y
             // 3.0. The inner edge crosses x 10 at 4.5, which gives the 1.5 unit thickness.
             curveTo(11.2507f, 2.9431f, 8.7483f, 2.9431f, 6.2610f, 3.1680f)
             curveTo(5.7632f, 3.2129f, 5.2960f, 3.4274f, 4.9376f, 3.7757f)
             curveTo(4.5791f, 4.1239f, 4.3512f, 4.5848f, 4.2920f, 5.0810f)
             // The band stops on the left side before the bottom-left corner. The curves through
             // (4.8185, 7.5106) round off that tail before the inner edge climbs back.
             curveTo(4.2281f, 5.6166f, 4.1748f, 6.1533f, 4.1320f, 6.6910f)
             curveTo(4.1225f, 6.7901f, 4.1327f, 6.8900f, 4.1622f, 6.9850f)
             curveTo(4.1916f, 7.0801f, 4.2397f, 7.1683f, 4.3036f, 7.2446f)
             curveTo(4.3675f, 7.3209f, 4.4459f, 7.3836f, 4.5343f, 7.4293f)
             curveTo(4.6227f, 7.4750f, 4.7193f, 7.5026f, 4.8185f, 7.5106f)
             curveTo(4.9177f, 7.5185f, 5.0175f, 7.5067f, 5.1120f, 7.4757f)
             curveTo(5.2066f, 7.4447f, 5.2941f, 7.3952f, 5.3693f, 7.3301f)
             curveTo(5.4445f, 7.2650f, 5.5061f, 7.1856f, 5.5503f, 7.0965f)
             curveTo(5.5946f, 7.0073f, 5.6206f, 6.9103f, 5.6270f, 6.8110f)
             curveTo(5.6680f, 6.2910f, 5.7200f, 5.7730f, 5.7810f, 5.2590f)
             curveTo(5.7994f, 5.1040f, 5.8706f, 4.9601f, 5.9826f, 4.8514f)
             curveTo(6.0946f, 4.7427f, 6.2406f, 4.6758f, 6.3960f, 4.6620f)
             curveTo(7.5943f, 4.5539f, 8.7968f, 4.4998f, 10.0000f, 4.5000f)
             close()
             // The second contour is the first turned half a turn about (10, 10): each point (x,
             // y) reappears as (20 - x, 20 - y) within rounding. For example, the tip (15.249,
             // 10.9994) becomes (4.751, 9.0006), which appears here as 9.0007.
             moveTo(5.2810f, 9.2200f)
             curveTo(5.1404f, 9.0796f, 4.9497f, 9.0007f, 4.7510f, 9.0007f)
             curveTo(4.5522f, 9.0007f, 4.3616f, 9.0796f, 4.2210f, 9.2200f)
             lineTo(1.2200f, 12.2200f)
             curveTo(1.1463f, 12.2887f, 1.0872f, 12.3715f, 1.0462f, 12.4635f)
             curveTo(1.0052f, 12.5555f, 0.9832f, 12.6548f, 0.9814f, 12.7555f)
             curveTo(0.9796f, 12.8562f, 0.9982f, 12.9562f, 1.0359f, 13.0496f)
             curveTo(1.0736f, 13.1430f, 1.1297f, 13.2278f, 1.2010f, 13.2991f)
             curveTo(1.2722f, 13.3703f, 1.3570f, 13.4264f, 1.4504f, 13.4641f)
             curveTo(1.5438f, 13.5019f, 1.6438f, 13.5204f, 1.7445f, 13.5186f)
             curveTo(1.8452f, 13.5168f, 1.9445f, 13.4948f, 2.0365f, 13.4538f)
             curveTo(2.1285f, 13.4128f, 2.2113f, 13.3537f, 2.2800f, 13.2800f)
             lineTo(4.0280f, 11.5330f)
             curveTo(4.0700f, 12.6740f, 4.1580f, 13.8030f, 4.2920f, 14.9190f)
             curveTo(4.3512f, 15.4154f, 4.5793f, 15.8764f, 4.9379f, 16.2247f)
             curveTo(5.2966f, 16.5730f, 5.7641f, 16.7874f, 6.2620f, 16.8320f)
             curveTo(8.7493f, 17.0568f, 11.2517f, 17.0568f, 13.7390f, 16.8320f)
             curveTo(14.2368f, 16.7872f, 14.7040f, 16.5726f, 15.0624f, 16.2244f)
             curveTo(15.4209f, 15.8761f, 15.6488f, 15.4153f, 15.7080f, 14.9190f)
             curveTo(15.7720f, 14.3850f, 15.8250f, 13.8480f, 15.8680f, 13.3090f)
             curveTo(15.8775f, 13.2100f, 15.8673f, 13.1100f, 15.8378f, 13.0150f)
             curveTo(15.8084f, 12.9199f, 15.7603f, 12.8317f, 15.6964f, 12.7554f)
             curveTo(15.6325f, 12.6792f, 15.5541f, 12.6164f, 15.4657f, 12.5707f)
             curveTo(15.3773f, 12.5250f, 15.2806f, 12.4974f, 15.1815f, 12.4895f)
             curveTo(15.0823f, 12.4815f, 14.9825f, 12.4934f, 14.8880f, 12.5243f)
             curveTo(14.7934f, 12.5553f, 14.7060f, 12.6048f, 14.6307f, 12.6699f)
             curveTo(14.5555f, 12.7350f, 14.4939f, 12.8144f, 14.4497f, 12.9036f)
             curveTo(14.4054f, 12.9927f, 14.3794f, 13.0897f, 14.3730f, 13.1890f)
             curveTo(14.3320f, 13.7090f, 14.2800f, 14.2260f, 14.2190f, 14.7410f)
             curveTo(14.2006f, 14.8960f, 14.1294f, 15.0399f, 14.0174f, 15.1486f)
             curveTo(13.9054f, 15.2573f, 13.7595f, 15.3242f, 13.6040f, 15.3380f)
             curveTo(11.2062f, 15.5549f, 8.7938f, 15.5549f, 6.3960f, 15.3380f)
             curveTo(6.2406f, 15.3242f, 6.0946f, 15.2573f, 5.9826f, 15.1486f)
             curveTo(5.8706f, 15.0399f, 5.7994f, 14.8960f, 5.7810f, 14.7410f)
             // The inner left side ends at (5.531, 11.591). The diagonal to (7.22, 13.281) is the
             // inner arm of the upward arrowhead, mirroring (14.469, 8.409) to (12.78, 6.719)
             // above.
             curveTo(5.6560f, 13.6947f, 5.5726f, 12.6439f, 5.5310f, 11.5910f)
             lineTo(7.2200f, 13.2810f)
             curveTo(7.3615f, 13.4176f, 7.5510f, 13.4931f, 7.7477f, 13.4913f)
             curveTo(7.9443f, 13.4895f, 8.1324f, 13.4105f, 8.2714f, 13.2714f)
             curveTo(8.4104f, 13.1323f, 8.4891f, 12.9441f, 8.4908f, 12.7475f)
             curveTo(8.4924f, 12.5508f, 8.4167f, 12.3614f, 8.2800f, 12.2200f)
             lineTo(5.2810f, 9.2200f)
             close()
         }
     }.build()

     // The field is non-null here because it was just assigned, and the cached object itself is
     // returned, so all callers share it.
     return _ArrowPathRoundedSquare!!
 }
