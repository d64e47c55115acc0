package app.ui;

/**
 * This class provides a way to set custom keys for crash reporting.
 */
public final class CrashReporter {

    /**
     * Receives every custom key; both the key and the value are checked for null before they are
     * passed on.
     */
    public final CrashlyticsSdk reporter;

    public CrashReporter(CrashlyticsSdk crashlytics) {
        // Rejects a null SDK instance here, so later calls never pass keys to a missing reporter.
        Checks.checkParameter(crashlytics, "crashlytics");
        this.reporter = crashlytics;
    }

    /**
     * Sets a custom key for crash reporting.
     *
     * @param key The key name.
     * @param value The key value.
     */
    public final void setCustomKey(String key, String value) {
        Checks.checkParameter(key, "key");
        Checks.checkParameter(value, "value");
        reporter.setCustomKey(key, value);
    }

}
