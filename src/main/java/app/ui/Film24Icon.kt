/*
 * Describes a 24 by 24 dp film-strip outline as an extension property on IconSet, drawn only as
 * stroked path segments. The getter builds the ImageVector on first read, keeps it in the
 * file-level cache and returns that same instance on later reads. Every segment lives in a single
 * path block, so color, width, caps and joins are set in one place for the whole icon.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built once on first access, then served from this cache.
private var _Film24: ImageVector? = null

public val IconSet.Film24: ImageVector
    get() {
        // A non-null cache means the builder has already run, so the stored vector is returned
        // without rebuilding.
        if (_Film24 != null) {
            return _Film24!!
        }
        // The viewport is 24 by 24 and the default size is 24 dp, so one path unit equals one dp
        // at the default size.
        _Film24 = Builder(name = "Film24", defaultWidth = 24.0.dp, defaultHeight
                = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Fill color 0x0 has zero alpha, so only the stroke shows and the fill type has no
            // visible effect. Round caps and joins give each 2-unit line rounded ends, so segments
            // that meet at a point join without gaps. The miter limit only applies to miter joins,
            // so it changes nothing here.
            path(fill = SolidColor(Color(0x0)), stroke = SolidColor(Color(0xFFEFF5F7)),
                    strokeLineWidth = 2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin =
                    StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // Each moveTo opens a new subpath, so each segment is drawn on its own. Removing a
                // moveTo would join that segment to the end of the one before it.
                moveTo(3.375f, 19.5f)
                horizontalLineTo(20.625f)
                moveTo(3.375f, 19.5f)
                // Corners are quarter curves with radius 1.125. The control points sit 0.6213 in
                // from each end, which is 1.125 × 0.5523, the usual cubic approximation of a
                // quarter circle.
                curveTo(2.7537f, 19.5f, 2.25f, 18.9963f, 2.25f, 18.375f)
                moveTo(3.375f, 19.5f)
                horizontalLineTo(4.875f)
                curveTo(5.4963f, 19.5f, 6.0f, 18.9963f, 6.0f, 18.375f)
                // The outer frame runs from x 2.25 to 21.75 and from y 4.5 to 19.5, with the four
                // rounded corners drawn around it.
                moveTo(2.25f, 18.375f)
                verticalLineTo(5.625f)
                moveTo(2.25f, 18.375f)
                verticalLineTo(16.875f)
                curveTo(2.25f, 16.2537f, 2.7537f, 15.75f, 3.375f, 15.75f)
                moveTo(21.75f, 18.375f)
                verticalLineTo(5.625f)
                moveTo(21.75f, 18.375f)
                curveTo(21.75f, 18.9963f, 21.2463f, 19.5f, 20.625f, 19.5f)
                moveTo(21.75f, 18.375f)
                verticalLineTo(16.875f)
                curveTo(21.75f, 16.2537f, 21.2463f, 15.75f, 20.625f, 15.75f)
                moveTo(20.625f, 19.5f)
                horizontalLineTo(19.125f)
                curveTo(18.5037f, 19.5f, 18.0f, 18.9963f, 18.0f, 18.375f)
                moveTo(20.625f, 4.5f)
                horizontalLineTo(3.375f)
                moveTo(20.625f, 4.5f)
                curveTo(21.2463f, 4.5f, 21.75f, 5.0037f, 21.75f, 5.625f)
                moveTo(20.625f, 4.5f)
                horizontalLineTo(19.125f)
                curveTo(18.5037f, 4.5f, 18.0f, 5.0037f, 18.0f, 5.625f)
                moveTo(21.75f, 5.625f)
                verticalLineTo(7.125f)
                curveTo(21.75f, 7.7463f, 21.2463f, 8.25f, 20.625f, 8.25f)
                moveTo(3.375f, 4.5f)
                curveTo(2.7537f, 4.5f, 2.25f, 5.0037f, 2.25f, 5.625f)
                moveTo(3.375f, 4.5f)
                horizontalLineTo(4.875f)
                curveTo(5.4963f, 4.5f, 6.0f, 5.0037f, 6.0f, 5.625f)
                moveTo(2.25f, 5.625f)
                verticalLineTo(7.125f)
                curveTo(2.25f, 7.7463f, 2.7537f, 8.25f, 3.375f, 8.25f)
                // Rules at y 8.25, 12 and 15.75 split each side strip into four cells of height
                // 3.75, since 4.5, 8.25, 12, 15.75 and 19.5 are evenly spaced.
                moveTo(3.375f, 8.25f)
                horizontalLineTo(4.875f)
                moveTo(3.375f, 8.25f)
                curveTo(2.7537f, 8.25f, 2.25f, 8.7537f, 2.25f, 9.375f)
                verticalLineTo(10.875f)
                curveTo(2.25f, 11.4963f, 2.7537f, 12.0f, 3.375f, 12.0f)
                moveTo(4.875f, 8.25f)
                curveTo(5.4963f, 8.25f, 6.0f, 7.7463f, 6.0f, 7.125f)
                verticalLineTo(5.625f)
                moveTo(4.875f, 8.25f)
                curveTo(5.4963f, 8.25f, 6.0f, 8.7537f, 6.0f, 9.375f)
                verticalLineTo(10.875f)
                // Vertical lines at x 6 and x 18 separate two side strips, each 3.75 wide, from a
                // central window 12 wide.
                moveTo(6.0f, 5.625f)
                verticalLineTo(10.875f)
                moveTo(6.0f, 5.625f)
                curveTo(6.0f, 5.0037f, 6.5037f, 4.5f, 7.125f, 4.5f)
                horizontalLineTo(16.875f)
                curveTo(17.4963f, 4.5f, 18.0f, 5.0037f, 18.0f, 5.625f)
                moveTo(19.125f, 8.25f)
                horizontalLineTo(20.625f)
                moveTo(19.125f, 8.25f)
                curveTo(18.5037f, 8.25f, 18.0f, 7.7463f, 18.0f, 7.125f)
                verticalLineTo(5.625f)
                moveTo(19.125f, 8.25f)
                curveTo(18.5037f, 8.25f, 18.0f, 8.7537f, 18.0f, 9.375f)
                verticalLineTo(10.875f)
                moveTo(20.625f, 8.25f)
                curveTo(21.2463f, 8.25f, 21.75f, 8.7537f, 21.75f, 9.375f)
                verticalLineTo(10.875f)
                curveTo(21.75f, 11.4963f, 21.2463f, 12.0f, 20.625f, 12.0f)
                moveTo(18.0f, 5.625f)
                verticalLineTo(10.875f)
                // The line at y 12 across the central window splits it into two halves of equal
                // height.
                moveTo(7.125f, 12.0f)
                horizontalLineTo(16.875f)
                moveTo(7.125f, 12.0f)
                curveTo(6.5037f, 12.0f, 6.0f, 11.4963f, 6.0f, 10.875f)
                moveTo(7.125f, 12.0f)
                curveTo(6.5037f, 12.0f, 6.0f, 12.5037f, 6.0f, 13.125f)
                moveTo(6.0f, 10.875f)
                curveTo(6.0f, 11.4963f, 5.4963f, 12.0f, 4.875f, 12.0f)
                moveTo(18.0f, 10.875f)
                curveTo(18.0f, 11.4963f, 17.4963f, 12.0f, 16.875f, 12.0f)
                moveTo(18.0f, 10.875f)
                curveTo(18.0f, 11.4963f, 18.5037f, 12.0f, 19.125f, 12.0f)
                moveTo(16.875f, 12.0f)
                curveTo(17.4963f, 12.0f, 18.0f, 12.5037f, 18.0f, 13.125f)
                moveTo(6.0f, 18.375f)
                verticalLineTo(13.125f)
                moveTo(6.0f, 18.375f)
                curveTo(6.0f, 18.9963f, 6.5037f, 19.5f, 7.125f, 19.5f)
                horizontalLineTo(16.875f)
                curveTo(17.4963f, 19.5f, 18.0f, 18.9963f, 18.0f, 18.375f)
                moveTo(6.0f, 18.375f)
                verticalLineTo(16.875f)
                curveTo(6.0f, 16.2537f, 5.4963f, 15.75f, 4.875f, 15.75f)
                moveTo(18.0f, 18.375f)
                verticalLineTo(13.125f)
                moveTo(18.0f, 18.375f)
                verticalLineTo(16.875f)
                curveTo(18.0f, 16.2537f, 18.5037f, 15.75f, 19.125f, 15.75f)
                moveTo(18.0f, 13.125f)
                verticalLineTo(14.625f)
                curveTo(18.0f, 15.2463f, 18.5037f, 15.75f, 19.125f, 15.75f)
                moveTo(18.0f, 13.125f)
                curveTo(18.0f, 12.5037f, 18.5037f, 12.0f, 19.125f, 12.0f)
                moveTo(6.0f, 13.125f)
                verticalLineTo(14.625f)
                curveTo(6.0f, 15.2463f, 5.4963f, 15.75f, 4.875f, 15.75f)
                moveTo(6.0f, 13.125f)
                curveTo(6.0f, 12.5037f, 5.4963f, 12.0f, 4.875f, 12.0f)
                moveTo(3.375f, 12.0f)
                horizontalLineTo(4.875f)
                moveTo(3.375f, 12.0f)
                curveTo(2.7537f, 12.0f, 2.25f, 12.5037f, 2.25f, 13.125f)
                verticalLineTo(14.625f)
                curveTo(2.25f, 15.2463f, 2.7537f, 15.75f, 3.375f, 15.75f)
                moveTo(19.125f, 12.0f)
                horizontalLineTo(20.625f)
                moveTo(20.625f, 12.0f)
                curveTo(21.2463f, 12.0f, 21.75f, 12.5037f, 21.75f, 13.125f)
                verticalLineTo(14.625f)
                curveTo(21.75f, 15.2463f, 21.2463f, 15.75f, 20.625f, 15.75f)
                moveTo(3.375f, 15.75f)
                horizontalLineTo(4.875f)
                moveTo(19.125f, 15.75f)
                horizontalLineTo(20.625f)
            }
        }
        .build()
        // The cache was assigned just above, so the non-null assertion holds on this first-build
        // path.
        return _Film24!!
    }
