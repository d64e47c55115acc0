/*
 * Lists the channels an alert notification can go out on as enum-style constants, each registered
 * by position and by name when the class initializes. forIndex and the findByIndex override turn a
 * numeric code into the matching constant.
 */
package com.fenvetro.mobile.dxplatform.api.alert;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Notification type
 */
public final class AlertNotificationTypeEnum extends BaseEnum<AlertNotificationTypeEnum> {
    public static final List values = new ArrayList();
    public static final Map valuesByName = new HashMap();
    public static final AlertNotificationTypeEnum EMAIL = new AlertNotificationTypeEnum("EMAIL", 0);
    public static final AlertNotificationTypeEnum PLATFORM = new AlertNotificationTypeEnum("PLATFORM", 1);
    public static final AlertNotificationTypeEnum PUSH = new AlertNotificationTypeEnum("PUSH", 2);
    public static final AlertNotificationTypeEnum SMS = new AlertNotificationTypeEnum("SMS", 3);

    public static AlertNotificationTypeEnum forIndex(int i) {
        return i >= 0 && i < values.size() ? (AlertNotificationTypeEnum) values.get(i) : new AlertNotificationTypeEnum("<Unknown>", i);
    }

    @Override
    public AlertNotificationTypeEnum findByIndex(int i) {
        return forIndex(i);
    }

    public AlertNotificationTypeEnum(String name, int index) {
        super(name, index);
    }

    public AlertNotificationTypeEnum() {}

    static {
        valuesByName.put("EMAIL", EMAIL);
        values.add(EMAIL);
        valuesByName.put("PLATFORM", PLATFORM);
        values.add(PLATFORM);
        valuesByName.put("PUSH", PUSH);
        values.add(PUSH);
        valuesByName.put("SMS", SMS);
        values.add(SMS);
    }
}
