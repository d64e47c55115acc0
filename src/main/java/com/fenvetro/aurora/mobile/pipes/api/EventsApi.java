/*
 * Exposes the events feed as a Duplex from the shared PipeFactory, bound to EventProvider, with
 * the caller supplying each EventsRequestTO.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Duplex;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.events.EventProvider;
import com.fenvetro.mobile.dxplatform.api.events.EventsRequestTO;
import com.fenvetro.mobile.dxplatform.api.events.EventsResponseTO;

public final class EventsApi {
  private final PipeFactory pipeFactory;

  public EventsApi(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }
  /**
   * Events feed.
   */
  public Duplex<EventsRequestTO, EventsResponseTO> events() {
    // Nothing is cached, and each call returns whatever the factory builds for this provider.
    return pipeFactory.duplex(EventProvider.INSTANCE);
  }
}
