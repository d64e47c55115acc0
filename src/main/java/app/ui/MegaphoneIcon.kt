/*
 * Supplies a 24 by 24 megaphone outline, built on first read and kept in the file-private cache
 * for later reads. The path is split into open subpaths, several of them restarting at the shared
 * points (10.3404, 15.8398), (19.1747, 4.1251) and (20.1886, 9.5199). The fill is transparent, so
 * nothing is enclosed and only the 2-unit round-capped strokes show.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var cachedMegaphone: ImageVector? = null

public val EmptyInstanceHolder.Megaphone: ImageVector
    get() {
        val existing = cachedMegaphone
        if (existing != null) return existing
        return ImageVector.Builder(
            name = "Megaphone24",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).addPath(
            pathData = PathBuilder().apply {
                // Rear of the body: from the lower join at x 10.34 it runs left along the bottom,
                // round the back centred near (7.5, 11.25), and along the top to the matching
                // upper join.
                moveTo(10.3404f, 15.8398f)
                curveTo(9.6515f, 15.7803f, 8.9543f, 15.75f, 8.25f, 15.75f)
                horizontalLineTo(7.5f)
                curveTo(5.0147f, 15.75f, 3.0f, 13.7353f, 3.0f, 11.25f)
                curveTo(3.0f, 8.7647f, 5.0147f, 6.75f, 7.5f, 6.75f)
                horizontalLineTo(8.25f)
                curveTo(8.9543f, 6.75f, 9.6515f, 6.7197f, 10.3404f, 6.6602f)
                // Handle hanging below the rear, running from the lower join down to about y 20.5
                // and back up to x 7.24.
                moveTo(10.3404f, 15.8398f)
                curveTo(10.5933f, 16.8015f, 10.9237f, 17.7317f, 11.3246f, 18.6234f)
                curveTo(11.5721f, 19.1738f, 11.3842f, 19.8328f, 10.8616f, 20.1345f)
                lineTo(10.2053f, 20.5134f)
                curveTo(9.6539f, 20.8318f, 8.9456f, 20.6306f, 8.6784f, 20.0527f)
                curveTo(8.0518f, 18.6973f, 7.5654f, 17.2639f, 7.2379f, 15.771f)
                // Inner curve linking the two joins, bulging left to x 9.75 to separate the rear
                // from the cone.
                moveTo(10.3404f, 15.8398f)
                curveTo(9.9552f, 14.3745f, 9.75f, 12.8362f, 9.75f, 11.25f)
                curveTo(9.75f, 9.6638f, 9.9552f, 8.1255f, 10.3404f, 6.6602f)
                // Lower and upper flares of the cone, each running from a join out to the mouth at
                // x 19.17.
                moveTo(10.3404f, 15.8398f)
                curveTo(13.5f, 16.1124f, 16.4845f, 16.9972f, 19.1747f, 18.3749f)
                moveTo(10.3404f, 6.6602f)
                curveTo(13.5f, 6.3876f, 16.4845f, 5.5028f, 19.1747f, 4.1251f)
                moveTo(19.1747f, 4.1251f)
                curveTo(19.057f, 3.7459f, 18.9302f, 3.3708f, 18.7944f, 3.0f)
                moveTo(19.1747f, 4.1251f)
                curveTo(19.7097f, 5.8483f, 20.0557f, 7.6546f, 20.1886f, 9.5199f)
                moveTo(19.1747f, 18.3749f)
                curveTo(19.057f, 18.7541f, 18.9302f, 19.1292f, 18.7944f, 19.5f)
                moveTo(19.1747f, 18.3749f)
                curveTo(19.7097f, 16.6517f, 20.0557f, 14.8454f, 20.1886f, 12.9801f)
                // Mouth: an outer arc reaching x 21 and an inner one reaching x 20.25, both
                // spanning y 9.52 to 12.98.
                moveTo(20.1886f, 9.5199f)
                curveTo(20.6844f, 9.9326f, 21.0f, 10.5545f, 21.0f, 11.25f)
                curveTo(21.0f, 11.9455f, 20.6844f, 12.5674f, 20.1886f, 12.9801f)
                moveTo(20.1886f, 9.5199f)
                curveTo(20.2293f, 10.0913f, 20.25f, 10.6682f, 20.25f, 11.25f)
                curveTo(20.25f, 11.8318f, 20.2293f, 12.4087f, 20.1886f, 12.9801f)
            }.nodes,
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(Color(0xFFEFF5F7)),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
        ).build().also { cachedMegaphone = it }
    }
