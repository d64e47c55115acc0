/*
 * Immutable value object holding twelve device and app details as a ClientInfo, with a nested
 * builder that gathers them through chained setters. The builder passes the values, in constructor
 * order, to a new instance on build. Equality and hashing cover all twelve fields and treat null
 * as an ordinary value, so two instances built from the same inputs are equal and hash alike.
 */
package app.ui;

public final class AndroidClientInfo extends ClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument as given, with no null or format checks; any field may be null, and
     * equals, hashCode and toString all handle that.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product,
            String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc,
            String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Each getter returns its public final field unchanged; equals reads the other object through
     * these getters, so another ClientInfo subclass is compared by what its getters return.
     */
    @Override
    public String getApplicationBuild() {
        return applicationBuild;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getDevice() {
        return device;
    }

    @Override
    public String getFingerprint() {
        return fingerprint;
    }

    @Override
    public String getHardware() {
        return hardware;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    public String getMccMnc() {
        return mccMnc;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getOsBuild() {
        return osBuild;
    }

    @Override
    public String getProduct() {
        return product;
    }

    @Override
    public Integer getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Accepts any ClientInfo, not only this class, and compares all twelve fields pairwise: two
     * nulls match, a null against a value does not, and otherwise Integer.equals or String.equals
     * decides.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference skips the twelve comparisons.
        if (o == this) {
            return true;
        }
        if (o instanceof ClientInfo) {
            ClientInfo that = (ClientInfo) o;
            // The && chain stops at the first mismatch, in field order from sdkVersion to
            // applicationBuild; for example, equal sdkVersion 30 but different models returns
            // false without reading any later getter.
            return (sdkVersion == null ? that.getSdkVersion() == null : sdkVersion.equals(that.getSdkVersion()))
                    && (model == null ? that.getModel() == null : model.equals(that.getModel()))
                    && (hardware == null ? that.getHardware() == null : hardware.equals(that.getHardware()))
                    && (device == null ? that.getDevice() == null : device.equals(that.getDevice()))
                    && (product == null ? that.getProduct() == null : product.equals(that.getProduct()))
                    && (osBuild == null ? that.getOsBuild() == null : osBuild.equals(that.getOsBuild()))
                    && (manufacturer == null ? that.getManufacturer() == null
                            : manufacturer.equals(that.getManufacturer()))
                    && (fingerprint == null ? that.getFingerprint() == null
                            : fingerprint.equals(that.getFingerprint()))
                    && (locale == null ? that.getLocale() == null : locale.equals(that.getLocale()))
                    && (country == null ? that.getCountry() == null : country.equals(that.getCountry()))
                    && (mccMnc == null ? that.getMccMnc() == null : mccMnc.equals(that.getMccMnc()))
                    && (applicationBuild == null ? that.getApplicationBuild() == null
                            : applicationBuild.equals(that.getApplicationBuild()));
        }
        // Null and any object that is not a ClientInfo are never equal.
        return false;
    }

    /**
     * Folds the fields in the same order as equals: multiply the running value by 1000003, then
     * XOR in the field's hash, with null contributing 0, and int overflow wrapping as Java
     * arithmetic does. Example: starting at 1, the first multiply gives 1000003, and an sdkVersion
     * of 30 (hash 30) then gives 1000003 ^ 30 = 1000029 before the next multiply.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
        h *= 1000003;
        h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // String concatenation prints missing fields as the text null.
        return "AndroidClientInfo{sdkVersion=" + sdkVersion + ", model=" + model + ", hardware=" + hardware
                + ", device=" + device + ", product=" + product + ", osBuild=" + osBuild + ", manufacturer="
                + manufacturer + ", fingerprint=" + fingerprint + ", locale=" + locale + ", country=" + country
                + ", mccMnc=" + mccMnc + ", applicationBuild=" + applicationBuild + "}";
    }

    /**
     * Mutable builder whose fields all start null; nothing has to be set before build, and unset
     * fields reach the instance as null.
     */
    public static final class ClientInfoBuilder extends ClientInfo.Builder {
        public Integer sdkVersion;
        public String model;
        public String hardware;
        public String device;
        public String product;
        public String osBuild;
        public String manufacturer;
        public String fingerprint;
        public String locale;
        public String country;
        public String mccMnc;
        public String applicationBuild;

        public ClientInfoBuilder() {
        }

        /**
         * Every setter is a plain assignment that returns this for chaining; calling one twice
         * keeps the last value, and passing null clears the field.
         */
        @Override
        public ClientInfo.Builder setSdkVersion(Integer value) {
            this.sdkVersion = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setModel(String value) {
            this.model = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setHardware(String value) {
            this.hardware = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setDevice(String value) {
            this.device = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setProduct(String value) {
            this.product = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setOsBuild(String value) {
            this.osBuild = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setManufacturer(String value) {
            this.manufacturer = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setFingerprint(String value) {
            this.fingerprint = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setLocale(String value) {
            this.locale = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setCountry(String value) {
            this.country = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setMccMnc(String value) {
            this.mccMnc = value;
            return this;
        }

        @Override
        public ClientInfo.Builder setApplicationBuild(String value) {
            this.applicationBuild = value;
            return this;
        }

        /**
         * Copies the current field values into a new AndroidClientInfo on each call, so the
         * builder can be reused and later setter calls do not change instances already built.
         */
        @Override
        public ClientInfo build() {
            return new AndroidClientInfo(
                    this.sdkVersion,
                    this.model,
                    this.hardware,
                    this.device,
                    this.product,
                    this.osBuild,
                    this.manufacturer,
                    this.fingerprint,
                    this.locale,
                    this.country,
                    this.mccMnc,
                    this.applicationBuild);
        }
    }
}
