/*
 * Declares one method, injectApp, which receives an App instance.
 */
package com.fenvetro.aurora.wl;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
