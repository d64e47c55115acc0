/*
 * A closed set of account cash types, looked up by name through valuesByName or by ordinal through
 * allValues. The static block must add the constants in ordinal order, because ofIndex finds a
 * value by its list position. Reading or writing fails for any protocol format below 30.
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

public final class AccountCashTypeEnum extends BaseEnum<AccountCashTypeEnum> {

    public static final List<AccountCashTypeEnum> allValues = new ArrayList<>();
    public static final Map<String, AccountCashTypeEnum> valuesByName = new HashMap<>();

    /**
     * Declaration order does not set the ordinals: UNKNOWN comes first here but has ordinal 2;
     * only the order in the static block decides list positions.
     */
    public static final AccountCashTypeEnum UNKNOWN = new AccountCashTypeEnum("UNKNOWN", 2);
    public static final AccountCashTypeEnum CASH = new AccountCashTypeEnum("CASH", 0);
    public static final AccountCashTypeEnum MARGIN = new AccountCashTypeEnum("MARGIN", 1);

    public AccountCashTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    static {
        // The maps and list are declared above the constants, so they already exist here. Adding
        // CASH, MARGIN, UNKNOWN puts them at positions 0, 1 and 2, matching their ordinals.
        valuesByName.put("CASH", CASH);
        allValues.add(CASH);
        valuesByName.put("MARGIN", MARGIN);
        allValues.add(MARGIN);
        valuesByName.put("UNKNOWN", UNKNOWN);
        allValues.add(UNKNOWN);
    }

    /**
     * An out-of-range index such as -1 or 3 yields a new "<Unknown>" instance carrying that index,
     * not null and not UNKNOWN. That instance is not registered, so every call makes another
     * object.
     */
    public static AccountCashTypeEnum ofIndex(int index) {
        return index < 0 || index >= allValues.size() ? new AccountCashTypeEnum("<Unknown>", index) : allValues.get(index);
    }

    @Override
    public AccountCashTypeEnum findByIndex(int ordinal) {
        return ofIndex(ordinal);
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // The format is checked only after the base class has written its part; any format below
        // 30 throws InvalidObjectException.
        int format = out.getFormat();
        if (format < 30) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        }
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // The same format limit applies when reading, again checked after the base class has read.
        int format = in.getFormat();
        if (format < 30) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + format);
        }
    }

    public AccountCashTypeEnum() {
    }
}
