/*
 * Immutable configuration describing where flags are read (a content Uri, an optional prefix and a
 * package name) and how GServices lookups are skipped or overridden. Variants are made by copying
 * every field into a new instance with one value changed, so callers must keep the returned
 * object. The put methods create typed flags bound to this configuration with the given default.
 */
package app.ui;

import android.net.Uri;

public final class GServicesConfig {

    public final String name;

    public final Uri uri;

    public final String gservicesPrefix;

    public final String packageName;

    public final boolean skipGservices;

    public final boolean skipGservicesAlways;

    public final boolean flagsOverride;

    public final boolean flagsSkip;

    public final ConfigCondition condition;

    public GServicesConfig(Uri gserviceUri) {
        // Only the Uri is set; prefix and package name are empty strings, every switch is false,
        // and name and condition are null.
        this(null, gserviceUri, "", "", false, false, false, false, null);
    }

    // the flag is created with the given default
    public final ConfigFlag putDouble(String key, double defaultValue) {
        // The defaultValue argument is used as the flag's default.
        return ConfigFlag.ofDouble(this, key, defaultValue, true);
    }

    public final ConfigFlag putLong(String key, long defaultValue) {
        // Each typed put passes this config, the key, the default and true to the matching
        // ConfigFlag factory.
        return ConfigFlag.ofLong(this, key, defaultValue, true);
    }

    public final ConfigFlag putString(String key, String defaultValue) {
        return ConfigFlag.ofString(this, key, defaultValue, true);
    }

    public final ConfigFlag putBoolean(String key, boolean defaultValue) {
        return ConfigFlag.ofBoolean(this, key, defaultValue, true);
    }

    /**
     * Returns a copy with flagsOverride forced to true; every other field is carried over
     * unchanged.
     */
    public final GServicesConfig copy() {
        return new GServicesConfig(
            this.name,
            this.uri,
            this.gservicesPrefix,
            this.packageName,
            this.skipGservices,
            this.skipGservicesAlways,
            true,
            this.flagsSkip,
            this.condition
        );
    }

    /**
     * Fails if a prefix is set or a condition exists, since always-skipping conflicts with both;
     * otherwise returns a copy with skipGservices true.
     */
    public final GServicesConfig skipGservices() {
        // The prefix must be non-null here; a null passed through the full constructor would throw
        // NullPointerException.
        if (!this.gservicesPrefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        if (this.condition != null) {
            throw new IllegalStateException("Cannot skip gservices both always and conditionally");
        }

        return new GServicesConfig(
            this.name,
            this.uri,
            this.gservicesPrefix,
            this.packageName,
            true,
            this.skipGservicesAlways,
            this.flagsOverride,
            this.flagsSkip,
            this.condition
        );
    }

    public GServicesConfig(String name, Uri uri, String gservicesPrefix, String packageName, boolean skipGservices,
                           boolean skipGservicesAlways, boolean flagsOverride, boolean flagsSkip,
                           ConfigCondition condition) {
        // Stores arguments as given, with no validation; the only consistency checks are in
        // skipGservices.
        this.name = name;
        this.uri = uri;
        this.gservicesPrefix = gservicesPrefix;
        this.packageName = packageName;
        this.skipGservices = skipGservices;
        this.skipGservicesAlways = skipGservicesAlways;
        this.flagsOverride = flagsOverride;
        this.flagsSkip = flagsSkip;
        this.condition = condition;
    }
}
