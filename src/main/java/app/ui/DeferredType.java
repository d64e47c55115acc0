/*
 * Wraps a list value whose type is computed lazily from a module context. Each transform call
 * invokes computeType again, so nothing is cached. Any result other than a primitive or string
 * type goes through TypeChecks.checkType before it is returned.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DeferredType extends ValueWrapper {
  public final Function1 computeType;

  public DeferredType(List value, Function1 computeType) {
    super(value);
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(computeType, "computeType");
    this.computeType = computeType;
  }

  @Override
  public ValueType transform(ModuleContext module) {
    Intrinsics.checkNotNullParameter(module, "module");
    ValueType type = (ValueType) this.computeType.invoke(module);
    // Primitive and string types bypass checkType. Every other computed type must pass it.
    if (!TypeChecks.isPrimitiveType(type) && !TypeChecks.isStringType(type)) {
      TypeChecks.checkType(type);
    }
    return type;
  }
}
