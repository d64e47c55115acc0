/*
 * Ties the quotes search request and response types to type id 0, exposed through the shared
 * INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * @see QuotesSearchRequestTO
 * @see QuotesSearchResponseTO
 */
public class QuoteSearchProvider implements TypeProvider<QuotesSearchRequestTO, QuotesSearchResponseTO> {

    public static final QuoteSearchProvider INSTANCE = new QuoteSearchProvider();

    @Override
    public int getId() {
        return 0;
    }
}
