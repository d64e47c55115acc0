/*
 * Holds an optional API name, built directly or through a Builder, and turns it into an Android
 * Bundle for passing along. Equality and hashing depend only on the name, so two configs with the
 * same name, including two with a null name, are interchangeable as map keys.
 */
package app.ui;

import android.os.Bundle;

/**
 * ApiConfig contains an API name.
 */
public class ApiConfig implements ApiDefinition.Options {

    /**
     * Empty default ApiConfig analogous to {@code new ApiConfig.Builder().build()}.
     */
    public static final ApiConfig DEFAULT = new Builder().build();

    // API name
    public final String apiName;

    public static Builder builder() {
        return new Builder();
    }

    public ApiConfig(String apiName) {
        this.apiName = apiName;
    }

    public static class Builder {
        public String apiName;

        public Builder() {
        }

        /**
         * Specify API name.
         */
        public Builder setApiName(String apiName) {
            this.apiName = apiName;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(apiName);
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null name leaves the bundle empty instead of storing a null under the "api" key.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ApiConfig)) return false;
        ApiConfig c = (ApiConfig) o;
        return ObjectUtils.equal(apiName, c.apiName);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(apiName);
    }
}
