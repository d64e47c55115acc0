/*
 * Pairs NewsRequest with NewsResponse under the fixed id 49, shared through one INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.news;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class NewsRequestProvider implements TypeProvider<NewsRequest, NewsResponse> {

    public static final NewsRequestProvider INSTANCE = new NewsRequestProvider();

    @Override
    public int getId() {
        return 49;
    }
}
