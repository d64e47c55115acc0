package com.fenvetro.mobile.dxplatform.api.menu;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of the server menu. Its id (42) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class MenuProvider implements TypeProvider<MenuRequestTO, MenuResponseTO> {

    public static final MenuProvider INSTANCE = new MenuProvider();

    @Override
    public int getId() {
        return 42;
    }
}
