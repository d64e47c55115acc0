/*
 * Defines a closed, index-ordered set of alert action constants on top of BaseEnum. As the class
 * loads, each constant is registered in a position list and a name map, so that an index read from
 * a stream maps back to the shared constant.
 */
package com.fenvetro.mobile.dxplatform.api.alert.actions;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All possible actions for an alert. Alert can be created, cancelled or modified.
 */
@SuppressWarnings("all")
public final class AlertActionEnum extends BaseEnum<AlertActionEnum>{

    /**
     * Must stay declared above the constants, because static initializers run in text order and
     * the blocks below would otherwise add to a null list. Each constant's index equals its
     * position here.
     */
    public static final List<AlertActionEnum> VALUES = new ArrayList<AlertActionEnum>();
    public static final Map<String, AlertActionEnum> NAME_MAP = new HashMap<String, AlertActionEnum>();

    /**
     * Indexes 0 to 3 return the shared constants; for example, 2 gives MODIFY. Any other index,
     * such as 7 or -1, yields a fresh "<Unknown>" instance that keeps the index but is added to
     * neither VALUES nor NAME_MAP.
     */
    public static AlertActionEnum fromIndex(int index) {
        if (index >= 0 && index < VALUES.size()) {
            return VALUES.get(index);
        }
        return new AlertActionEnum("<Unknown>", index);
    }

    public AlertActionEnum() { super(); }
    public AlertActionEnum(String name, int index) { super(name, index); }

    @Override
    public AlertActionEnum findByIndex(int index) { return fromIndex(index); }

    public static final AlertActionEnum CANCEL = new AlertActionEnum("CANCEL",0);
    static {
        NAME_MAP.put("CANCEL", CANCEL);
        VALUES.add(CANCEL);
    }

    public static final AlertActionEnum CREATE = new AlertActionEnum("CREATE",1);
    static {
        NAME_MAP.put("CREATE", CREATE);
        VALUES.add(CREATE);
    }

    public static final AlertActionEnum MODIFY = new AlertActionEnum("MODIFY",2);
    static {
        NAME_MAP.put("MODIFY", MODIFY);
        VALUES.add(MODIFY);
    }

    public static final AlertActionEnum UNDEFINED = new AlertActionEnum("UNDEFINED",3);
    static {
        NAME_MAP.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
    }
}
