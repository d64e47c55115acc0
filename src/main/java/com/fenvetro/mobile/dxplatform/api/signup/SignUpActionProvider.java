/*
 * Ties SignUpRequestTO and SignUpResponseTO to type id 11, and SingUpProvider binds the same pair
 * under id 21, so those types are reachable under two ids.
 */
package com.fenvetro.mobile.dxplatform.api.signup;

import com.fenvetro.mobile.dxplatform.api.signup.request.SignUpRequestTO;
import com.fenvetro.mobile.dxplatform.api.signup.response.SignUpResponseTO;
import com.fenvetro.pipestone.common.api.TypeProvider;

public class SignUpActionProvider implements TypeProvider<SignUpRequestTO, SignUpResponseTO> {

    public static final SignUpActionProvider INSTANCE = new SignUpActionProvider();

    @Override
    public int getId() {
        return 11;
    }
}
