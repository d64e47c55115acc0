package com.fenvetro.mobile.dxplatform.api.watchlist;

import common.ActionProvider;

public class IsInstrumentInFavoritesActionProvider implements ActionProvider {
    public static final IsInstrumentInFavoritesActionProvider INSTANCE = new IsInstrumentInFavoritesActionProvider();

    /**
     * Action id 54 identifies this action.
     */
    @Override
    public int getId() {
        return 54;
    }
}
