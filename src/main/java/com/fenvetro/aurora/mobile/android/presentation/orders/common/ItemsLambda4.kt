/*
 * Renders one entry of a lazy list by casting the element at the given index to OrderData and
 * passing it to CancelOrderItem inside a replaceable group. Before rendering, it folds whether
 * scope and index changed into the change flags, and it skips the body when nothing changed and
 * the composer allows skipping.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import kotlin.jvm.internal.Lambda

class ItemsLambda4(
    val items: List<*>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Merge the change flags of scope and index into the incoming ones
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The masked bits must equal 146 to skip, e.g. an unchanged scope (2) plus an unchanged
        // index (16) plus the caller's bit 128.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)",
            )
        }
        // An element that is not OrderData throws ClassCastException here.
        val data = items[index] as OrderData
        composer.startReplaceGroup(1167249858)
        CancelOrderItem(data, null, composer, 0, 2)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
