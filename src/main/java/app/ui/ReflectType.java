/*
 * Base for models that wrap a java.lang.reflect.Type. Equality, hashing and toString all come from
 * getJavaType, so two wrappers of the same underlying Type are equal whatever their subclass.
 * findAnnotation scans getAnnotations in order for the first element whose class ID matches the
 * requested one. The companion's fromType picks the concrete subclass for a given Type.
 */
package app.ui;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Iterator;

public abstract class ReflectType implements KotlinType {
   /**
    * Shared factory instance; the marker constructor only delegates to the no-argument one.
    */
   public static final Companion Companion = new Companion((ConstructorMarker)null);

   /**
    * Every method below depends on this value; a null return would make hashCode and toString's
    * type text fail or be empty.
    */
   public abstract Type getJavaType();

   @Override
   public boolean equals(Object other) {
      boolean isEqual;
      if (other instanceof ReflectType) {
         if (Checks.areEqual(this.getJavaType(), ((ReflectType)other).getJavaType())) {
            isEqual = true;
         } else {
            isEqual = false;
         }
      } else {
         isEqual = false;
      }

      return isEqual;
   }

   @Override
   public int hashCode() {
      return this.getJavaType().hashCode();
   }

   @Override
   public AnnotationElement findAnnotation(ClassId fqName) {
      Checks.checkNotNullParameter(fqName, "fqName");
      Iterable annotations = this.getAnnotations();
      Iterator iterator = annotations.iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            AnnotationElement it = (AnnotationElement)element;
            ClassIdPair classIdPair = it.getClassIdPair();
            if (!Checks.areEqual(classIdPair != null ? classIdPair.asClassId() : null, fqName)) {
               continue;
            }

            found = element;
            break;
         }

         // Reached only when the iterator is exhausted without a match.
         found = null;
         break;
      }

      return (AnnotationElement)found;
   }

   @Override
   public String toString() {
      return this.getClass().getName() + ": " + this.getJavaType();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(ConstructorMarker $constructor_marker) {
         this();
      }

      // Picks the wrapper by the kind of the reflected type: primitive, array, wildcard or any other
      public final ReflectType fromType(Type type) {
         Checks.checkNotNullParameter(type, "type");
         boolean isPrimitive;
         // Primitive classes such as int.class are tested first; they are never arrays.
         if (type instanceof Class && ((Class)type).isPrimitive()) {
            isPrimitive = true;
         } else {
            isPrimitive = false;
         }

         if (isPrimitive) {
            return new PrimitiveReflectType((Class)type);
         } else {
            // Both GenericArrayType values such as T[] and Class arrays such as String[].class
            // reach ArrayReflectType.
            if (!(type instanceof GenericArrayType)) {
               boolean isArray;
               if (type instanceof Class) {
                  isArray = ((Class)type).isArray();
               } else {
                  isArray = false;
               }

               if (!isArray) {
                  // Everything else, including plain classes, parameterized types and type
                  // variables, becomes a ClassifierReflectType.
                  return (ReflectType)(type instanceof WildcardType ? new WildcardReflectType((WildcardType)type) : new ClassifierReflectType(type));
               }
            }

            return new ArrayReflectType(type);
         }
      }
   }
}
