package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import kotlin.jvm.internal.Lambda

// Default content type of LazyListScope.items: no content type for any item.
object CardBodyItemKey : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, so no list item is given a content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
