/*
 * Immutable value holding a name, an optional nonce and a payload; equality, hashing and the text
 * form all cover the three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ChartRawRequest {
    public final String name;
    public final Long nonce;
    public final String payload;

    public ChartRawRequest(String name, Long nonce, String payload) {
        // name and payload must be non-null, while nonce may be null and is checked nowhere.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.name = name;
        this.nonce = nonce;
        this.payload = payload;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getNonce() {
        return this.nonce;
    }

    public final String getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof ChartRawRequest)) {
            return false;
        }
        ChartRawRequest other = (ChartRawRequest) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // areEqual tolerates nulls, so two requests that both lack a nonce can still be equal.
        if (!Intrinsics.areEqual(this.nonce, other.nonce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, other.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31 and a null nonce adds 0; for example name hash 1,
        // null nonce and payload hash 2 give (1*31+0)*31+2 = 963.
        int result = this.name.hashCode() * 31;
        return ((result + (this.nonce == null ? 0 : this.nonce.hashCode())) * 31) + this.payload.hashCode();
    }

    @Override
    public String toString() {
        return "ChartRawRequest(name=" + this.name + ", nonce=" + this.nonce + ", payload=" + this.payload + ")";
    }
}
