package app

import kotlin.math.abs

/**
 * An open (net) position as the positions summary shows it: the instrument, the size and the
 * floating profit or loss.
 */
data class Position(
    val id: String,
    val symbol: String,
    val name: String,
    val size: String,
    val pnl: Double,
) {
    /** The summary lists the positions with the largest profit or loss first; unpriced (NaN) ones last. */
    val sortValue: Float get() = if (pnl.isNaN()) -1f else abs(pnl).toFloat()
}
