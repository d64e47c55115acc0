/*
 * Order entry events are processing, finished, a model setup failure carrying an ErrorTO, or an
 * issue failure with an optional throwable.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry.model

import com.fenvetro.pipestone.api.util.ErrorTO

sealed interface OrderEntryEvent {
    class ProcessingOrder : OrderEntryEvent
    class Finished : OrderEntryEvent
    class ModelInitializationFailed(val error: ErrorTO) : OrderEntryEvent
    class IssueFailed(val throwable: Throwable? = null) : OrderEntryEvent
}
