/*
 * Carries the list of study descriptions that the indicators helper delivers once its feed reports
 * an update.
 */
package com.fenvetro.dxmarket.client.model.indicator;

import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.pipestone.api.util.ListTO;

/**
 * Callback invoked when indicators are received.
 */
public interface IndicatorsCallback {

  void onIndicatorsReceived(ListTO<StudyDescriptionTO> indicators);
  
}
