/*
 * Stateless Function1 singleton that turns a SourceEntry into a MappedEntry through
 * MappedEntry.create.
 */
package app.ui;

public class MapperFunction implements Function1 {
    public static final MapperFunction INSTANCE = new MapperFunction();

    @Override
    public Object invoke(Object o) {
        return MappedEntry.create((SourceEntry) o);
    }
}
