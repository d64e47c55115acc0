/*
 * Creates fresh providers: createFirst returns a SystemTimeSource and createSecond returns an
 * AlternateResourceProvider.
 */
package app.ui;

public abstract class ResourceProviders {
    public static ResourceProvider createFirst() {
        return new SystemTimeSource();
    }

    public static ResourceProvider createSecond() {
        return new AlternateResourceProvider();
    }
}
