/*
 * The static getter builds a new Version 2.1.21 on every call instead of reusing one.
 */
package app.ui;

public final class VersionHolder {
    public static final VersionHolder INSTANCE = new VersionHolder();

    public static final Version getVersion() {
        return new Version(2, 1, 21);
    }
}
