/*
 * Declares a single load operation that may fail with IOException.
 */
package app.ui;

import java.io.IOException;

public interface Loader {
    LoadResult load() throws IOException;
}
