/*
 * Builds a VersionedEncoder for a requested version from a fresh FingerprintTable's forVersion
 * result. Versions above getMaxVersion throw, so 76 is rejected and 75 passes.
 */
package app.ui;

public class FactoryProvider2 implements ItemLookup {
    @Override
    public Encoder getItem(int i) {
        if (i > getMaxVersion()) {
            throw new IllegalArgumentException("Cannot create factory with version " + i + ", highest supported version is " + getMaxVersion());
        }
        return new VersionedEncoder(i, createDelegate().forVersion(i));
    }

    public VersionTable createDelegate() {
        return new FingerprintTable();
    }

    public int getMaxVersion() {
        return 75;
    }
}
