/*
 * Renders a type parameter as text, prefixing in or out by variance; for example, an OUT parameter
 * named T gives "out T", and an INVARIANT one gives just "T".
 */
package app.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KVariance;

public abstract class TypeParameterBase implements TypeParameter {
   public static final TypeParameterBase.Companion Companion = new TypeParameterBase.Companion();

   public static final class Companion {
      public Companion() {
      }

      public final String renderTypeParameter(TypeParameter typeParameter) {
         StringBuilder builder = new StringBuilder();
         KVariance variance = typeParameter.getVariance();
         switch(variance) {
         case INVARIANT:
            break;
         case IN:
            builder.append("in ");
            break;
         case OUT:
            builder.append("out ");
            break;
         default:
            // Any variance outside the three listed constants ends in
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
         }

         String name = typeParameter.getName();
         builder.append(name);
         return builder.toString();
      }
   }
}
