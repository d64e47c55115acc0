package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import kotlin.jvm.internal.Lambda

/**
 * Maps an index to the content type of items[index]; an index outside items throws.
 */
class ContentDataItems2(
    val contentType: Function1<Any?, Any?>,
    val items: List<*>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
