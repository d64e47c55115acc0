/*
 * Builds a 24dp vector icon the first time HandThumbUp24 is read and keeps it in a cache private
 * to this file. Every later read returns that same ImageVector. The picture is one stroked path
 * made of three subpaths: the main outline, a short separate stub, and a closed cuff at the lower
 * left.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Round
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first getter call. Being file-private, it does not clash with the same name
 * in other icon files.
 */
private var icon: ImageVector? = null

public val EmptyInstanceHolder.HandThumbUp24: ImageVector
    get() {
        // After the first call, every read returns here and skips the Builder work.
        if (icon != null) {
            return icon!!
        }
        // Viewport and default size are both 24, so one path unit is 1dp at default size. The
        // 2-unit stroke therefore draws 2dp wide.
        icon = Builder(
            name = "HandThumbUp24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The fill colour has an alpha of zero, so only the stroke shows. Round caps soften
            // the open ends of the path.
            path(
                fill = SolidColor(Color(0x00000000)), stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f, strokeLineCap = Round, strokeLineJoin =
                StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                moveTo(6.6326f, 10.25f)
                curveTo(7.4389f, 10.25f, 8.1665f, 9.8042f, 8.6641f, 9.1697f)
                curveTo(9.4373f, 8.1838f, 10.4117f, 7.3634f, 11.5255f, 6.7702f)
                curveTo(12.2477f, 6.3856f, 12.8743f, 5.8143f, 13.1781f, 5.0546f)
                curveTo(13.3908f, 4.5231f, 13.5f, 3.9559f, 13.5f, 3.3834f)
                verticalLineTo(2.75f)
                curveTo(13.5f, 2.3358f, 13.8358f, 2.0f, 14.25f, 2.0f)
                curveTo(15.4926f, 2.0f, 16.5f, 3.0074f, 16.5f, 4.25f)
                curveTo(16.5f, 5.4016f, 16.2404f, 6.4926f, 15.7766f, 7.4677f)
                curveTo(15.511f, 8.026f, 15.8836f, 8.75f, 16.5019f, 8.75f)
                // Begins a new subpath at the point where the last curve ended. It runs right
                // along y 8.75, down the right side, and back left to x 5.9042 at y 18.5.
                moveTo(16.5019f, 8.75f)
                horizontalLineTo(19.6277f)
                curveTo(20.6544f, 8.75f, 21.5733f, 9.444f, 21.682f, 10.4649f)
                curveTo(21.7269f, 10.8871f, 21.75f, 11.3158f, 21.75f, 11.75f)
                curveTo(21.75f, 14.5976f, 20.7581f, 17.2136f, 19.101f, 19.2712f)
                curveTo(18.7134f, 19.7525f, 18.1142f, 20.0f, 17.4962f, 20.0f)
                horizontalLineTo(13.4802f)
                curveTo(12.9966f, 20.0f, 12.5161f, 19.922f, 12.0572f, 19.7691f)
                lineTo(8.9428f, 18.7309f)
                curveTo(8.4839f, 18.578f, 8.0034f, 18.5f, 7.5198f, 18.5f)
                horizontalLineTo(5.9042f)
                // Jumps back to 16.5019, 8.75 and strokes its own 2.25-unit line left to x 14.25.
                moveTo(16.5019f, 8.75f)
                horizontalLineTo(14.25f)
                // Starts the cuff at 5.9042, 18.5. Its last curve ends back at this point and
                // close() seals it, making this the only closed subpath.
                moveTo(5.9042f, 18.5f)
                curveTo(5.987f, 18.7046f, 6.0771f, 18.9054f, 6.1742f, 19.1022f)
                curveTo(6.3714f, 19.5017f, 6.0962f, 20.0f, 5.6507f, 20.0f)
                horizontalLineTo(4.7429f)
                curveTo(3.8542f, 20.0f, 3.0299f, 19.482f, 2.7706f, 18.632f)
                curveTo(2.4321f, 17.5226f, 2.25f, 16.3451f, 2.25f, 15.125f)
                curveTo(2.25f, 13.5725f, 2.5448f, 12.0889f, 3.0815f, 10.7271f)
                curveTo(3.3865f, 9.953f, 4.1673f, 9.5f, 4.9994f, 9.5f)
                horizontalLineTo(6.0521f)
                curveTo(6.524f, 9.5f, 6.7973f, 10.0559f, 6.5523f, 10.4593f)
                curveTo(5.7259f, 11.8198f, 5.25f, 13.4168f, 5.25f, 15.125f)
                curveTo(5.25f, 16.3185f, 5.4823f, 17.4578f, 5.9042f, 18.5f)
                close()
            }
        }.build()
        return icon!!
    }
