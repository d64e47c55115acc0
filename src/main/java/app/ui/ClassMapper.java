/*
 * Singleton function that casts its argument to Class and passes it to ClassResolver.resolve.
 */
package app.ui;

public class ClassMapper implements UnaryFunction {
public static final ClassMapper INSTANCE = new ClassMapper();

@Override
public Object invoke(Object value) {
return ClassResolver.resolve((Class) value);
}
}
