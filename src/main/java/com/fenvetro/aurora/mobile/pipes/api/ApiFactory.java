package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.PipeFactory;

/**
 * API gateway that provides access to internal parts of the application – orders, charts and so on.
 */
public final class ApiFactory {
  /**
   * All API objects made here share this one pipe factory.
   */
  private final PipeFactory pipeFactory;

  public ApiFactory(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }

  /**
   * API for Auth
   */
  public AuthApi auth()  {
    // Each accessor below builds a new, stateless API wrapper per call, so callers may keep or
    // discard them freely.
    return new AuthApi(pipeFactory);
  }
  /**
   * Accounts API
   */
  public AccountsApi accounts() {
    return new AccountsApi(pipeFactory);
  }

  /**
   * Account statements API
   */
  public AccountStatementApi accountStatement() {
    return new AccountStatementApi(pipeFactory);
  }
  /**
   * Events API
   */
  public EventsApi events() {
    return new EventsApi(pipeFactory);
  }
  /**
   * Instruments API
   */
  public InstrumentsApi instruments() {
    return new InstrumentsApi(pipeFactory);
  }
  /**
   * Charts API
   */
  public ChartsApi charts() {
    return new ChartsApi(pipeFactory);
  }
  /**
   * Studies API
   */
  public StudiesApi studies() {
    return new StudiesApi(pipeFactory);
  }
  /**
   * Watchlists API
   */
  public WatchlistsApi watchlists() {
    return new WatchlistsApi(pipeFactory);
  }

  /**
   * User API
   */
  public UserApi user() {
    return new UserApi(pipeFactory);
  }

  /**
   * Positions API
   */
  public PositionsApi positions() {
    return new PositionsApi(pipeFactory);
  }

  /**
   * Orders API
   */

  public OrdersApi orders() {
    return new OrdersApi(pipeFactory);
  }

  /**
   * Trades/orders history API
   */
  public HistoryApi history() {
    return new HistoryApi(pipeFactory);
  }

  /**
   * News feed
   */
  public NewsApi news() {
    return new NewsApi(pipeFactory);
  }

  /**
   * Favourites API
   */
  public FavouritesApi favourites() {
    return new FavouritesApi(pipeFactory);
  }
}
