package app.ui;

// Setters for application fields
public abstract class FieldSetters {
    // Setter for application.field
    public static void setPrimary(MarketApplication marketApplication, SessionProvider value) {
        // Assigns directly with no checks, so a null value is stored as given.
        marketApplication.field = value;
    }

    // Setter for application.secondary
    public static void setSecondary(MarketApplication marketApplication, CurrentHolder value) {
        marketApplication.secondary = value;
    }
}
