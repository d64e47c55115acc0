/*
 * Joins lifecycle, state and cleanup contracts and exposes a ClassSource delegate.
 */
package app.ui;

public interface ViewModelHost extends Lifecycled, Stateful, Cleanable {
    ClassSource getDelegate();
}
