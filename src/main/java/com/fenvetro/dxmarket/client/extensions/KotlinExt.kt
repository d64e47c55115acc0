package com.fenvetro.dxmarket.client.extensions

/**
 * Returns the receiver unchanged. Calling it on the result of a `when` turns the `when`
 * into an expression, so the compiler requires every case to be handled:
 *
 *      when (type) {
 *          A.CASE1 -> r.layout.a_layout
 *          A.CASE2 -> r.layout.b_layout
 *      }.exhaustive()
 */
fun <T : Any> T.exhaustive(): T = this
