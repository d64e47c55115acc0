/*
 * Defines a 24 by 24 outlined icon of three people as a Compose ImageVector behind an extension
 * property; the first read builds it from one stroked path and later reads return the stored
 * instance. The path draws the bodies as open segments that restart with moveTo at shared joints,
 * then adds three closed circles for the heads.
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
private var _userGroup24: ImageVector? = null

val EmptyInstanceHolder.userGroup24: ImageVector
    get() {
        if (_userGroup24 != null) {
            // Returns the vector stored by an earlier read, skipping the builder.
            return _userGroup24!!
        }
        _userGroup24 = ImageVector.Builder(
            name = "UserGroup24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Drawn by stroke only, 2 units wide with round caps and joins, so separate segments
            // look joined where their ends meet; the miter limit has no effect with round joins.
            addPath(
                pathData = PathBuilder().apply {
                        // The right figure's body is an arc of radius 3 around (18.7506, 18),
                        // running from the joint (17.9999, 18.7191) out to x 21.741 and up to
                        // (17.0587, 15.5222).
                        moveTo(17.9999f, 18.7191f)
                        curveTo(18.2474f, 18.7396f, 18.4978f, 18.75f, 18.7506f, 18.75f)
                        curveTo(19.7989f, 18.75f, 20.8054f, 18.5708f, 21.741f, 18.2413f)
                        curveTo(21.7473f, 18.1617f, 21.7506f, 18.0812f, 21.7506f, 18.0f)
                        curveTo(21.7506f, 16.3431f, 20.4074f, 15.0f, 18.7506f, 15.0f)
                        curveTo(18.123f, 15.0f, 17.5403f, 15.1927f, 17.0587f, 15.5222f)
                        // From the same joint, the middle figure's lower edge dips to (12, 21) and
                        // rises to the mirrored joint (6.0001, 18.7192).
                        moveTo(17.9999f, 18.7191f)
                        curveTo(18.0f, 18.7294f, 18.0f, 18.7397f, 18.0f, 18.75f)
                        curveTo(18.0f, 18.975f, 17.9876f, 19.1971f, 17.9635f, 19.4156f)
                        curveTo(16.2067f, 20.4237f, 14.1707f, 21.0f, 12.0f, 21.0f)
                        curveTo(9.8293f, 21.0f, 7.7933f, 20.4237f, 6.0365f, 19.4156f)
                        curveTo(6.0124f, 19.1971f, 6.0f, 18.975f, 6.0f, 18.75f)
                        curveTo(6.0f, 18.7397f, 6.0f, 18.7295f, 6.0001f, 18.7192f)
                        moveTo(17.9999f, 18.7191f)
                        curveTo(17.994f, 17.5426f, 17.6494f, 16.4461f, 17.0587f, 15.5222f)
                        // The middle figure's shoulder arc peaks at (12, 12.75), between the
                        // joints where its sides meet the side bodies.
                        moveTo(17.0587f, 15.5222f)
                        curveTo(15.9928f, 13.8552f, 14.1255f, 12.75f, 12.0f, 12.75f)
                        curveTo(9.8748f, 12.75f, 8.0077f, 13.8549f, 6.9417f, 15.5216f)
                        // The left figure's body mirrors the right one about x = 12, to within
                        // rounding, and is centred at (5.2507, 18).
                        moveTo(6.9417f, 15.5216f)
                        curveTo(6.4602f, 15.1925f, 5.878f, 15.0f, 5.2507f, 15.0f)
                        curveTo(3.5939f, 15.0f, 2.2507f, 16.3431f, 2.2507f, 18.0f)
                        curveTo(2.2507f, 18.0812f, 2.254f, 18.1617f, 2.2603f, 18.2413f)
                        curveTo(3.1959f, 18.5708f, 4.2024f, 18.75f, 5.2507f, 18.75f)
                        curveTo(5.5031f, 18.75f, 5.753f, 18.7396f, 6.0001f, 18.7192f)
                        moveTo(6.9417f, 15.5216f)
                        curveTo(6.3507f, 16.4457f, 6.006f, 17.5424f, 6.0001f, 18.7192f)
                        // Each head is a closed circle built from four cubic quarter arcs: radius
                        // 3 at (12, 6.75), and radius 2.25 at (18.75, 9.75) and (5.25, 9.75).
                        moveTo(15.0f, 6.75f)
                        curveTo(15.0f, 8.4068f, 13.6569f, 9.75f, 12.0f, 9.75f)
                        curveTo(10.3431f, 9.75f, 9.0f, 8.4068f, 9.0f, 6.75f)
                        curveTo(9.0f, 5.0932f, 10.3431f, 3.75f, 12.0f, 3.75f)
                        curveTo(13.6569f, 3.75f, 15.0f, 5.0932f, 15.0f, 6.75f)
                        close()
                        moveTo(21.0f, 9.75f)
                        curveTo(21.0f, 10.9926f, 19.9926f, 12.0f, 18.75f, 12.0f)
                        curveTo(17.5074f, 12.0f, 16.5f, 10.9926f, 16.5f, 9.75f)
                        curveTo(16.5f, 8.5074f, 17.5074f, 7.5f, 18.75f, 7.5f)
                        curveTo(19.9926f, 7.5f, 21.0f, 8.5074f, 21.0f, 9.75f)
                        close()
                        moveTo(7.5f, 9.75f)
                        curveTo(7.5f, 10.9926f, 6.4926f, 12.0f, 5.25f, 12.0f)
                        curveTo(4.0074f, 12.0f, 3.0f, 10.9926f, 3.0f, 9.75f)
                        curveTo(3.0f, 8.5074f, 4.0074f, 7.5f, 5.25f, 7.5f)
                        curveTo(6.4926f, 7.5f, 7.5f, 8.5074f, 7.5f, 9.75f)
                        close()
                    }
                    .nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color = Color(0x00000000)),
                fillAlpha = 1.0f,
                stroke = SolidColor(color = Color(0xFFEFF5F7)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f
            )
        }.build()
        return _userGroup24!!
    }
