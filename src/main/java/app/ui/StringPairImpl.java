/*
 * Holds two strings for PairSpec. PairSpec.COMPANION.of null-checks both strings, but direct
 * construction accepts nulls.
 */
package app.ui;

public final class StringPairImpl implements PairSpec {
    public final String first;
    public final String second;

    public StringPairImpl(String first, String second) {
        this.first = first;
        this.second = second;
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
