/*
 * Wraps a class descriptor as a no-argument callback that defers the static J0 call on it until
 * invoke runs, and returns that call's result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DeserializedClassThunk implements ClickAction {
   public final DeserializedClassDescriptor classDescriptor;

   public DeserializedClassThunk(DeserializedClassDescriptor classDescriptor) {
      this.classDescriptor = classDescriptor;
   }

   @Override
   public Object invoke() {
      return DeserializedClassDescriptor.J0(this.classDescriptor);
   }
}
