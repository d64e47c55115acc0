/*
 * Defines a 24dp outlined icon as an extension property and memoizes it in a file-private
 * variable. The first read builds the ImageVector, and later reads return that same instance. The
 * drawing is one stroked path made of four open subpaths with a transparent fill, so only the
 * 2-unit rounded outline shows.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val DocumentDuplicateIcons.DocumentDuplicate24: ImageVector
    get() {
        if (documentDuplicateCache != null) {
            return documentDuplicateCache!!
        }
        // Viewport and default size are both 24, so one path unit equals 1dp at the default size.
        documentDuplicateCache = Builder(
            name = "DocumentDuplicate24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill's alpha is zero, so enclosed areas stay empty and only the opaque stroke is
            // visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                moveTo(15.75f, 17.25f)
                verticalLineTo(20.625f)
                // This corner is rounded with radius 1.125, from (15.75, 20.625) to (14.625,
                // 21.75). Its control points sit about 0.62 along each side, roughly 0.552 times
                // the radius, which approximates a quarter circle.
                curveTo(15.75f, 21.2463f, 15.2463f, 21.75f, 14.625f, 21.75f)
                horizontalLineTo(4.875f)
                curveTo(4.2537f, 21.75f, 3.75f, 21.2463f, 3.75f, 20.625f)
                verticalLineTo(7.875f)
                curveTo(3.75f, 7.2537f, 4.2537f, 6.75f, 4.875f, 6.75f)
                horizontalLineTo(6.75f)
                curveTo(7.2611f, 6.75f, 7.7622f, 6.7926f, 8.25f, 6.8744f)
                // Each moveTo starts a new subpath without drawing a line. None of them is closed,
                // so the round caps finish every stroke end.
                moveTo(15.75f, 17.25f)
                horizontalLineTo(19.125f)
                curveTo(19.7463f, 17.25f, 20.25f, 16.7463f, 20.25f, 16.125f)
                verticalLineTo(11.25f)
                curveTo(20.25f, 6.7905f, 17.0066f, 3.0886f, 12.75f, 2.3744f)
                curveTo(12.2622f, 2.2926f, 11.7611f, 2.25f, 11.25f, 2.25f)
                horizontalLineTo(9.375f)
                curveTo(8.7537f, 2.25f, 8.25f, 2.7537f, 8.25f, 3.375f)
                verticalLineTo(6.8744f)
                moveTo(15.75f, 17.25f)
                horizontalLineTo(9.375f)
                curveTo(8.7537f, 17.25f, 8.25f, 16.7463f, 8.25f, 16.125f)
                verticalLineTo(6.8744f)
                moveTo(20.25f, 13.5f)
                verticalLineTo(11.625f)
                curveTo(20.25f, 9.761f, 18.739f, 8.25f, 16.875f, 8.25f)
                horizontalLineTo(15.375f)
                curveTo(14.7537f, 8.25f, 14.25f, 7.7463f, 14.25f, 7.125f)
                verticalLineTo(5.625f)
                curveTo(14.25f, 3.761f, 12.739f, 2.25f, 10.875f, 2.25f)
                horizontalLineTo(9.75f)
            }
        }.build()
        // Non-null here, because it was assigned just above.
        return documentDuplicateCache!!
    }

private var documentDuplicateCache: ImageVector? = null
