/*
 * Property delegate that creates a view binding through viewBinder on the first read and caches
 * it. Later reads return the cached value while it is a ViewBinding. setCachedBinding can replace
 * or clear it, and a cleared value or one that is not a binding causes a fresh binding on the next
 * read.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

public class ViewBindingDelegate implements PropertyDelegate {
    public final UnaryFunction viewBinder;
    public final UnaryFunction onViewDestroyed;
    public Object cachedBinding;

    public ViewBindingDelegate(UnaryFunction onViewDestroyed, UnaryFunction viewBinder) {
        super();
        NullChecks.checkParameter(onViewDestroyed, "onViewDestroyed");
        NullChecks.checkParameter(viewBinder, "viewBinder");
        this.onViewDestroyed = onViewDestroyed;
        this.viewBinder = viewBinder;
    }

    @Override
    public ViewBinding getValue(Object thisRef, PropertyRef property) {
        NullChecks.checkParameter(thisRef, "thisRef");
        NullChecks.checkParameter(property, "property");
        Object cached = this.cachedBinding;
        ViewBinding binding;
        if (cached instanceof ViewBinding) {
            binding = (ViewBinding) cached;
        } else {
            binding = null;
        }

        if (binding == null) {
            ViewBinding created = (ViewBinding) this.viewBinder.invoke(thisRef);
            // The binding is stored before it is returned, so the binder runs again only after the
            // cache is cleared or replaced.
            this.setCachedBinding(created);
            return created;
        }

        return binding;
    }

    public final void setCachedBinding(Object binding) {
        this.cachedBinding = binding;
    }
}
