/*
 * Click action that, when invoked, resolves its stored source through
 * ResultStore.ResultSource.resolve and returns the value.
 */
package app.ui;

public class ResultSupplier implements ClickAction {
    public final ResultStore.ResultSource source;

    public ResultSupplier(ResultStore.ResultSource resultSource) {
        this.source = resultSource;
    }

    @Override
    public Object invoke() {
        return ResultStore.ResultSource.resolve(this.source);
    }
}
