package com.fenvetro.mobile.dxplatform.api.watchlist;

import common.ActionProvider;

public class EditFavoritesActionProvider implements ActionProvider {
    public static final EditFavoritesActionProvider INSTANCE = new EditFavoritesActionProvider();

    /**
     * Action id 52 identifies this action.
     */
    @Override
    public int getId() {
        return 52;
    }
}
