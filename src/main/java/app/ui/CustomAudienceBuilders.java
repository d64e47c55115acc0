package app.ui;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

/**
 * Sets the activation time on the platform builder.
 */
public abstract class CustomAudienceBuilders {
    public static CustomAudience.Builder withActivationTime(CustomAudience.Builder builder, Instant instant) {
        return builder.setActivationTime(instant);
    }
}
