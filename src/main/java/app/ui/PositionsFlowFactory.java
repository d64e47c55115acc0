package app.ui;

/**
 * {@link GetOpenPositionsUseCase} implementation that provides the positions flow
 * of the repository on the io dispatcher.
 */
public final class PositionsFlowFactory implements GetOpenPositionsUseCase {

    /**
     * Source of the positions flow; the flow is obtained fresh on each invoke.
     */
    public final PositionsRepository positionsRepo;
    public final TaskDispatcher ioDispatcher;

    public PositionsFlowFactory(PositionsRepository positionsRepo,
                                TaskDispatcher ioDispatcher) {
        NullChecks.checkNotNullParameter(positionsRepo, "positionsRepo");
        NullChecks.checkNotNullParameter(ioDispatcher, "io");
        this.positionsRepo = positionsRepo;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public Flow2 invoke() {
        // flowOn moves upstream collection onto the io dispatcher while the collector keeps its
        // own context.
        return FlowKt2.flowOn(positionsRepo.observePositions(), ioDispatcher);
    }
}
