/*
 * Supplies an optional Boolean flag. The nested NullFlag singleton answers null for every call.
 */
package app.ui;

public interface FlagProvider {
    Boolean getFlag();

    final class NullFlag implements FlagProvider {
        public static final NullFlag NULL_INSTANCE = new NullFlag();

        @Override
        public Boolean getFlag() {
            return null;
        }
    }
}
