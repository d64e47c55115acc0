/*
 * Use case that returns the repository's instrument flow for a symbol, with the repository's
 * upstream work moved onto the injected io context.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.instrument.Instrument;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class InstrumentRepositoryAdapter implements GetInstrumentUseCase {
    public final InstrumentRepository instrumentRepo;
    public final CoroutineContext io;

    public InstrumentRepositoryAdapter(InstrumentRepository instrumentRepo, CoroutineContext io) {
        Intrinsics.checkNotNullParameter(instrumentRepo, "instrumentRepo");
        // Kotlin null checks throw right away if either dependency is null.
        Intrinsics.checkNotNullParameter(io, "io");
        this.instrumentRepo = instrumentRepo;
        this.io = io;
    }

    @Override
    public Flow<Instrument> execute(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        // flowOn affects only the upstream repository flow. The caller still collects in its own
        // context.
        return FlowKt.flowOn(instrumentRepo.getInstrument(symbol), this.io);
    }
}
