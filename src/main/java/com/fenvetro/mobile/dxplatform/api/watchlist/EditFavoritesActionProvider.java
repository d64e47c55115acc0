/*
 * Links EditFavoritesRequestTO to EditFavoritesResponseTO as one TypeProvider pairing with the
 * fixed id 52, shared through INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class EditFavoritesActionProvider implements TypeProvider<EditFavoritesRequestTO, EditFavoritesResponseTO> {
    public static final EditFavoritesActionProvider INSTANCE = new EditFavoritesActionProvider();

    @Override
    public int getId() {
        return 52;
    }
}
