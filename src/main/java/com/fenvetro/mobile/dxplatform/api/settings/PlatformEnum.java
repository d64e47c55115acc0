/*
 * Defines a closed set of platform constants on top of BaseEnum, kept both in a list indexed by
 * ordinal and in a map keyed by name. Index lookups go through fromOrdinal, which findByIndex
 * delegates to. The class also refuses to write or read itself for stream formats below 9.
 */
package com.fenvetro.mobile.dxplatform.api.settings;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

public final class PlatformEnum extends BaseEnum<PlatformEnum> {
    /**
     * Both collections are declared before the constants, so they already exist when the static
     * block fills them. Entries are added in ordinal order 0, 1, 2, so a constant's index in this
     * list equals its ordinal.
     */
    public static final List<PlatformEnum> values = new ArrayList<>();
    public static final Map<String, PlatformEnum> valuesByName = new HashMap<>();

    public static final PlatformEnum ANDROID = new PlatformEnum("ANDROID", 0);
    public static final PlatformEnum IOS = new PlatformEnum("IOS", 1);
    public static final PlatformEnum UNDEFINED = new PlatformEnum("UNDEFINED", 2);

    static {
        valuesByName.put("ANDROID", ANDROID);
        values.add(ANDROID);
        valuesByName.put("IOS", IOS);
        values.add(IOS);
        valuesByName.put("UNDEFINED", UNDEFINED);
        values.add(UNDEFINED);
    }

    public PlatformEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public PlatformEnum() {
    }

    /**
     * An out-of-range index such as 3 or -1 does not throw: it yields a new "<Unknown>" instance
     * carrying that ordinal, and that instance is never added to values or valuesByName.
     */
    public static PlatformEnum fromOrdinal(int i) {
        if (i >= 0 && i < values.size())
            return values.get(i);
        return new PlatformEnum("<Unknown>", i);
    }

    @Override
    public PlatformEnum findByIndex(int i) {
        return fromOrdinal(i);
    }

    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // The check runs after super.writeTo, so with format 8 the base part has already been
        // written when InvalidObjectException is thrown; readFrom below follows the same order.
        int version = output.getFormat();
        if (version < 9)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);

    }

    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        int version = input.getFormat();
        if (version < 9)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }

}
