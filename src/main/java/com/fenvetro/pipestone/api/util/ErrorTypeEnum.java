/*
 * Defines four severity constants whose ordinals 0 to 3 match their positions in VALUES, and
 * findByIndex depends on that match. BY_NAME finds the same constants by name.
 */
package com.fenvetro.pipestone.api.util;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Severity of an {@link ErrorTO}.
 */
public final class ErrorTypeEnum extends BaseEnum<ErrorTypeEnum> {
    /**
     * These two collections are declared before the constants, so they already exist when the
     * static block fills them.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final ErrorTypeEnum ERROR = new ErrorTypeEnum("ERROR", 0);
    public static final ErrorTypeEnum INFO = new ErrorTypeEnum("INFO", 1);
    public static final ErrorTypeEnum UNDEFINED = new ErrorTypeEnum("UNDEFINED", 2);
    public static final ErrorTypeEnum WARNING = new ErrorTypeEnum("WARNING", 3);

    static {
        BY_NAME.put("ERROR", ERROR);
        VALUES.add(ERROR);
        BY_NAME.put("INFO", INFO);
        VALUES.add(INFO);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
        BY_NAME.put("WARNING", WARNING);
        VALUES.add(WARNING);
    }

    public ErrorTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public ErrorTypeEnum() {
    }

    @Override
    public ErrorTypeEnum findByIndex(int index) {
        // An index outside 0 to 3 yields a new "<Unknown>" value. For example, index 7 gives the
        // name "<Unknown>" with ordinal 7. That value equals any other ErrorTypeEnum with ordinal
        // 7, but it is in neither VALUES nor BY_NAME.
        return index >= 0 && index < VALUES.size() ? (ErrorTypeEnum) VALUES.get(index) : new ErrorTypeEnum("<Unknown>", index);
    }
}
