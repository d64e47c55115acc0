/*
 * Describes the client application, operating system and device as seven strings, read from and
 * written to the compact stream format. write() emits the fields in a fixed order, and read()
 * reads them back in that order and rebuilds the object through Builder, which turns every null
 * into an empty string. equals() and hashCode() cover all seven fields and treat null as a value,
 * so instances can serve as map keys.
 */
package com.fenvetro.pipestone.common.protocol;

import com.fenvetro.pipestone.common.io.compact.CompactInputStream;
import com.fenvetro.pipestone.common.io.compact.CompactOutputStream;

import java.io.IOException;

public class ClientInfo {

    /**
     * Fields can be null only when the public constructor is called directly; Builder and read()
     * always supply non-null strings.
     */
    private final String applicationId;
    private final String applicationVersion;
    private final String osName;
    private final String osVersion;
    private final String deviceModel;
    private final String deviceVendor;
    private final String misc;

    public ClientInfo(String applicationId, String applicationVersion, String osName, String osVersion, String deviceModel, String deviceVendor, String misc) {
        this.applicationId = applicationId;
        this.applicationVersion = applicationVersion;
        this.osName = osName;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.deviceVendor = deviceVendor;
        this.misc = misc;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceVendor() {
        return deviceVendor;
    }

    public String getMisc() {
        return misc;
    }

    @Override
    public String toString() {
        return "ClientInfo{" +
                "applicationId='" + applicationId + '\'' +
                ", applicationVersion='" + applicationVersion + '\'' +
                ", osName='" + osName + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceVendor='" + deviceVendor + '\'' +
                ", misc='" + misc + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and rejects null, so no separate null check is
        // needed.
        if (!(o instanceof ClientInfo)) return false;

        ClientInfo that = (ClientInfo) o;

        // Each field is compared null-safely: two nulls match, but a null and a non-null do not.
        if (applicationId != null ? !applicationId.equals(that.applicationId) : that.applicationId != null)
            return false;
        if (applicationVersion != null ? !applicationVersion.equals(that.applicationVersion) : that.applicationVersion != null)
            return false;
        if (deviceModel != null ? !deviceModel.equals(that.deviceModel) : that.deviceModel != null)
            return false;
        if (deviceVendor != null ? !deviceVendor.equals(that.deviceVendor) : that.deviceVendor != null)
            return false;
        if (misc != null ? !misc.equals(that.misc) : that.misc != null)
            return false;
        if (osName != null ? !osName.equals(that.osName) : that.osName != null)
            return false;
        return osVersion != null ? osVersion.equals(that.osVersion) : that.osVersion == null;

    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals() with the usual factor of 31 and maps null to
        // 0, so equal objects hash alike.
        int result = applicationId != null ? applicationId.hashCode() : 0;
        result = 31 * result + (applicationVersion != null ? applicationVersion.hashCode() : 0);
        result = 31 * result + (osName != null ? osName.hashCode() : 0);
        result = 31 * result + (osVersion != null ? osVersion.hashCode() : 0);
        result = 31 * result + (deviceModel != null ? deviceModel.hashCode() : 0);
        result = 31 * result + (deviceVendor != null ? deviceVendor.hashCode() : 0);
        result = 31 * result + (misc != null ? misc.hashCode() : 0);
        return result;
    }

    /**
     * Fields are read in exactly the order write() emits them; a change of order on one side
     * shifts every later string.
     */
    public static ClientInfo read(CompactInputStream input) throws IOException {
        String applicationId = input.readString();
        String applicationVersion = input.readString();

        String osName = input.readString();
        String osVersion = input.readString();

        // same order as in write(): model first, then vendor
        String model = input.readString();
        String vendor = input.readString();

        String misc = input.readString();

        // Builder.device() takes the vendor before the model, the reverse of the stream order, so
        // the two arguments appear swapped against the reads above.
        return new Builder()
                .application(applicationId, applicationVersion)
                .os(osName, osVersion)
                .device(vendor, model)
                .andMore(misc)
                .build();
    }

    public void write(CompactOutputStream output) throws IOException {
        output.writeString(applicationId);
        output.writeString(applicationVersion);

        output.writeString(osName);
        output.writeString(osVersion);

        // Model comes before vendor, matching read().
        output.writeString(deviceModel);
        output.writeString(deviceVendor);

        output.writeString(misc);
    }

    /**
     * Fields can be set in any order and more than once, and the last value wins; build() replaces
     * every unset or null field with an empty string.
     */
    public static class Builder {

        private String applicationId;
        private String applicationVersion;

        private String osName;
        private String osVersion;

        private String deviceVendor;
        private String deviceModel;

        private String misc;

        public Builder application(String applicationId, String applicationVersion) {
            this.applicationId = applicationId;
            this.applicationVersion = applicationVersion;
            return this;
        }

        public Builder os(String osName, String osVersion) {
            this.osName = osName;
            this.osVersion = osVersion;
            return this;
        }

        /**
         * The parameter order is vendor then model, the opposite of the order in the stream.
         */
        public Builder device(String vendor, String model) {
            this.deviceModel = model;
            this.deviceVendor = vendor;
            return this;
        }

        public Builder andMore(String misc) {
            this.misc = misc;
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(
                    defaultString(applicationId),
                    defaultString(applicationVersion),
                    defaultString(osName),
                    defaultString(osVersion),
                    defaultString(deviceModel),
                    defaultString(deviceVendor),
                    defaultString(misc)
            );
        }

        private String defaultString(String s) {
            return s == null ? "" : s;
        }
    }

}
