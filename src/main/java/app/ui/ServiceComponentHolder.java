/*
 * Builds the dependency-injection component for an Android Service on first request and reuses it
 * afterwards. The builder comes from an entry point on the service's Application.
 */
package app.ui;

import android.app.Application;
import android.app.Service;

public final class ServiceComponentHolder implements Lazy {
   public Object component;
   public final Service service;

   public interface EntryPoint {
      ServiceComponentBuilder componentBuilder();
   }

   public ServiceComponentHolder(Service service) {
      this.service = service;
   }

   private Object buildComponent() {
      Application application = this.service.getApplication();
      // The Application must implement Lazy; otherwise checkState fails with a message that names
      // the actual application class.
      PreconditionChecks.checkState(application instanceof Lazy, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", application.getClass());
      // The builder is given this service before build, so the component is tied to this one
      // service instance.
      return ((ServiceComponentHolder.EntryPoint)EntryPoints.get(application, ServiceComponentHolder.EntryPoint.class)).componentBuilder().service(this.service).build();
   }

   @Override
   public Object getComponent() {
      // Built only on the first call; later calls return the cached component.
      if (this.component == null) {
         this.component = this.buildComponent();
      }

      return this.component;
   }
}
