/*
 * Turns the app's analytics enum values into the lowercase strings sent as event parameters. One
 * shared instance is used and it holds no state; each method fails fast on a null argument through
 * a Kotlin null check and then maps one enum type. Theme names come from the enum's own getString,
 * while the other four types are mapped by fixed switches.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppTheme;
import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPositionType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsNameMapper {
   public static final AnalyticsNameMapper INSTANCE = new AnalyticsNameMapper();

   public final String themeName(AnalyticsAppTheme $this$themeName) {
      Intrinsics.checkNotNullParameter($this$themeName, "<this>");
      return $this$themeName.getString();
   }

   public final String urlTypeName(AnalyticsAppUrlType $this$urlTypeName) {
      Intrinsics.checkNotNullParameter($this$urlTypeName, "<this>");
      String name;
      // Each switch returns the constant's name in lowercase, so IN_APP gives "in_app". The
      // default branch is reached only by a constant with no case here, and it throws
      // NoWhenBranchMatchedException instead of returning a name.
      switch($this$urlTypeName) {
      case IN_APP:
         name = "in_app";
         break;
      case EXTERNAL_WEB:
         name = "external_web";
         break;
      case INTERNAL_WEB:
         name = "internal_web";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return name;
   }

   public final String cashTypeName(AnalyticsCashType $this$cashTypeName) {
      Intrinsics.checkNotNullParameter($this$cashTypeName, "<this>");
      String name;
      switch($this$cashTypeName) {
      // UNKNOWN gives the same "unknown" string as in the platform and position mappers, so the
      // three report one shared value.
      case UNKNOWN:
         name = "unknown";
         break;
      case CASH:
         name = "cash";
         break;
      case MARGIN:
         name = "margin";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return name;
   }

   public final String platformTypeName(AnalyticsPlatformType $this$platformTypeName) {
      Intrinsics.checkNotNullParameter($this$platformTypeName, "<this>");
      String name;
      switch($this$platformTypeName) {
      case DEMO:
         name = "demo";
         break;
      case LIVE:
         name = "live";
         break;
      case UNKNOWN:
         name = "unknown";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return name;
   }

   public final String positionTypeName(AnalyticsPositionType $this$positionTypeName) {
      Intrinsics.checkNotNullParameter($this$positionTypeName, "<this>");
      String name;
      switch($this$positionTypeName) {
      // POSITION_BASED gives "position_based" and NET_BASED gives "net_based".
      case NET_BASED:
         name = "net_based";
         break;
      case POSITION_BASED:
         name = "position_based";
         break;
      case UNKNOWN:
         name = "unknown";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return name;
   }
}
