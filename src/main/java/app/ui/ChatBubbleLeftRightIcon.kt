/*
 * Builds a 24 by 24 dp outline icon of two overlapping speech bubbles as a Compose ImageVector,
 * exposed as an extension property on EmptyInstanceHolder. The getter checks a file-private cache
 * first, so the vector is built once and the same instance is returned afterwards. The path is
 * stroked with round caps and joins at width 2 and is not visibly filled.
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
 * File-private holder for the built vector; it stays null until the first read of
 * chatBubbleLeftRight24, and the search icon file keeps its own separate field.
 */
private var cachedIcon: ImageVector? = null

/**
 * Returns the cached vector when present; otherwise it builds the path, stores the result through
 * also, and returns it.
 */
val EmptyInstanceHolder.chatBubbleLeftRight24: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached

        // The viewport matches the default size, so one path unit maps to one dp at 24 dp; for
        // example, x 20.25 sits 20.25 dp from the left edge.
        return ImageVector
            .Builder(
                name = "ChatBubbleLeftRight24",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).path(
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // First subpath: the right edge and lower outline of the front bubble, with a tail
                // dropping to y 20.25 and ending where it meets the back bubble at (10.9049,
                // 16.8451).
                moveTo(20.25f, 8.511f)
                curveTo(21.1341f, 8.7955f, 21.75f, 9.6392f, 21.75f, 10.6082f)
                verticalLineTo(14.8938f)
                curveTo(21.75f, 16.0304f, 20.9026f, 16.9943f, 19.7697f, 17.0867f)
                curveTo(19.4308f, 17.1144f, 19.0909f, 17.1386f, 18.75f, 17.1592f)
                verticalLineTo(20.25f)
                lineTo(15.75f, 17.25f)
                curveTo(14.3963f, 17.25f, 13.0556f, 17.1948f, 11.7302f, 17.0866f)
                curveTo(11.4319f, 17.0623f, 11.1534f, 16.9775f, 10.9049f, 16.8451f)
                // Restarting at (20.25, 8.511) lets the top and left edge of the front bubble be
                // drawn as a separate stroke that joins the first subpath at the same end point.
                moveTo(20.25f, 8.511f)
                curveTo(20.0986f, 8.4623f, 19.9393f, 8.43f, 19.7739f, 8.4163f)
                curveTo(18.4472f, 8.3062f, 17.1051f, 8.25f, 15.75f, 8.25f)
                curveTo(14.3948f, 8.25f, 13.0528f, 8.3062f, 11.7261f, 8.4163f)
                curveTo(10.595f, 8.5101f, 9.75f, 9.4732f, 9.75f, 10.6082f)
                verticalLineTo(14.8937f)
                curveTo(9.75f, 15.731f, 10.2099f, 16.4746f, 10.9049f, 16.8451f)
                // Third subpath: the larger back bubble, which rises from the shared start point,
                // runs around the upper left, and ends in a tail down to y 21.
                moveTo(20.25f, 8.511f)
                verticalLineTo(6.6373f)
                curveTo(20.25f, 5.0159f, 19.0983f, 3.6107f, 17.4903f, 3.4019f)
                curveTo(15.4478f, 3.1368f, 13.365f, 3f, 11.2503f, 3f)
                curveTo(9.1353f, 3f, 7.0523f, 3.1368f, 5.0096f, 3.402f)
                curveTo(3.4017f, 3.6107f, 2.25f, 5.016f, 2.25f, 6.6374f)
                verticalLineTo(12.8626f)
                curveTo(2.25f, 14.484f, 3.4017f, 15.8893f, 5.0096f, 16.098f)
                curveTo(5.5866f, 16.1729f, 6.1668f, 16.2376f, 6.75f, 16.2918f)
                // The tail returns to (10.9049, 16.8451), so the back bubble's outline stops where
                // it meets the front bubble.
                verticalLineTo(21f)
                lineTo(10.9049f, 16.8451f)
            }.build()
            .also { cachedIcon = it }
    }
