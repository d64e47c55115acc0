/*
 * Declares one method that opens an InputStream for a given ClassId.
 */
package app.ui;

import java.io.InputStream;

public interface StreamOpener {
   InputStream openStream(ClassId classId);
}
