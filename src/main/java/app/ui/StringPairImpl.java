package app.ui;

/**
 * Immutable pair returned by PairSpec.of.
 */
public final class StringPairImpl implements PairSpec {
    public final String first;
    public final String second;

    public StringPairImpl(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public String getFirst() {
        return this.first;
    }

    @Override
    public String getSecond() {
        return this.second;
    }
}
