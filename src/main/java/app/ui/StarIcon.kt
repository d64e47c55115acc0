/*
 * Exposes a 20×20 dp filled star as an ImageVector on ArrowIconSetScope. The star is built on
 * first access and then held in a file-level variable, so later reads skip the path work. The
 * outline is drawn in the order of the steps below: straight edges between the points, with every
 * corner rounded by a cubic curve. The result is one solid-filled path with no stroke.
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

/**
 * Null until the first read of starIcon. After that it holds the built icon, which every later
 * read returns.
 */
private var cachedStar: ImageVector? = null
public val ArrowIconSetScope.starIcon: ImageVector
    get() {
        cachedStar?.let {
            return it
        }

        // The viewport matches the default size, so one path unit equals one dp at the default
        // size.
        val builder = ImageVector.Builder(
            name = "Star20",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        )

        // The fill color is baked into the path itself instead of coming from the theme.
        val fillBrush = SolidColor(Color(0xFFEFF5F7))
        val pathBuilder = PathBuilder()

        // Starts just left of the top tip. Going clockwise, each curveTo rounds one of the ten
        // corners: five outer tips and five inner notches. Each lineTo or horizontalLineTo is a
        // straight edge between them.
        pathBuilder.moveTo(9.0489F, 3.9273F)
        pathBuilder.curveTo(9.3483F, 3.006F, 10.6517F, 3.006F, 10.951F, 3.9273F)
        pathBuilder.lineTo(12.0206F, 7.2191F)
        pathBuilder.curveTo(12.1545F, 7.6311F, 12.5384F, 7.9101F, 12.9717F, 7.9101F)
        pathBuilder.horizontalLineTo(16.4329F)
        pathBuilder.curveTo(17.4016F, 7.9101F, 17.8044F, 9.1497F, 17.0207F, 9.7191F)
        pathBuilder.lineTo(14.2205F, 11.7536F)
        pathBuilder.curveTo(13.87F, 12.0082F, 13.7233F, 12.4596F, 13.8572F, 12.8716F)
        pathBuilder.lineTo(14.9268F, 16.1634F)
        pathBuilder.curveTo(15.2261F, 17.0847F, 14.1717F, 17.8508F, 13.3879F, 17.2814F)
        pathBuilder.lineTo(10.5878F, 15.247F)
        pathBuilder.curveTo(10.2373F, 14.9923F, 9.7627F, 14.9923F, 9.4122F, 15.247F)
        pathBuilder.lineTo(6.612F, 17.2814F)
        pathBuilder.curveTo(5.8283F, 17.8508F, 4.7738F, 17.0847F, 5.0732F, 16.1634F)
        pathBuilder.lineTo(6.1428F, 12.8716F)
        pathBuilder.curveTo(6.2766F, 12.4596F, 6.13F, 12.0082F, 5.7795F, 11.7536F)
        pathBuilder.lineTo(2.9793F, 9.7191F)
        pathBuilder.curveTo(2.1956F, 9.1497F, 2.5984F, 7.9101F, 3.5671F, 7.9101F)
        pathBuilder.horizontalLineTo(7.0283F)
        pathBuilder.curveTo(7.4615F, 7.9101F, 7.8455F, 7.6311F, 7.9794F, 7.2191F)
        // This returns to the starting point, and close() seals the outline so it can be filled.
        pathBuilder.lineTo(9.0489F, 3.9273F)
        pathBuilder.close()

        // The stroke is null, so only the NonZero fill is drawn, and the stroke width, cap, join
        // and miter values have no visible effect.
        builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = fillBrush,
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
        )
        // The icon is stored before it is returned, so the building steps run only until the first
        // call completes.
        return builder.build().also {
            cachedStar = it
        }

    }
