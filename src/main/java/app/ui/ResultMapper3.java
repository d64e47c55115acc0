/*
 * Shared function that turns a ViewModelHost into a result through HostResults.fromHost.
 */
package app.ui;

public class ResultMapper3
implements UnaryFunction {
    public static final ResultMapper3 INSTANCE = new ResultMapper3();

    public ResultMapper3() {
    }

    @Override
    public Object invoke(Object object) {
        return HostResults.fromHost((ViewModelHost)object);
    }
}
