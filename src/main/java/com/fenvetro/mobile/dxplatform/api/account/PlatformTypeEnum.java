/*
 * Defines three fixed platform type constants, DEMO, LIVE and UNKNOWN, registers each by name and
 * in index order, and maps indexes back to constants through fromIndex.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <code>PlatformTypeEnum</code> represents the type of platform.
 * <pre>
 * {@code
 * +--------------+-------+
 * | Value        | Index |
 * +--------------+-------+
 * | DEMO         | 0     |
 * | LIVE         | 1     |
 * | UNKNOWN      | 2     |
 * +--------------+-------+
 * }
 * </pre>
 *
 * @see BaseEnum
 */
public final class PlatformTypeEnum extends BaseEnum<PlatformTypeEnum> {
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    /**
     * Built before DEMO and LIVE but added to VALUES last. fromIndex uses list position, so the
     * static block's order is what keeps index 2 pointing here.
     */
    public static final PlatformTypeEnum UNKNOWN = new PlatformTypeEnum("UNKNOWN", 2);
    public static final PlatformTypeEnum DEMO = new PlatformTypeEnum("DEMO", 0);
    public static final PlatformTypeEnum LIVE = new PlatformTypeEnum("LIVE", 1);

    static {
        BY_NAME.put("DEMO", DEMO);
        VALUES.add(DEMO);
        BY_NAME.put("LIVE", LIVE);
        VALUES.add(LIVE);
        BY_NAME.put("UNKNOWN", UNKNOWN);
        VALUES.add(UNKNOWN);
    }

    public PlatformTypeEnum(String string, int ordinal) {
        super(string, ordinal);
    }

    // Indexes outside the known values yield a new "<Unknown>" instance
    public static PlatformTypeEnum fromIndex(int index) {
        // fromIndex(1) returns LIVE from VALUES, while fromIndex(7) or fromIndex(-1) builds a
        // fresh object on every call, which is never == UNKNOWN.
        return (index >= 0 && index < VALUES.size()) ? (PlatformTypeEnum)VALUES.get(index) : new PlatformTypeEnum("<Unknown>", index);
    }

    @Override
    public PlatformTypeEnum findByIndex(int index) {
        return fromIndex(index);
    }

    public PlatformTypeEnum() {
    }
}
