/*
 * Groups operations on the favourites watchlist, each obtained from the shared PipeFactory. A Pipe
 * reads the list with a fixed default request. A Duplex asks whether an instrument is in it. Two
 * Actions toggle one instrument or edit the entries. The class holds only the factory, so each
 * method just picks a provider and a channel kind.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Action;
import com.fenvetro.aurora.mobile.pipes.Duplex;
import com.fenvetro.aurora.mobile.pipes.Pipe;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.EditFavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.FavouriteWatchlistProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.FavouriteWatchlistRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.FavouriteWatchlistResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesActionProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesResponseTO;

public final class FavouritesApi {
  private final PipeFactory pipeFactory;

  public FavouritesApi(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }
  /**
   * Special "Favorites" watchlist.
   */
  public Pipe<FavouriteWatchlistResponseTO> favourites() {
    // The request is fixed to FavouriteWatchlistRequestTO.DEFAULT, so callers cannot change what
    // is asked and only receive FavouriteWatchlistResponseTO.
    return pipeFactory.pipe(FavouriteWatchlistProvider.INSTANCE, FavouriteWatchlistRequestTO.DEFAULT);
  }

  /**
   * Returns true if instrument is in favorites or false otherwise.
   */
  public Duplex<IsInstrumentInFavoritesRequestTO, IsInstrumentInFavoritesResponseTO> isInFavourites() {
    // Goes through duplex with IsInstrumentInFavoritesActionProvider, so callers get a Duplex
    // typed by the membership request and response rather than an Action.
    return pipeFactory.duplex(IsInstrumentInFavoritesActionProvider.INSTANCE);
  }

  /**
   * Add instrument to favorites or remove from favorites.
   */
  public Action<ToggleInFavoritesRequestTO, ToggleInFavoritesResponseTO> toggle() {
    // Toggling acts on the instrument named in the request, while edit below changes watchlist
    // entries through its own request type.
    return pipeFactory.action(ToggleInFavoritesProvider.INSTANCE);
  }
  /**
   * Edit watchlist for Favorite entries.
   */
  public Action<EditFavoritesRequestTO, EditFavoritesResponseTO> edit() {
    // Uses a separate provider from toggle, so edits and single toggles are distinct channels.
    return pipeFactory.action(EditFavoritesActionProvider.INSTANCE);
  }
}
