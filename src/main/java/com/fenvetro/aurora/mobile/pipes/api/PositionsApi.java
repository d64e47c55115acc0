/*
 * Exposes position data and position-closing commands, each built by one shared PipeFactory. The
 * two read streams come from pipe, which binds a provider singleton to a fixed DEFAULT request, so
 * callers cannot pass their own filters. The three close commands come from action, which takes
 * only the provider; the caller supplies each typed request to the returned Action. No state is
 * kept beyond the factory and nothing is cached, so every method call goes back to the factory.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Action;
import com.fenvetro.aurora.mobile.pipes.Pipe;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionProvider;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionActionProvider;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionProvider;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionsRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionProvider;
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByProvider;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO;

public final class PositionsApi {
    /**
     * Set once in the constructor and shared by all five methods.
     */
    private final PipeFactory pipeFactory;

    public PositionsApi(PipeFactory pipeFactory) {
        this.pipeFactory = pipeFactory;
    }

    public Pipe<PositionResponseTO> positions() {
        return pipeFactory.pipe(PositionProvider.INSTANCE, PositionsRequestTO.DEFAULT);
    }

    /**
     * Aggregated view with its own provider and DEFAULT request, separate from the per-position
     * stream of positions().
     */
    public Pipe<AggregatedPositionsResponseTO> netPositions() {
        return pipeFactory.pipe(AggregatedPositionProvider.INSTANCE, AggregatedPositionsRequestTO.DEFAULT);
    }

    /**
     * This method takes no request; a ClosePositionRequestTO is given to the returned Action,
     * which answers with ClosePositionResponseTO.
     */
    public Action<ClosePositionRequestTO, ClosePositionResponseTO> close() {
        return pipeFactory.action(ClosePositionActionProvider.INSTANCE);
    }

    public Action<CloseAllPositionRequestTO, CloseAllPositionResponseTO> closeAll() {
        return pipeFactory.action(CloseAllPositionProvider.INSTANCE);
    }

    /**
     * Backed by its own provider, distinct from close() and closeAll(), with its own request and
     * response types.
     */
    public Action<PositionCloseByRequestTO, PositionCloseByResponseTO> closeBy() {
        return pipeFactory.action(PositionCloseByProvider.INSTANCE);
    }
}
