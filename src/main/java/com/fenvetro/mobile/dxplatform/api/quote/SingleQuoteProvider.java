/*
 * Pairs SingleQuoteRequestTO with SingleQuoteResponseTO as one request and response type,
 * identified by the fixed id 41.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class SingleQuoteProvider implements TypeProvider<SingleQuoteRequestTO, SingleQuoteResponseTO> {
  public static final SingleQuoteProvider INSTANCE = new SingleQuoteProvider();

  @Override
  public int getId() {
    return 41;
  }

}
