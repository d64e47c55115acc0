/*
 * Declares Google Play services measurement config flags that all default to true, and exposes the
 * ad-impression convert-value-to-double flag.
 */
package app.ui;

public final class MeasurementFlags2 implements AdImpressionFlags {
    public static final ConfigFlag convertValueToDouble;

    static {
        // The config is built once in the static initializer under the measurement package, with
        // skipGservices applied. Only the first flag's handle is kept in a field; the other three
        // are registered without being stored.
        GServicesConfig gServicesConfig = new GServicesConfig(ConfigUris.forPackage("com.google.android.gms.measurement")).skipGservices().build();
        convertValueToDouble = gServicesConfig.putBoolean("measurement.service.ad_impression.convert_value_to_double", true);
        gServicesConfig.putBoolean("measurement.client.ad_impression", true);
        gServicesConfig.putBoolean("measurement.service.separate_public_internal_event_blacklisting", true);
        gServicesConfig.putBoolean("measurement.service.ad_impression", true);
    }

    @Override
    public final boolean isConvertValueToDouble() {
        return ((Boolean) convertValueToDouble.getValue()).booleanValue();
    }
}
