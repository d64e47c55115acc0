/*
 * Creates a plain Android Binder labelled with the given interface descriptor string.
 */
package app.ui;

import android.os.Binder;

public abstract class BinderFactory {

    public static Binder createBinder(String descriptor) {
        return new Binder(descriptor);
    }
}
