/*
 * Creates a Typeface.Builder from a file descriptor; that builder needs API level 26 or later.
 */
package app.ui;

import android.graphics.Typeface;

import java.io.FileDescriptor;

public abstract class TypefaceBuilders {
    public static android.graphics.Typeface.Builder fromFileDescriptor(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }
}
