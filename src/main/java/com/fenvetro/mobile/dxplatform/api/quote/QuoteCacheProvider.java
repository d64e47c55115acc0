/*
 * Ties the quotes cache request and response types to type id 1, exposed through the shared
 * INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * @see QuotesCacheRequestTO
 * @see QuotesCacheResponseTO
 */

public class QuoteCacheProvider implements TypeProvider<QuotesCacheRequestTO, QuotesCacheResponseTO> {

    public static final QuoteCacheProvider INSTANCE = new QuoteCacheProvider();

    @Override
    public int getId() {
        return 1;
    }
}
