/*
 * Two-argument callback that binds a super and a sub descriptor. invoke casts both arguments to
 * ChainableStep and forwards them, after the stored pair, to the static d call, then returns its
 * result.
 */
package app.ui;

public class OverridingPairComparator implements ComposableContent {
   public final kotlin.reflect.jvm.internal.impl.descriptors.a subDescriptor;
   public final kotlin.reflect.jvm.internal.impl.descriptors.a superDescriptor;

   public OverridingPairComparator(kotlin.reflect.jvm.internal.impl.descriptors.a superDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.a subDescriptor) {
      this.superDescriptor = superDescriptor;
      this.subDescriptor = subDescriptor;
   }

   @Override
   public Object invoke(Object first, Object second) {
      return kotlin.reflect.jvm.internal.impl.resolve.a.d(this.superDescriptor, this.subDescriptor, (ChainableStep)first, (ChainableStep)second);
   }
}
