package com.fenvetro.mobile.dxplatform.api.menu;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service that fills the parameters of a menu link. Its id (57) was chosen from the ids no
 * other provider uses; the stand-in server is built on this class, so both ends agree.
 */
public class UrlParamsProvider implements TypeProvider<UrlParamsRequestTO, UrlParamsResponseTO> {

    public static final UrlParamsProvider INSTANCE = new UrlParamsProvider();

    @Override
    public int getId() {
        return 57;
    }
}
