package com.fenvetro.mobile.dxplatform.api.news;

import app.ui.TransferObjectProvider;

/**
 * Provider whose id, 49, identifies news requests.
 */
public class NewsRequestProvider implements TransferObjectProvider {

    /**
     * Shared instance; the class holds no state.
     */
    public static final NewsRequestProvider INSTANCE = new NewsRequestProvider();

    @Override
    public int getId() {
        return 49;
    }
}
