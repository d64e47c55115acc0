/*
 * Abstract record with fixed fields plus a map of extra values stored as strings, built through an
 * abstract Builder that StoredRecordImpl implements. create starts a builder with an empty mutable
 * map. toBuilder copies every field and makes a fresh copy of the values map, so edits on the new
 * builder leave this record's map untouched. The typed getters parse the stored strings back,
 * returning an empty string or zero when a key is absent.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class StoredRecord {
    public static Builder create() {
        return new StoredRecordImpl.Builder()
                .setValues(new HashMap<>());
    }

    public abstract String getName();

    public abstract Integer getVersion();

    public abstract String getKey();

    public abstract Integer getSize();

    public abstract byte[] getPayload();

    public abstract byte[] getChecksum();

    public abstract RecordTag getTag();

    public abstract long getExpiresAt();

    public abstract long getTimestamp();

    public abstract Map getValues();

    /**
     * Returns string value for given key, or an empty string if nothing.
     */
    public final String getString(String key) {
        String value = (String) getValues().get(key);
        return value != null ? value : "";
    }

    /**
     * Returns integer value for given key, or zero if nothing.
     */
    public final int getInt(String key) {
        // Only a missing or null entry yields 0. A present value that is not a decimal integer
        // throws NumberFormatException, and a value that is not a String throws
        // ClassCastException. Example: "42" gives 42.
        String value = (String) getValues().get(key);
        return value != null ? Integer.valueOf(value) : 0;
    }

    /**
     * Returns long value for given key, or zero if nothing.
     */
    public final long getLong(String key) {
        // Uses the same rules as getInt but parses into a long, so a value beyond int range, such
        // as "3000000000", still parses.
        String value = (String) getValues().get(key);
        return value != null ? Long.valueOf(value) : 0L;
    }

    /**
     * Returns read-only map with currently accumulated values.
     */
    public final Map asMap() {
        // The returned view reflects later changes to the underlying map, but it rejects any write
        // made through it.
        return Collections.unmodifiableMap(getValues());
    }

    public Builder toBuilder() {
        return new StoredRecordImpl.Builder()
                .setName(getName())
                .setVersion(getVersion())
                .setSize(getSize())
                .setKey(getKey())
                .setPayload(getPayload())
                .setChecksum(getChecksum())
                .setTag(getTag())
                .setExpiresAt(getExpiresAt())
                .setTimestamp(getTimestamp())
                .setValues(new HashMap(getValues()));
    }

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setVersion(Integer version);

        public abstract Builder setSize(Integer size);

        public abstract Builder setKey(String key);

        public abstract Builder setPayload(byte[] payload);

        public abstract Builder setChecksum(byte[] checksum);

        public abstract Builder setTag(RecordTag tag);

        public abstract Builder setExpiresAt(long expiresAt);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setValues(Map values);

        public abstract StoredRecord build();

        public abstract Map getExtras();

        public final Builder putString(String key, String value) {
            getExtras().put(key, value);
            return this;
        }

        /**
         * Ints and longs are stored in their decimal string form, which is the format getInt and
         * getLong parse.
         */
        public final Builder putInt(String key, int value) {
            getExtras().put(key, String.valueOf(value));
            return this;
        }

        public final Builder putLong(String key, long value) {
            getExtras().put(key, String.valueOf(value));
            return this;
        }
    }
}
