/*
 * Registers measurement configuration flags with their defaults when the class loads, and exposes
 * one of them as a boolean through lastDeepLinkReferrerCampaign.
 */
package app.ui;

public final class MeasurementFlags implements DeepLinkFlags {
    public static final ConfigFlag lastDeepLinkReferrerCampaignFlag;

    @Override
    public final boolean lastDeepLinkReferrerCampaign() {
        return (Boolean) lastDeepLinkReferrerCampaignFlag.get();
    }

    static {
        // Flag lookups for the measurement package are set to skip gservices and prefer the
        // provider.
        GServicesConfig config = new GServicesConfig(ConfigUris.forPackage("com.google.android.gms.measurement")).skipGservices().preferProvider();
        config.putBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
        config.putBoolean("measurement.sdk.collection.last_deep_link_referrer2", true);
        // Only this flag's handle is kept, and its default is false.
        lastDeepLinkReferrerCampaignFlag = config.putBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        config.putLong("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
    }
}
