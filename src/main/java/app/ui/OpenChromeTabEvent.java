/*
 * Analytics event "open_chrome_tab" that carries the uri as its "url" param. checkNotNullParameter
 * rejects a null uri before the event is built.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OpenChromeTabEvent extends AnalyticsEvent2 {
   public OpenChromeTabEvent(String uri) {
      super("open_chrome_tab", EventParams.pair("url", checked(uri, "uri")));
   }

   private static String checked(String param, String name) {
      Intrinsics.checkNotNullParameter(param, name);
      return param;
   }
}
