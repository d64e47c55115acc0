/*
 * Fetches the selected-account stream from the module for a type name and passes it through
 * Checks2.checkNotNull before returning.
 */
package app.ui;

public abstract class TypeResolver implements ValueSource {
  public static ValueStream resolveType(ServiceModule serviceModule,
                                       TypeName typeName) {
    return Checks2.checkNotNull(serviceModule.provideSelectedAccountStream(typeName));
  }
}
