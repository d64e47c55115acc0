package app.ui;

/**
 * Keeps two strings and a flag; the getters return each other's field.
 */
public final class StringPairFlag {

    public final String primaryValue;

    public final String secondaryValue;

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
        // Returns primaryValue even though the method is named for the secondary value.
        return primaryValue;
    }

    public final String getPrimaryValue() {
        // Returns secondaryValue even though the method is named for the primary value.
        return secondaryValue;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
