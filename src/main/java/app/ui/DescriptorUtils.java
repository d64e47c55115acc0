/*
 * Attaches a NamedValue context to a SerialDescriptor by wrapping it, reads that context back by
 * unwrapping, and uses it to find a contextual serializer's descriptor in a SerializersModule.
 * withContext creates the DescriptorWrapper that classOf later reads, and findSerializer relies on
 * classOf.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class DescriptorUtils {
   public static final NamedValue classOf(SerialDescriptor $this$classOf) {
      Intrinsics.checkNotNullParameter($this$classOf, "<this>");
      NamedValue result;
      if ($this$classOf instanceof DescriptorWrapper) {
         result = ((DescriptorWrapper) $this$classOf).capturedClass;
      } else if ($this$classOf instanceof WrappingDescriptor) {
         // Unwraps each WrappingDescriptor layer recursively until a DescriptorWrapper supplies
         // its class or another descriptor type ends the search with null.
         result = classOf(((WrappingDescriptor) $this$classOf).getOriginal());
      } else {
         result = null;
      }

      return result;
   }

   public static final SerialDescriptor findSerializer(SerializersModule $this$findSerializer, SerialDescriptor descriptor) {
      Intrinsics.checkNotNullParameter($this$findSerializer, "<this>");
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      NamedValue kClass = classOf(descriptor);
      SerialDescriptor result;
      if (kClass != null) {
         ArraySerializerContract contextual = SerializersModule.getContextual($this$findSerializer, kClass, null, 2, null);
         if (contextual != null) {
            result = contextual.getDescriptor();
            return result;
         }
      }

      // Null covers both a descriptor with no attached class and a class with no contextual
      // serializer.
      result = null;
      return result;
   }

   public static final SerialDescriptor withContext(SerialDescriptor $this$withContext, NamedValue context) {
      Intrinsics.checkNotNullParameter($this$withContext, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      return new DescriptorWrapper($this$withContext, context);
   }
}
