package app.ui

import com.fenvetro.aurora.mobile.model.instrument.Instrument
import kotlinx.coroutines.flow.Flow

/** The instruments of symbols as the server describes them. */
interface InstrumentRepository {
    fun getInstrument(symbol: String): Flow<Instrument>
}
