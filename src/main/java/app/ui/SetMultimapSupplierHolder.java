/*
 * Holds a shared Supplier made by Suppliers.a from a lambda that produces an ImmutableSetMultimap.
 */
package app.ui;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableSetMultimap;

public abstract class SetMultimapSupplierHolder {
   public static final Supplier supplier = Suppliers.a(() -> new ImmutableSetMultimap.a().a());
}
