/*
 * Pairs IsInstrumentInFavoritesRequestTO with IsInstrumentInFavoritesResponseTO as one
 * TypeProvider with the fixed id 54, reachable through INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class IsInstrumentInFavoritesActionProvider implements TypeProvider<IsInstrumentInFavoritesRequestTO, IsInstrumentInFavoritesResponseTO> {
    public static final IsInstrumentInFavoritesActionProvider INSTANCE = new IsInstrumentInFavoritesActionProvider();

    @Override
    public int getId() {
        return 54;
    }
}
