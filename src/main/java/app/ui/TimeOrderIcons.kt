/*
 * Defines a 20 by 20 filled icon as a Compose ImageVector behind an extension property; the first
 * read builds it and later reads return the stored instance. One path holds two contours: a thick
 * ring open at the upper left that ends there in an L-shaped arrowhead, and an L-shaped pair of
 * hands inside the ring.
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

// Built lazily on first access and cached afterwards.
private var _timeOrder20: ImageVector? = null

val ArrowIconSetScope.timeOrder20: ImageVector
    get() {
        // A vector stored by an earlier read is returned without running the builder.
        if (_timeOrder20 != null) {
            return _timeOrder20!!
        }
        _timeOrder20 = ImageVector.Builder(
            name = "TimeOrder20",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f
        ).apply {
            // Only fill paints this shape, since stroke is null. The ring contour goes out along
            // one edge and back along the other, so the ring's centre stays unfilled under
            // NonZero.
            addPath(
                pathData = PathBuilder().apply {
                        // The ring's centre is (10, 10.8333), with outer radius 8.3333 and inner
                        // radius 6.6667, so the band is 1.6667 thick; the contour starts at the
                        // top of the outer edge.
                        moveTo(10.0f, 2.5f)
                        curveTo(7.8637f, 2.5061f, 5.8113f, 3.3324f, 4.2667f, 4.8083f)
                        // Up the arrow's vertical leg, which spans x 2.6 to 4.2667; its ends and
                        // corners round off with radius 0.8333.
                        verticalLineTo(3.3333f)
                        curveTo(4.2667f, 3.1123f, 4.1789f, 2.9004f, 4.0226f, 2.7441f)
                        curveTo(3.8663f, 2.5878f, 3.6544f, 2.5f, 3.4334f, 2.5f)
                        curveTo(3.2123f, 2.5f, 3.0004f, 2.5878f, 2.8441f, 2.7441f)
                        curveTo(2.6878f, 2.9004f, 2.6f, 3.1123f, 2.6f, 3.3333f)
                        verticalLineTo(7.0833f)
                        curveTo(2.6f, 7.3043f, 2.6878f, 7.5163f, 2.8441f, 7.6726f)
                        curveTo(3.0004f, 7.8289f, 3.2123f, 7.9167f, 3.4334f, 7.9167f)
                        // Along the horizontal leg, which spans y 6.25 to 7.9167, out to its
                        // rounded right end.
                        horizontalLineTo(7.1834f)
                        curveTo(7.4044f, 7.9167f, 7.6163f, 7.8289f, 7.7726f, 7.6726f)
                        curveTo(7.9289f, 7.5163f, 8.0167f, 7.3043f, 8.0167f, 7.0833f)
                        curveTo(8.0167f, 6.8623f, 7.9289f, 6.6504f, 7.7726f, 6.4941f)
                        curveTo(7.6163f, 6.3378f, 7.4044f, 6.25f, 7.1834f, 6.25f)
                        horizontalLineTo(5.1834f)
                        // From (5.1834, 6.25) the inner edge runs clockwise past the right and
                        // bottom to (3.3333, 10.8333).
                        curveTo(6.2548f, 5.1303f, 7.6829f, 4.4189f, 9.2221f, 4.2381f)
                        curveTo(10.7613f, 4.0572f, 12.3154f, 4.4183f, 13.6172f, 5.2592f)
                        curveTo(14.919f, 6.1001f, 15.8872f, 7.3683f, 16.3553f, 8.8457f)
                        curveTo(16.8234f, 10.3231f, 16.7621f, 11.9174f, 16.182f, 13.3545f)
                        curveTo(15.602f, 14.7916f, 14.5393f, 15.9817f, 13.1768f, 16.7203f)
                        curveTo(11.8143f, 17.4588f, 10.2371f, 17.6995f, 8.7163f, 17.4011f)
                        curveTo(7.1955f, 17.1027f, 5.8262f, 16.2838f, 4.8439f, 15.0852f)
                        curveTo(3.8614f, 13.8865f, 3.3273f, 12.3831f, 3.3333f, 10.8333f)
                        // A half circle around (2.5, 10.8333) caps the open end, crossing from the
                        // inner edge at x 3.3333 to the outer edge at x 1.6667.
                        curveTo(3.3333f, 10.6123f, 3.2456f, 10.4004f, 3.0893f, 10.2441f)
                        curveTo(2.933f, 10.0878f, 2.721f, 10.0f, 2.5f, 10.0f)
                        curveTo(2.279f, 10.0f, 2.067f, 10.0878f, 1.9108f, 10.2441f)
                        curveTo(1.7545f, 10.4004f, 1.6667f, 10.6123f, 1.6667f, 10.8333f)
                        // The outer edge runs back the other way to the start, closing the band.
                        curveTo(1.6667f, 12.4815f, 2.1554f, 14.0927f, 3.0711f, 15.4631f)
                        curveTo(3.9868f, 16.8335f, 5.2883f, 17.9016f, 6.811f, 18.5323f)
                        curveTo(8.3337f, 19.1631f, 10.0093f, 19.3281f, 11.6258f, 19.0065f)
                        curveTo(13.2423f, 18.685f, 14.7271f, 17.8913f, 15.8926f, 16.7259f)
                        curveTo(17.058f, 15.5605f, 17.8517f, 14.0756f, 18.1732f, 12.4591f)
                        curveTo(18.4948f, 10.8426f, 18.3297f, 9.167f, 17.699f, 7.6443f)
                        curveTo(17.0683f, 6.1216f, 16.0002f, 4.8201f, 14.6298f, 3.9044f)
                        curveTo(13.2594f, 2.9887f, 11.6482f, 2.5f, 10.0f, 2.5f)
                        close()
                        // The hands are a vertical bar from x 9.1667 to 10.8334, topped at y 7.5,
                        // and a horizontal bar from y 10 to 11.6667 reaching x 13.3334; the bars
                        // cross at the ring centre.
                        moveTo(10.0f, 7.5f)
                        curveTo(9.779f, 7.5f, 9.567f, 7.5878f, 9.4108f, 7.7441f)
                        curveTo(9.2545f, 7.9004f, 9.1667f, 8.1123f, 9.1667f, 8.3333f)
                        verticalLineTo(10.8333f)
                        curveTo(9.1667f, 11.0543f, 9.2545f, 11.2663f, 9.4108f, 11.4226f)
                        curveTo(9.567f, 11.5789f, 9.779f, 11.6667f, 10.0f, 11.6667f)
                        horizontalLineTo(12.5f)
                        curveTo(12.721f, 11.6667f, 12.933f, 11.5789f, 13.0893f, 11.4226f)
                        curveTo(13.2456f, 11.2663f, 13.3334f, 11.0543f, 13.3334f, 10.8333f)
                        curveTo(13.3334f, 10.6123f, 13.2456f, 10.4004f, 13.0893f, 10.2441f)
                        curveTo(12.933f, 10.0878f, 12.721f, 10.0f, 12.5f, 10.0f)
                        horizontalLineTo(10.8334f)
                        verticalLineTo(8.3333f)
                        curveTo(10.8334f, 8.1123f, 10.7456f, 7.9004f, 10.5893f, 7.7441f)
                        curveTo(10.433f, 7.5878f, 10.221f, 7.5f, 10.0f, 7.5f)
                        close()
                    }
                    .nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color = Color(0xFFEFF5F7)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build()
        return _timeOrder20!!
    }
