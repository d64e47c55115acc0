/*
 * Abstract string key-value pair whose of factory builds the generated AutoValue implementation.
 */
package app.ui;

public abstract class KeyValuePair {
    public static KeyValuePair of(String key, String value) {
        return new AutoValue_KeyValuePair(key, value);
    }

    public abstract String getKey();

    public abstract String getValue();
}
