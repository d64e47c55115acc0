/*
 * Declares a single accessor through which implementers hand out a FunctionDelegate.
 */
package app.ui;

public interface DelegateProvider2 {
    public FunctionDelegate getFunctionDelegate();
}
