/*
 * Computes the area a rotated shimmer covers and how far its gradient must span across it. Callers
 * pass bounds to h and optional clip bounds to j, and each change reruns a, which uses the clip or
 * the bounds, recomputes the center offset and, only when the size changed, calls b for the span.
 * Equality and hashing use just a and the folded rotation b.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

class ShimmerArea(private val a: Float, rotation: Float) {
    // Rotation normalized to 0..90 degrees, in radians.
    private val b = i(g(rotation))
    private var c: Rect? = null
    private var d: Size = Size.Zero
    private var e: Float = 0f
    private var f: Offset = Offset.Unspecified
    private var g: Rect = Rect.Zero
    private var h: Rect = Rect.Zero

    // Recomputes the drawn area from the bounds and the optional clip bounds.
    fun a() {
        // Nothing is computed until non-empty bounds arrive, so a clip set first takes effect
        // later.
        if (h.isEmpty) return
        g = c ?: h
        f = -h.topLeft + g.center
        val currentSize = g.size
        if (d != currentSize) {
            d = currentSize
            b()
        }
    }

    fun b() {
        val halfWidth = d.width / 2f
        val halfHeight = d.height / 2f
        val hypotenuseWidth = sqrt(halfWidth.pow(2) + halfHeight.pow(2))
        // Projects the diagonal onto the rotated axis and adds a; for a 100 by 0 area at rotation
        // 0, hypotenuseWidth is 50 and the result is a plus 100.
        e = a + hypotenuseWidth * 2 * cos(acos(halfWidth / hypotenuseWidth) - b)
    }

    fun c(): Offset = f

    fun d(): Rect = g

    fun e(): Float = e

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ShimmerArea
        if (a != other.a) return false
        if (b != other.b) return false
        return true
    }

    fun f(): Rect = h

    fun g(rotation: Float): Float {
        require(rotation >= 0f) { "The shimmer's rotation must be a positive number" }
        // Folds the rotation into 0..90: both 60 and 120 give 60, and 180 gives 0.
        return -abs(rotation % 180 - 90f) + 90f
    }

    fun h(value: Rect) {
        if (value == h) return
        h = value
        a()
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }

    fun i(degrees: Float) = degrees / 180f * PI.toFloat()

    fun j(clip: Rect?) {
        if (clip == c) return
        c = clip
        a()
    }
}
