package app.ui;

public final class InstrumentRepositoryAdapter implements GetInstrumentUseCase {
    public final InstrumentRepository instrumentRepo;
    public final WorkContext io;

    public InstrumentRepositoryAdapter(InstrumentRepository instrumentRepo, WorkContext io) {
        Intrinsics.h(instrumentRepo, "instrumentRepo");
        Intrinsics.h(io, "io");
        this.instrumentRepo = instrumentRepo;
        this.io = io;
    }

    /**
     * The repository flow runs on the io context, whatever the collector's context.
     */
    @Override
    public Flow2 getInstrument(String symbol) {
        Intrinsics.h(symbol, "symbol");
        return FlowKt2.flowOn(instrumentRepo.getInstrument(symbol), this.io);
    }
}
