package app.ui;

import com.fenvetro.dxmarket.client.DXMarketApplication;

// Setters for application fields
public abstract class FieldSetters {
    // Setter for application.field
    public static void setPrimary(DXMarketApplication marketApplication, SessionProvider value) {
        // Assigns directly with no checks, so a null value is stored as given.
        marketApplication.field = value;
    }

    // Setter for application.secondary
    public static void setSecondary(DXMarketApplication marketApplication, CurrentHolder value) {
        marketApplication.secondary = value;
    }
}
