package app.ui

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import kotlinx.coroutines.flow.Flow

/**
 * The open orders of the current account, OCO pairs as one group; emits the full list on every
 * change.
 */
interface GetOpenOrderGroupsUseCase {
    operator fun invoke(): Flow<List<OrderGroupData>>
}
