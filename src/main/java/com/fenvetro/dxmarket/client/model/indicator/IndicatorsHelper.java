package com.fenvetro.dxmarket.client.model.indicator;

import com.fenvetro.mobile.dxplatform.api.studies.StudiesRequest;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyProvider;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedId;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;
import com.fenvetro.pipestone.client.session.PipestoneClient;

/**
 * A helper to receive the list of indicators.
 * It subscribes on {@link StudiesRequest} at first
 * and then gets the last value. 
 * The {@link IndicatorsCallback} will be called 
 * at the time indicators are received.
 */
public class IndicatorsHelper implements FeedListener<StudiesRequest, ListTO<StudyDescriptionTO>> {
  
  private final Feed<StudiesRequest, ListTO<StudyDescriptionTO>> indicators;
  private IndicatorsCallback callback;
  /**
   * Set only by onUpdated, so a response that was already cached at subscribe time is not reported
   * until an update arrives.
   */
  private boolean received;
  
  public IndicatorsHelper(PipestoneClient client) {
    indicators = client.getFeed(new FeedId<StudiesRequest, ListTO<StudyDescriptionTO>>(StudyProvider.INSTANCE, "helper"));
  }
  
  public boolean getIndicators(IndicatorsCallback callback) {
    this.callback = callback;
    
    // The subscription happens before the last response is read, so an update delivered during
    // subscribe has already been handled by onUpdated.
    indicators.subscribe(new StudiesRequest(), this);
    return checkUpToDateAndStoreIndicators(indicators.getLastResponse());
  }
  
  private boolean checkUpToDateAndStoreIndicators(ListTO<StudyDescriptionTO> instruments) {
    // Closing the feed here makes delivery one-shot; the listener is removed first so no further
    // callbacks arrive.
    if (received) {
      received = false;
      indicators.removeListener(this);
      indicators.close();
      
      callback.onIndicatorsReceived(instruments);
      return true;
    }
    
    return false;
  }
  
  @Override
  public void onSubscriptionChanged(Feed<StudiesRequest, ListTO<StudyDescriptionTO>> feed) {
    // A new or changed subscription invalidates any earlier response until the next update.
    received = false;
  }

  @Override
  public void onUpdated(Feed<StudiesRequest, ListTO<StudyDescriptionTO>> feed) {
    received = true;
    checkUpToDateAndStoreIndicators(feed.getLastResponse());
  }
  
  @Override
  public void onReset(Feed<StudiesRequest, ListTO<StudyDescriptionTO>> feed) {
  }
  
  @Override
  public void onClosed(Feed<StudiesRequest, ListTO<StudyDescriptionTO>> feed, ErrorTO error) {
    received = false;
  }
}
