/*
 * Defines three fixed metric display types, registers each in VALUES by code and in BY_NAME by
 * name, and maps integer codes back to them through fromCode.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked"})
public final class AccountMetricTypeEnum extends BaseEnum<AccountMetricTypeEnum> {

    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final AccountMetricTypeEnum COLORED = new AccountMetricTypeEnum("COLORED", 0);
    public static final AccountMetricTypeEnum SIGN_LESS_COLORED = new AccountMetricTypeEnum("SIGN_LESS_COLORED", 1);
    public static final AccountMetricTypeEnum VALUE = new AccountMetricTypeEnum("VALUE", 2);

    public static AccountMetricTypeEnum fromCode(int code) {
        // A code outside 0..2 yields a fresh "<Unknown>" object carrying that code, not a
        // registered constant. For example, fromCode(1) returns SIGN_LESS_COLORED, while
        // fromCode(5) returns a new object.
        if (code < 0 || code >= VALUES.size()) return new AccountMetricTypeEnum("<Unknown>", code);
        return (AccountMetricTypeEnum) VALUES.get(code);
    }

    public AccountMetricTypeEnum(String name, int code) {
        super(name, code);
    }

    public AccountMetricTypeEnum() {
    }

    static {
        BY_NAME.put("COLORED", COLORED);
        // VALUES is indexed by code, so each constant must be added in the order of its code.
        VALUES.add(COLORED);
        BY_NAME.put("SIGN_LESS_COLORED", SIGN_LESS_COLORED);
        VALUES.add(SIGN_LESS_COLORED);
        BY_NAME.put("VALUE", VALUE);
        VALUES.add(VALUE);
    }

    @Override
    public AccountMetricTypeEnum findByIndex(int code) {
        return fromCode(code);
    }
}
