/*
 * Builds the positions summary feature by calling create on the given store factory.
 * checkNotNullParameter rejects a null factory up front.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature;
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryStoreFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class PositionsSummaryBinder {
   public static final PositionsSummaryFeature buildSummary(PositionsSummaryStoreFactory factory) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      return factory.create();
   }
}
