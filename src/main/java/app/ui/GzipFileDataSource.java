/*
 * Session file backed by a file on disk. getData reads the whole file, gzip-compresses it in
 * memory and wraps the bytes in a crash report file entry named by tag. A missing, non-regular or
 * unreadable file gives null at each step instead of throwing, so callers must handle a null
 * entry.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class GzipFileDataSource implements SessionFile {
    public final String tag;
    public final String id;
    public final File file;

    public GzipFileDataSource(String str, String str2, File file) {
        this.tag = str;
        this.id = str2;
        this.file = file;
    }

    // Gzip-compresses the whole file; null when it is missing or cannot be read.
    private byte[] compressedContents() {
        // The file is copied in chunks of up to 8192 bytes, and its whole compressed form is held
        // in memory.
        byte[] buffer = new byte[8192];
        try (InputStream inputStream = getInputStream();
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
            // Try-with-resources accepts a null resource, so the missing-file case reaches this
            // check instead of failing on close.
            if (inputStream == null) {
                return null;
            }
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                gZIPOutputStream.write(buffer, 0, read);
            }
            // finish writes the gzip trailer before the buffer is read. Without it, the returned
            // bytes would lack the trailer.
            gZIPOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public InputStream getInputStream() {
        // Directories and absent paths give null. The catch covers a file that is removed or
        // cannot be opened between the check and the open.
        if (this.file.exists() && this.file.isFile()) {
            try {
                return new FileInputStream(this.file);
            } catch (FileNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public CrashReport.Payload.FileEntry getData() {
        byte[] contents = compressedContents();
        if (contents != null) {
            // The entry carries the compressed bytes, with tag as its filename; id is not used
            // here.
            return CrashReport.Payload.FileEntry.builder().setContents(contents).setFilename(this.tag).build();
        }
        return null;
    }
}
