/*
 * Builds a bell-shaped 24 by 24 outline icon the first time alert is read, then returns that same
 * ImageVector on every later read. The getter checks a file-private cache. On a miss it records
 * one stroked path into an ImageVector.Builder, stores the result and returns it.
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
 * Null until the getter first runs; only that getter writes it.
 */
private var cachedAlert: ImageVector? = null

val EmptyInstanceHolder.alert: ImageVector
    get() {
        val cached = cachedAlert
        if (cached != null) return cached

        // The viewport matches the 24dp size, so one path unit draws as one dp.
        val icon = ImageVector.Builder("Alert24", 24.dp, 24.dp, 24f, 24f).apply {
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(4293916151)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Starts at the right end of the rim, climbs the right side to the crown at (12,
                // 3), then comes down the left side to the left rim at (9.143, 17.082).
                moveTo(14.857f, 17.082f)

                curveTo(16.7202f, 16.8614f, 18.5509f, 16.4217f, 20.311f, 15.772f)

                curveTo(18.8204f, 14.1208f, 17.9967f, 11.9745f, 18f, 9.75f)

                verticalLineTo(9.05f)

                verticalLineTo(9f)

                curveTo(18f, 7.4087f, 17.3678f, 5.8826f, 16.2426f, 4.7574f)

                curveTo(15.1174f, 3.6321f, 13.5913f, 3f, 12f, 3f)

                curveTo(10.4087f, 3f, 8.8826f, 3.6321f, 7.7573f, 4.7574f)

                curveTo(6.6321f, 5.8826f, 6f, 7.4087f, 6f, 9f)

                verticalLineTo(9.75f)

                curveTo(6.003f, 11.9746f, 5.179f, 14.121f, 3.688f, 15.772f)

                curveTo(5.421f, 16.412f, 7.248f, 16.857f, 9.143f, 17.082f)

                // Jumps back to the right rim and draws the rim as a shallow arc bowing downward
                // toward y 17.3071.
                moveTo(14.857f, 17.082f)

                curveTo(12.959f, 17.3071f, 11.041f, 17.3071f, 9.143f, 17.082f)

                // Starts from the right rim again to trace the clapper below, which bottoms out at
                // (12, 20.9972) and meets the left rim; the path is never closed.
                moveTo(14.857f, 17.082f)

                curveTo(15.0011f, 17.5319f, 15.0369f, 18.0094f, 14.9616f, 18.4757f)

                curveTo(14.8862f, 18.942f, 14.7018f, 19.384f, 14.4234f, 19.7656f)

                curveTo(14.1449f, 20.1472f, 13.7803f, 20.4576f, 13.3592f, 20.6716f)

                curveTo(12.9381f, 20.8856f, 12.4724f, 20.9972f, 12f, 20.9972f)

                curveTo(11.5276f, 20.9972f, 11.0619f, 20.8856f, 10.6408f, 20.6716f)

                curveTo(10.2197f, 20.4576f, 9.8551f, 20.1472f, 9.5766f, 19.7656f)

                curveTo(9.2982f, 19.384f, 9.1138f, 18.942f, 9.0384f, 18.4757f)

                curveTo(8.963f, 18.0094f, 8.9989f, 17.5319f, 9.143f, 17.082f)
            }
        }.build()

        cachedAlert = icon
        return icon
    }
