/*
 * Wraps an int argument in a new StringContainer through one static factory method.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;

public abstract class StringContainerFactory {
    public static final StringContainer create(int arg) {
        return new StringContainer(arg);
    }
}
