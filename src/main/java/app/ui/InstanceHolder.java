/*
 * Stateless class that exposes one shared instance through INSTANCE.
 */
package app.ui;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
