package app.ui;

/**
 * A source that provides data.
 */
public interface Source {

    /**
     * Provide the data.
     *
     * @return the provided data.
     */
    AbstractTypeBase provide();

    /**
     * Source with no data; provide always returns null.
     */
    public final class EmptySource implements Source {
        public static final EmptySource EMPTY = new EmptySource();

        @Override
        public AbstractTypeBase provide() {
            return null;
        }

    }
}
