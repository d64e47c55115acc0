/*
 * Ties QuotesRequestTO and QuotesResponseTO to type id 25 through a shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class QuotesProvider implements TypeProvider<QuotesRequestTO, QuotesResponseTO> {

    public static final QuotesProvider INSTANCE = new QuotesProvider();

    @Override
    public int getId() {
        return 25;
    }
}
