/*
 * Lists the value kinds a study parameter can have as BaseEnum constants, indexed by name in
 * BY_NAME and by code in VALUES so fromCode and findByIndex can map a code back to its constant.
 */
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.common.api.BaseEnum;

public final class StudyParameterTypeEnum extends BaseEnum<StudyParameterTypeEnum> {

    public static final java.util.List VALUES = new java.util.ArrayList();

    public static final java.util.Map BY_NAME = new java.util.HashMap();

    public static final StudyParameterTypeEnum DOUBLE = new StudyParameterTypeEnum("DOUBLE", 0);

    public static final StudyParameterTypeEnum INTEGER = new StudyParameterTypeEnum("INTEGER", 1);

    public static final StudyParameterTypeEnum PRICE_FIELD = new StudyParameterTypeEnum("PRICE_FIELD", 2);

    public static final StudyParameterTypeEnum STRING = new StudyParameterTypeEnum("STRING", 3);

    /**
     * UNDEFINED is the initial type of StudyParameterTO.type.
     */
    public static final StudyParameterTypeEnum UNDEFINED = new StudyParameterTypeEnum("UNDEFINED", 4);

    public StudyParameterTypeEnum(String name, int code) {
        super(name, code);
    }

    public StudyParameterTypeEnum() {
    }

    /**
     * Returns the enum object by number
     * @param code number
     * @return the enum object
     */
    public static StudyParameterTypeEnum fromCode(int code) {
        // The range check keeps VALUES.get from throwing: fromCode(4) gives UNDEFINED, while
        // fromCode(7) gives a fresh "<Unknown>" object with code 7 that is not added to VALUES or
        // BY_NAME.
        if (code >= 0 && code < VALUES.size()) {
            return (StudyParameterTypeEnum) VALUES.get(code);
        }
        return new StudyParameterTypeEnum("<Unknown>", code);
    }

    @Override
    public StudyParameterTypeEnum findByIndex(int newValue) {
        return fromCode(newValue);
    }

    static {
        // Constants must be added in code order 0 to 4, since fromCode treats list position as the
        // code.
        BY_NAME.put("DOUBLE", DOUBLE);
        VALUES.add(DOUBLE);
        BY_NAME.put("INTEGER", INTEGER);
        VALUES.add(INTEGER);
        BY_NAME.put("PRICE_FIELD", PRICE_FIELD);
        VALUES.add(PRICE_FIELD);
        BY_NAME.put("STRING", STRING);
        VALUES.add(STRING);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
    }

}
