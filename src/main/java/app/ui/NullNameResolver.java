package app.ui;

/**
 * A name resolver that always returns null.
 */
public final class NullNameResolver implements NameResolver {
    /**
     * Always returns null, whatever id and type are given.
     */
    @Override
    public final String resolveName(final String id, final String type) {
        return null;
    }
}
