package app.ui;

import android.adservices.customaudience.CustomAudience;

import j$.time.Instant;
import j$.time.TimeConversions;

/**
 * Converts the j$.time Instant to the java.time type the platform builder accepts.
 */
public abstract class CustomAudienceBuilders {
    public static CustomAudience.Builder withActivationTime(CustomAudience.Builder builder, Instant instant) {
        return builder.setActivationTime(TimeConversions.convert(instant));
    }
}
