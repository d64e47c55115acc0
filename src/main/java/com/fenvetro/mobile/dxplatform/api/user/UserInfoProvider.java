package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * The service of user info. Its id (37) was chosen from the ids no other provider uses; the stand-in
 * server is built on this class, so both ends agree.
 */
public class UserInfoProvider implements TypeProvider<UserInfoRequestTO, UserInfoResponseTO> {

    public static final UserInfoProvider INSTANCE = new UserInfoProvider();

    @Override
    public int getId() {
        return 37;
    }
}
