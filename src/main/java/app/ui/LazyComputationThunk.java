/*
 * Wraps a LazyComputation so that invoke runs LazyComputation.compute on it every time it is
 * called.
 */
package app.ui;

public class LazyComputationThunk implements ClickAction {
    public final LazyComputation source;

    public LazyComputationThunk(LazyComputation source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return LazyComputation.compute(source);
    }
}
