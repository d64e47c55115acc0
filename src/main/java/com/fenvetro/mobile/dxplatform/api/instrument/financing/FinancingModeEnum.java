/*
 * Defines the two financing modes, INTEREST_RATES with int value 0 and SWAP_POINTS with 1, and
 * registers them in VALUES and BY_NAME. The static block adds them in int-value order, which lets
 * fromIndex treat a list position as the int value. Stream I/O adds only a check that the format
 * is at least 34.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.financing;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

public final class FinancingModeEnum extends BaseEnum<FinancingModeEnum> { 
    /**
     * VALUES and BY_NAME are declared above the constants, so they already exist when the static
     * block fills them.
     */
    public static final List<FinancingModeEnum> VALUES = new ArrayList<>();
    public static final Map<String, FinancingModeEnum> BY_NAME = new HashMap<>();

    public static final FinancingModeEnum SWAP_POINTS = new FinancingModeEnum("SWAP_POINTS", 1);
    public static final FinancingModeEnum INTEREST_RATES = new FinancingModeEnum("INTEREST_RATES", 0);

    public FinancingModeEnum(String name, int intValue) {
        super(name, intValue);
    }

    public FinancingModeEnum() {}

    public static FinancingModeEnum fromIndex(int i) {
        if (i < 0 || i >= VALUES.size()) {
            // An out-of-range index, such as -1 or 2, gives a fresh '<Unknown>' instance carrying
            // that number instead of throwing.
            return new FinancingModeEnum("<Unknown>", i);
        }
        return VALUES.get(i);
    }

    @Override
    public FinancingModeEnum findByIndex(int intValue) {
        return fromIndex(intValue);
    }

    static {
        BY_NAME.put("INTEREST_RATES", INTEREST_RATES);
        // List position must equal the int value: INTEREST_RATES goes first at index 0 and
        // SWAP_POINTS second at index 1, even though they are declared in the opposite order.
        VALUES.add(INTEREST_RATES);
        BY_NAME.put("SWAP_POINTS", SWAP_POINTS);
        VALUES.add(SWAP_POINTS);
    }

    @Override
    public void writeTo(StreamEncoder stream) throws IOException {
            super.writeTo(stream);
            final int format = stream.getFormat();
            // Nothing beyond what super writes is added; formats below 34 fail only after
            // super.writeTo has run.
            if (format < 34) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }

    @Override
    public void readFrom(StreamDecoder stream) throws IOException {
            super.readFrom(stream);
            final int format = stream.getFormat();
            // Same floor as writeTo, matching the point from which InstrumentDailyFinancingTO puts
            // a mode into the stream.
            if (format < 34) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
    }

}
