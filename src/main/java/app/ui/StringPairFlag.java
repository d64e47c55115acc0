/*
 * Immutable holder whose constructor keeps its first two strings and its last boolean. The getters
 * return them unchanged, and the final fields cannot be reassigned.
 */
package app.ui;

/**
 * Keeps two strings and a flag.
 */
public final class StringPairFlag {

    public final String primaryValue;

    public final String secondaryValue;

    /**
     * Taken from the constructor's fifth argument, not from the third, extraFlag.
     */
    public final boolean enabled;

    // extraFlag and extraValue are accepted but not stored.
    public StringPairFlag(
            String primaryValue,
            String secondaryValue,
            boolean extraFlag,
            int extraValue,
            boolean enabled) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.enabled = enabled;
    }

    public final String getSecondaryValue() {
        return secondaryValue;
    }

    public final String getPrimaryValue() {
        return primaryValue;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
