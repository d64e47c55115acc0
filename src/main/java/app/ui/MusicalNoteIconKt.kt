/*
 * Builds a 24×24 dp stroked vector icon the first time the MusicalNote extension property is read
 * and stores it in a file-private variable. The getter never uses its receiver, and every read
 * after the first returns that same ImageVector instance. The drawing is a single path made of
 * several subpaths, each started with moveTo.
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

val EmptyInstanceHolder.MusicalNote: ImageVector
    get() {
        // On a cache hit, the vector is returned without being rebuilt.
        if (_musicalNote != null) {
            return _musicalNote!!
        }
        // The viewport matches the default size, so one viewport unit equals one dp at default
        // size.
        _musicalNote = ImageVector.Builder(
            name = "MusicalNote24",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // A zero-alpha fill leaves the closed loops hollow, so only the 2-unit round-capped
            // stroke is visible.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFEFF5F7)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is an open segment. The next moveTo begins a new subpath without joining it
                // to this segment.
                moveTo(9.0f, 9.0f)
                lineTo(19.5f, 6.0f)
                // This closed loop of lines and curves ends at close(), which joins back to (19.5,
                // 12.5528).
                moveTo(19.5f, 12.5528f)
                verticalLineTo(16.3028f)
                curveTo(19.5f, 17.3074f, 18.834f, 18.1903f, 17.8681f, 18.4663f)
                lineTo(16.5481f, 18.8434f)
                curveTo(15.3964f, 19.1724f, 14.25f, 18.3077f, 14.25f, 17.1099f)
                curveTo(14.25f, 16.305f, 14.7836f, 15.5975f, 15.5576f, 15.3764f)
                lineTo(17.8681f, 14.7163f)
                curveTo(18.834f, 14.4403f, 19.5f, 13.5574f, 19.5f, 12.5528f)
                close()
                // An open polyline starts from that same point, runs up and across to x 9, then
                // down to where the second loop begins.
                moveTo(19.5f, 12.5528f)
                verticalLineTo(2.25f)
                lineTo(9.0f, 5.25f)
                verticalLineTo(15.5528f)
                // The second loop is the first loop shifted by −10.5 in x and +3 in y, so
                // (17.8681, 18.4663) becomes (7.3681, 21.4663).
                moveTo(9.0f, 15.5528f)
                verticalLineTo(19.3028f)
                curveTo(9.0f, 20.3074f, 8.3341f, 21.1903f, 7.3681f, 21.4663f)
                lineTo(6.0481f, 21.8434f)
                curveTo(4.8965f, 22.1724f, 3.75f, 21.3077f, 3.75f, 20.1099f)
                curveTo(3.75f, 19.305f, 4.2836f, 18.5975f, 5.0576f, 18.3764f)
                lineTo(7.3681f, 17.7163f)
                curveTo(8.3341f, 17.4403f, 9.0f, 16.5574f, 9.0f, 15.5528f)
                close()
            }
        }.build()
        return _musicalNote!!
    }

/**
 * Cache slot that stays null until the first read of MusicalNote.
 */
private var _musicalNote: ImageVector? = null
