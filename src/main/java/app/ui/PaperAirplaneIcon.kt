/*
 * Builds a 24 by 24 paper-airplane outline as an ImageVector when the extension property on
 * EmptyInstanceHolder is first read. It caches the result in a private field so later reads return
 * that same vector.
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

object PaperAirplaneIcon {
    private var cachedIcon: ImageVector? = null

    val EmptyInstanceHolder.paperAirplaneIcon: ImageVector
        get() {
            cachedIcon?.let { return it }

            val icon =
                ImageVector
                    .Builder(
                        name = "PaperAirplane24",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f,
                    ).apply {
                        // The fill has zero alpha, so only the 2-unit rounded stroke is visible.
                        path(
                            fill = SolidColor(Color(0x00000000)),
                            fillAlpha = 1f,
                            stroke = SolidColor(Color(0xFFEFF5F7)),
                            strokeAlpha = 1f,
                            strokeLineWidth = 2f,
                            strokeLineCap = StrokeCap.Round,
                            strokeLineJoin = StrokeJoin.Round,
                            strokeLineMiter = 4f,
                            pathFillType = PathFillType.NonZero,
                        ) {
                            // The closed outline is nearly symmetric about y = 12: the back
                            // corners sit 8.8755 above and 8.8752 below it, and both curves meet
                            // at the nose (21.4855, 11.9997).
                            moveTo(5.9997f, 12f)
                            lineTo(3.2688f, 3.1245f)
                            curveTo(9.8839f, 5.0462f, 16.0276f, 8.076f, 21.4855f, 11.9997f)
                            curveTo(16.0276f, 15.9235f, 9.884f, 18.9535f, 3.2689f, 20.8752f)
                            lineTo(5.9997f, 12f)
                            close()
                            // A second, open subpath draws a 7.5-unit line from the notch at x
                            // 5.9997 to x 13.5 along the centre line.
                            moveTo(5.9997f, 12f)
                            lineTo(13.5f, 12f)
                        }
                    }.build()

            cachedIcon = icon
            return icon
        }
}
