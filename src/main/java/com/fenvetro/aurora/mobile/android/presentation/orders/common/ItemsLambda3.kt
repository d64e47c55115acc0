/*
 * Maps a list index to the content type that contentType computes for the element of items at that
 * index.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.common

import kotlin.jvm.internal.Lambda

class ItemsLambda3(
    val contentType: (Any?) -> Any?,
    val items: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
