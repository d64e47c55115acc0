package com.fenvetro.mobile.dx.library.pipstextview

/**
 * value - possible representation of value with as many symbols after delimiter as needed. Example: 1.2345678.
 * pipSize - the quantity of symbols considered as pip.
 * prePipSize - the quantity of symbols to color before pip symbols. Example: for 1.2345678 prePipSize will be 2
 * floatingPipSize - the quantity of symbols considered as decimal part of pip. Example: for 1.2345678 floating pip size will be 3
 * direction - see [Direction]
 */
@SuppressWarnings("unused")
data class PipsText(
    val value: String,
    val pipSize: Int,
    val prePipSize: Int,
    val floatingPipSize: Int,
    val direction: Direction
) {
    /**
     * Price movement of the value.
     */
    sealed class Direction {
        object Up : Direction()
        object Down : Direction()
        object Neutral : Direction()
    }
}
