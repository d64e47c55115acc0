/*
 * ResourceProvider whose now returns the wall-clock time in milliseconds since the Unix epoch.
 */
package app.ui;

public class SystemTimeSource implements ResourceProvider {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
