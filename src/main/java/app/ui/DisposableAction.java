package app.ui;

/**
 * An action that can be invoked, given a callback and disposed.
 */
public interface DisposableAction {
    void dispose();

    void invoke();

    void setCallback(UnaryFunction function1);
}
