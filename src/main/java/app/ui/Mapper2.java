/*
 * Function that casts its input to MapperInput and returns MapperUtils.map of it.
 */
package app.ui;

public class Mapper2 implements Function1 {
    public static final Mapper2 INSTANCE = new Mapper2();

    @Override
    public Object invoke(Object obj) {
        return MapperUtils.map((MapperInput) obj);
    }
}
