/*
 * Exposes the news feed as a Duplex from the shared PipeFactory, bound to NewsRequestProvider,
 * with the caller supplying each NewsRequest.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Duplex;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.news.NewsRequest;
import com.fenvetro.mobile.dxplatform.api.news.NewsRequestProvider;
import com.fenvetro.mobile.dxplatform.api.news.NewsResponse;

public final class NewsApi {
  private final PipeFactory pipeFactory;

  public NewsApi(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }
  /**
   * News feed.
   */
  public Duplex<NewsRequest, NewsResponse> news() {
    // Nothing is cached here, and each call returns what the factory builds for this provider.
    return pipeFactory.duplex(NewsRequestProvider.INSTANCE);
  }
}
