/*
 * Binds SignUpRequestTO and SignUpResponseTO to type id 21, the same types SignUpActionProvider
 * binds under id 11, through a shared INSTANCE.
 */
package com.fenvetro.mobile.dxplatform.api.signup;

import com.fenvetro.mobile.dxplatform.api.signup.request.SignUpRequestTO;
import com.fenvetro.mobile.dxplatform.api.signup.response.SignUpResponseTO;
import com.fenvetro.pipestone.common.api.TypeProvider;

public class SingUpProvider implements TypeProvider<SignUpRequestTO, SignUpResponseTO> {

    public static final SingUpProvider INSTANCE = new SingUpProvider();

    @Override
    public int getId() {
        return 21;
    }
}
