/*
 * Shared stateless mapper that casts its argument to ResultSource and returns
 * ResultMappers.mapResult of it.
 */
package app.ui;

public class ResultMapper2 implements ValueMapper {
    public static final ResultMapper2 instance = new ResultMapper2();

    @Override
    public Object invoke(Object arg) {
        return ResultMappers.mapResult((ResultSource) arg);
    }
}
