/*
 * Small object helpers: array-based hashing, null-safe equality, and a builder that formats an
 * object as SimpleName{field=value, ...}.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ObjectUtils {
    public static int hash(Object... objArr) {
        // Order-sensitive, so hash(a, b) and hash(b, a) generally differ.
        return Arrays.hashCode(objArr);
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj, null);
    }

    public static boolean equal(Object obj, Object obj2) {
        // Two nulls are equal, while a null and a non-null are never equal.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static final class ToStringHelper {
        public final List fields;
        public final Object instance;

        public ToStringHelper(Object obj, AccessMarker marker) {
            Checks.checkNotNull(obj);
            this.instance = obj;
            this.fields = new ArrayList();
        }

        public ToStringHelper addField(String str, Object obj) {
            Checks.checkNotNull(str);
            // The value is concatenated as text, so a null value shows as name=null. For example,
            // addField("id", 7) stores "id=7".
            this.fields.add(str + "=" + obj);
            return this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.fields.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.fields.get(i));
                // The separator goes only between entries, so two fields give Foo{a=1, b=2} and no
                // fields give Foo{}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }
    }
}
