/*
 * Names the ways a study plot can be drawn as BaseEnum constants, registered in BY_NAME by name
 * and in VALUES by code so fromCode can turn a code back into its constant.
 */
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.common.api.BaseEnum;

public final class StudyPlotTypeEnum extends BaseEnum<StudyPlotTypeEnum> {

    public static final java.util.List VALUES = new java.util.ArrayList();

    public static final java.util.Map BY_NAME = new java.util.HashMap();

    public static final StudyPlotTypeEnum BASELINE = new StudyPlotTypeEnum("BASELINE", 0);

    public static final StudyPlotTypeEnum HYSTOGRAM = new StudyPlotTypeEnum("HYSTOGRAM", 1);

    public static final StudyPlotTypeEnum LINE = new StudyPlotTypeEnum("LINE", 2);

    public static final StudyPlotTypeEnum POINTS = new StudyPlotTypeEnum("POINTS", 3);

    /**
     * Initial type of StudyPlotTO.type.
     */
    public static final StudyPlotTypeEnum UNDEFINED = new StudyPlotTypeEnum("UNDEFINED", 4);

    public StudyPlotTypeEnum(String name, int code) {
        super(name, code);
    }

    public StudyPlotTypeEnum() {
    }

    /**
     * Returns the enum object by number
     * @param code number
     * @return the enum object
     */
    public static StudyPlotTypeEnum fromCode(int code) {
        // A code outside 0 to VALUES.size()-1 yields a new "<Unknown>" instance, for example
        // fromCode(5) with these five constants; that instance differs from every registered one.
        if (code >= 0 && code < VALUES.size()) {
            return (StudyPlotTypeEnum) VALUES.get(code);
        }
        return new StudyPlotTypeEnum("<Unknown>", code);
    }

    @Override
    public StudyPlotTypeEnum findByIndex(int newValue) {
        return fromCode(newValue);
    }

    static {
        // The adds must follow codes 0 to 4, since a constant's position in VALUES is the code
        // fromCode looks up.
        BY_NAME.put("BASELINE", BASELINE);
        VALUES.add(BASELINE);
        BY_NAME.put("HYSTOGRAM", HYSTOGRAM);
        VALUES.add(HYSTOGRAM);
        BY_NAME.put("LINE", LINE);
        VALUES.add(LINE);
        BY_NAME.put("POINTS", POINTS);
        VALUES.add(POINTS);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
    }

}
