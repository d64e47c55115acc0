/*
 * Defines the three kinds of parameter range as BaseEnum constants, registered by name in BY_NAME
 * and by code position in VALUES so fromCode can map a code back to its constant.
 */
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.common.api.BaseEnum;

public final class StudyParameterRangeTypeEnum extends BaseEnum<StudyParameterRangeTypeEnum> {

    public static final java.util.List VALUES = new java.util.ArrayList();

    public static final java.util.Map BY_NAME = new java.util.HashMap();

    public static final StudyParameterRangeTypeEnum ENUM = new StudyParameterRangeTypeEnum("ENUM", 0);

    public static final StudyParameterRangeTypeEnum RANGE = new StudyParameterRangeTypeEnum("RANGE", 1);

    public static final StudyParameterRangeTypeEnum RANGE_STEP = new StudyParameterRangeTypeEnum("RANGE_STEP", 2);

    public StudyParameterRangeTypeEnum(String name, int code) {
        super(name, code);
    }

    public StudyParameterRangeTypeEnum() {
    }

    /**
     * Returns the enum object by number
     * @param code number
     * @return the enum object
     */
    public static StudyParameterRangeTypeEnum fromCode(int code) {
        // Codes equal list positions because the static block adds constants in code order:
        // fromCode(2) yields RANGE_STEP, while fromCode(3) or fromCode(-1) returns a new
        // "<Unknown>" instance carrying that code.
        if (code >= 0 && code < VALUES.size()) {
            return (StudyParameterRangeTypeEnum) VALUES.get(code);
        }
        return new StudyParameterRangeTypeEnum("<Unknown>", code);
    }

    @Override
    public StudyParameterRangeTypeEnum findByIndex(int newValue) {
        return fromCode(newValue);
    }

    static {
        // Runs after the constants above exist, since static initializers run top to bottom; the
        // add order must match codes 0, 1, 2.
        BY_NAME.put("ENUM", ENUM);
        VALUES.add(ENUM);
        BY_NAME.put("RANGE", RANGE);
        VALUES.add(RANGE);
        BY_NAME.put("RANGE_STEP", RANGE_STEP);
        VALUES.add(RANGE_STEP);
    }

}
