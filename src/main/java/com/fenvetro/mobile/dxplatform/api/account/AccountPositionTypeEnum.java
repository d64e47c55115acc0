/*
 * Defines three account position types with the same code lookup as AccountMetricTypeEnum, and
 * refuses to be streamed at any format below 67.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;

@SuppressWarnings({"unchecked"})
public final class AccountPositionTypeEnum extends BaseEnum<AccountPositionTypeEnum> {

    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final AccountPositionTypeEnum NET_BASED = new AccountPositionTypeEnum("NET_BASED", 0);
    public static final AccountPositionTypeEnum POSITION_BASED = new AccountPositionTypeEnum("POSITION_BASED", 1);
    public static final AccountPositionTypeEnum UNKNOWN = new AccountPositionTypeEnum("UNKNOWN", 2);

    public static AccountPositionTypeEnum fromCode(int code) {
        // Out-of-range codes, whether negative or 3 and above, return a new "<Unknown>" object
        // rather than UNKNOWN, which is the registered constant at code 2.
        if (code < 0 || code >= VALUES.size()) return new AccountPositionTypeEnum("<Unknown>", code);
        return (AccountPositionTypeEnum) VALUES.get(code);
    }

    public AccountPositionTypeEnum(String name, int code) {
        super(name, code);
    }

    public AccountPositionTypeEnum() {
    }

    static {
        BY_NAME.put("NET_BASED", NET_BASED);
        // Insertion order must match the codes 0, 1 and 2, because fromCode indexes VALUES
        // directly.
        VALUES.add(NET_BASED);
        BY_NAME.put("POSITION_BASED", POSITION_BASED);
        VALUES.add(POSITION_BASED);
        BY_NAME.put("UNKNOWN", UNKNOWN);
        VALUES.add(UNKNOWN);
    }

    @Override
    public AccountPositionTypeEnum findByIndex(int code) {
        return fromCode(code);
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // The format check runs after super.readFrom, so the base data has already been consumed
        // when the exception is thrown.
        int protocolVersion = decoder.getFormat();
        if (protocolVersion < 67)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // The write side makes the same check: the base data is written first, then any format
        // below 67 ends the write with InvalidObjectException.
        int protocolVersion = encoder.getFormat();
        if (protocolVersion < 67)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
}
