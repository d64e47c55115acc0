/*
 * Declares the one method through which a RootActivity receives its injected fields.
 */
package com.fenvetro.aurora.mobile.android.presentation.root;

public interface RootActivity_GeneratedInjector {
  void injectRootActivity(RootActivity rootActivity);
}
