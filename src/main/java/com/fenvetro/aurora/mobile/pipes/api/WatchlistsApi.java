/*
 * Collects reading and editing of watchlists behind one PipeFactory. The list of watchlists is a
 * pipe bound to a fixed request object, while the content of a watchlist is a duplex, so the
 * caller sends WatchlistWithContentRequestTO values to choose what to read. Create, update, rename
 * and delete are actions, each pairing its own request and response types. The class stores only
 * the factory and asks it again on every call.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Action;
import com.fenvetro.aurora.mobile.pipes.Duplex;
import com.fenvetro.aurora.mobile.pipes.Pipe;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistContentProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsResponseTO;

public final class WatchlistsApi {
    /**
     * Set once in the constructor and used by all six methods; nothing else is stored.
     */
    private final PipeFactory pipeFactory;

    public WatchlistsApi(PipeFactory pipeFactory) {
        this.pipeFactory = pipeFactory;
    }

    /**
     * Unlike list(), no request is bound here; which content comes back depends on the requests
     * the caller sends through the Duplex.
     */
    public Duplex<WatchlistWithContentRequestTO, WatchlistWithContentResponseTO> content() {
        return pipeFactory.duplex(WatchlistContentProvider.INSTANCE);
    }

    /**
     * Bound to WatchlistsRequestTO.defaultInstance, so it always lists all watchlists the provider returns.
     */
    public Pipe<WatchlistsResponseTO> list() {
        return pipeFactory.pipe(WatchlistsProvider.INSTANCE, WatchlistsRequestTO.defaultInstance);
    }

    public Action<WatchlistCreateRequestTO, WatchlistCreateResponseTO> create() {
        return pipeFactory.action(WatchlistCreateActionProvider.INSTANCE);
    }

    /**
     * Backed by the update provider, separate from rename(), so a name change goes through its own
     * request type.
     */
    public Action<WatchlistUpdateRequestTO, WatchlistUpdateResponseTO> update() {
        return pipeFactory.action(WatchlistUpdateActionProvider.INSTANCE);
    }

    public Action<WatchlistRenameRequestTO, WatchlistRenameResponseTO> rename() {
        return pipeFactory.action(WatchlistRenameActionProvider.INSTANCE);
    }

    /**
     * Named remove but backed by the delete provider, with delete request and response types.
     */
    public Action<WatchlistDeleteRequestTO, WatchlistDeleteResponseTO> remove() {
        return pipeFactory.action(WatchlistDeleteActionProvider.INSTANCE);
    }
}
