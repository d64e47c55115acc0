/*
 * Holds the per-context dependencies of a session: the context, a vendor factory, the app database
 * and a Settings2 instance. The database is resolved once in the constructor through Web.get with
 * the application context. getSnapshot asks that database for a fresh state snapshot on each call.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.app.HasContext;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public class SessionProvider implements HasContext, Disposable {
  public final Context context;
  public final AppDatabase database;
  public final Settings2 settings;
  public final VendorFactory vendorFactory;

  public SessionProvider(Context ctx, VendorFactory vendorFactory) {
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    Intrinsics.checkNotNullParameter(vendorFactory, "vendorFactory");
    // The context field must be assigned first, because the database lookup and Settings2 read it
    // through getContext().
    this.context = ctx;
    this.vendorFactory = vendorFactory;
    // The lookup uses the application context rather than ctx itself, so the database is tied to
    // the application and not to the caller's context.
    Object entryPoint = Web.get(this.getContext().getApplicationContext(), AppDatabase.class);
    Intrinsics.checkNotNullExpressionValue(entryPoint, "get(...)");
    this.database = (AppDatabase) entryPoint;
    this.settings = new Settings2(this.getContext());
  }

  public final Settings2 getSettings() {
    return this.settings;
  }

  /**
   * Not cached: each call goes back to the database.
   */
  public final StateSnapshot getSnapshot() {
    return this.database.getStateSnapshot();
  }

  public VendorFactory getVendorFactory() {
    return this.vendorFactory;
  }

  @Override
  public Context getContext() {
    return this.context;
  }
}
