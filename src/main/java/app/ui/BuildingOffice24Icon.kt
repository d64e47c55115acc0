/*
 * Lazily builds and caches a 24 by 24 outlined office building icon as an extension property on
 * EmptyInstanceHolder. Every stroke is one path made of separate subpaths. The first read builds
 * the vector and stores it in the file-private variable below, and later reads return that
 * instance.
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

internal val EmptyInstanceHolder.`BuildingOffice24`: ImageVector
    get() {
        // If we've previously generated the icon,
        // return it.
        if (buildingOffice24 != null) {
            return buildingOffice24!!
        }

        // Else, start constructing the icon...
        buildingOffice24 = ImageVector.Builder(
            "BuildingOffice24", 24.dp,
            24.dp, 24f, 24f
        ).apply {

            // Construct each of the paths in the icon,
            // and their drawing commands.
            path(
                /* name = */ "",
                /* fill = */ SolidColor(Color(0x00000000)),
                /* fillAlpha = */ 1f,
                /* stroke = */ SolidColor(Color(0xFFEFF5F7)),
                /* strokeAlpha = */ 1f,
                /* strokeLineWidth = */ 2f,
                /* strokeLineCap = */ StrokeCap.Round,
                /* strokeLineJoin = */ StrokeJoin.Round,
                /* strokeLineMiter = */ 4f,
                /* pathFillType = */ PathFillType.NonZero
            ) {
                // The ground line spans x 3.75 to 20.25, so it sticks out 1.5 units past each wall
                // at 5.25 and 18.75. The roof line sticks out 0.75 units past each wall.
                moveTo(3.75f, 21f)
                horizontalLineTo(20.25f)
                moveTo(4.5f, 3f)
                horizontalLineTo(19.5f)
                moveTo(5.25f, 3f)
                verticalLineTo(21f)
                moveTo(18.75f, 3f)
                verticalLineTo(21f)
                // Windows are short dashes in two columns, x 9 to 10.5 and x 13.5 to 15. There are
                // three rows, 3 units apart, at y 6.75, 9.75 and 12.75.
                moveTo(9f, 6.75f)
                horizontalLineTo(10.5f)
                moveTo(9f, 9.75f)
                horizontalLineTo(10.5f)
                moveTo(9f, 12.75f)
                horizontalLineTo(10.5f)
                moveTo(13.5f, 6.75f)
                horizontalLineTo(15f)
                moveTo(13.5f, 9.75f)
                horizontalLineTo(15f)
                moveTo(13.5f, 12.75f)
                horizontalLineTo(15f)
                // The door is 6 units wide, from x 9 to 15, and rises from the ground to y 16.5.
                // Its top corners are rounded with radius 1.125 (17.625 - 16.5 = 1.125, and 10.125
                // - 9 = 1.125).
                moveTo(9f, 21f)
                verticalLineTo(17.625f)
                curveTo(9f, 17.0037f, 9.5037f, 16.5f, 10.125f, 16.5f)
                horizontalLineTo(13.875f)
                curveTo(14.4963f, 16.5f, 15f, 17.0037f, 15f, 17.625f)
                verticalLineTo(21f)
            }
        }.build()
        return buildingOffice24!!
    }

/**
 * Cache behind the getter; it stays null until the first read.
 */
@Suppress("ObjectPropertyName")
private var buildingOffice24: ImageVector? = null
