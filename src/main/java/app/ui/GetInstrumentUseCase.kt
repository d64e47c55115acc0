package app.ui

import com.fenvetro.aurora.mobile.model.instrument.Instrument
import kotlinx.coroutines.flow.Flow

/**
 * The instrument of a symbol as the server reports it, again on every update.
 */
fun interface GetInstrumentUseCase {
    fun execute(symbol: String): Flow<Instrument>
}
