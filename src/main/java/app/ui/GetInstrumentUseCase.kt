package app.ui

import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import kotlinx.coroutines.flow.Flow

/**
 * The instrument of a symbol as the server reports it, again on every update.
 */
fun interface GetInstrumentUseCase {
    fun execute(symbol: String): Flow<InstrumentData>
}
