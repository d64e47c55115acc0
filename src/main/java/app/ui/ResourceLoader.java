/*
 * Opens a classpath resource by path as a stream, returning null if it is not found and passing
 * any error up unchecked.
 */
package app.ui;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {

    public final InputStream openResource(String str) {
        ClassLoader classLoader;
        try {
            NullChecks.checkNotNullParameter(str, "path");
            classLoader = ResourceLoader.class.getClassLoader();
            if (classLoader == null) {
                // A null loader means the bootstrap loader loaded this class, so the system class
                // loader is asked instead.
                return ClassLoader.getSystemResourceAsStream(str);
            }
            URL resource = classLoader.getResource(str);
            if (resource == null) {
                return null;
            }
            URLConnection openConnection = resource.openConnection();
            // Turns off URL caching so each call opens its own connection rather than a cached
            // one.
            openConnection.setUseCaches(false);
            return openConnection.getInputStream();
        } catch (Throwable th) {
            // rethrow never returns. Writing throw satisfies the compiler while checked exceptions
            // such as IOException escape undeclared.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
