/*
 * Immutable pair of an installation id and an auth token, with equality, hashing and text all
 * built from both fields. Either field may be null.
 */
package app.ui;

public final class FirebaseInstallationId {
    private final String authToken;
    private final String fid;

    public FirebaseInstallationId(String str, String str2) {
        this.fid = str;
        this.authToken = str2;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final String getFid() {
        return this.fid;
    }

    /**
     * Two instances are equal only when both fid and authToken match, and the fid is compared
     * first.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirebaseInstallationId)) {
            return false;
        }
        FirebaseInstallationId firebaseInstallationId = (FirebaseInstallationId) other;
        if (!Contracts.areEqual(this.fid, firebaseInstallationId.fid)) {
            return false;
        }
        return Contracts.areEqual(this.authToken, firebaseInstallationId.authToken);
    }

    public int hashCode() {
        String str = this.fid;
        // Computes hash(fid) * 31 + hash(authToken), with a null field counting as 0, so equal
        // instances always hash the same.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authToken;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        // The auth token appears in full in the returned text.
        return "FirebaseInstallationId(fid=" + this.fid + ", authToken=" + this.authToken + ")";
    }
}
