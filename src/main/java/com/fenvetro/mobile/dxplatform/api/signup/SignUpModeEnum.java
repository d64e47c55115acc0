package com.fenvetro.mobile.dxplatform.api.signup;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wire enum for sign-up mode. Constants are built with ordinal codes, and fromOrdinal2 looks them
 * up by position in VALUES, so VALUES must list them in code order: FULL=0, SHORT=1, UNKNOWN=2.
 */
public final class SignUpModeEnum extends BaseEnum<SignUpModeEnum> {
    /** List of all SignUpModeEnum Objects */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();
    public static final SignUpModeEnum UNKNOWN = new SignUpModeEnum("UNKNOWN", 2);
    public static final SignUpModeEnum SHORT = new SignUpModeEnum("SHORT", 1);
    public static final SignUpModeEnum FULL = new SignUpModeEnum("FULL", 0);

    static {
        // Registration order must match the ordinals passed to the constructors; swapping two add
        // calls would make fromOrdinal2 return the wrong constant.
        BY_NAME.put("FULL", FULL);
        VALUES.add(FULL);
        BY_NAME.put("SHORT", SHORT);
        VALUES.add(SHORT);
        BY_NAME.put("UNKNOWN", UNKNOWN);
        VALUES.add(UNKNOWN);
    }


    public SignUpModeEnum(String s, int i) {
        super(s, i);
    }

    public SignUpModeEnum() {
    }

    /** Returns the value at the given index of {@link #VALUES}, or a new "&lt;Unknown&gt;" value if the index is out of range. */
    public static SignUpModeEnum fromOrdinal2(int order) {
        // An out-of-range code, including any negative one, yields a fresh instance rather than
        // null, so equality with the shared constants fails for it.
        return order >= 0 && order < VALUES.size() ? (SignUpModeEnum)VALUES.get(order) : new SignUpModeEnum("<Unknown>", order);
    }

    @Override
    public SignUpModeEnum findByIndex(int order) {
        return fromOrdinal2(order);
    }
}
