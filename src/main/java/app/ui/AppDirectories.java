/*
 * Contract for the app's storage directories and for the storage location they belong to.
 */
package app.ui;

import java.io.File;

public interface AppDirectories {
    File backupDir();

    File cacheDir();

    File downloadDir();

    File externalDir();

    File filesDir();

    StorageInfo.Location storageLocation();

    File tempDir();
}
