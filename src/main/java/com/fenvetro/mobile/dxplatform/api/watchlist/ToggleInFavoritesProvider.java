package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of toggling a favourite. Its id (50) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class ToggleInFavoritesProvider implements TypeProvider<ToggleInFavoritesRequestTO, ToggleInFavoritesResponseTO> {

    public static final ToggleInFavoritesProvider INSTANCE = new ToggleInFavoritesProvider();

    @Override
    public int getId() {
        return 50;
    }
}
