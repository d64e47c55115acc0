/*
 * Holds a navigation route string together with the typed arguments it declares, and offers
 * helpers to build both. Child routes join a base route and a segment with '/', where the base is
 * either a string or another NavRoute. The static helpers delegate to one shared NavArgFactory.
 * That factory wraps androidx navArgument to create arguments of a given NavType and appends
 * URI-encoded query parameters. fillParam puts a value in place of a {name} placeholder.
 */
package com.fenvetro.aurora.mobile.android.navigation;

import android.net.Uri;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class NavRoute {
   /**
    * Created once in the static initializer. The static arg helpers call into it, and its intArg,
    * longArg and boolArg call back into NavRoute.typedArg, which ends in the factory's own
    * typedArg.
    */
   public static final NavArgFactory argFactory;
   public static final int $stable;
   public final String route;
   public final NamedNavArgument[] navArgs;

   public NavRoute(String route, NamedNavArgument... navArgs) {
      super();
      this.route = route;
      this.navArgs = navArgs;
   }

   public static final NamedNavArgument boolArg(String name) {
      return argFactory.boolArg(name);
   }

   public static final NamedNavArgument intArg(String name) {
      return argFactory.intArg(name);
   }

   public static final NamedNavArgument longArg(String name) {
      return argFactory.longArg(name);
   }

   public static final NamedNavArgument typedArg(String name, NavType<?> type) {
      return argFactory.typedArg(name, type);
   }

   public static final String appendQueryParam(String $this$appendQueryParam, String name, String value) {
      return argFactory.appendQueryParam($this$appendQueryParam, name, value);
   }

   public NamedNavArgument[] getNavArgs() {
      return this.navArgs;
   }

   public String getRoute() {
      return this.route;
   }

   /**
    * Replaces every case-sensitive occurrence of {paramName} with String.valueOf(value). For
    * example, "user/{id}" with id and 42 gives "user/42", and a null value inserts the text
    * "null".
    */
   public final String fillParam(String $this$fillParam, String paramName, Object value) {
      return StringsKt.replace($this$fillParam, (new StringBuilder()).append('{').append(paramName).append('}').toString(), String.valueOf(value), false);
   }

   // Nests the route below the base route, separated by '/'.
   public NavRoute(String baseRoute, String route, NamedNavArgument... navArgs) {
      // For example, base "home" and route "settings" give "home/settings"; the arguments are
      // copied into a new array before delegating.
      this(baseRoute + "/" + route, Arrays.copyOf(navArgs, navArgs.length));
   }

   public NavRoute(NavRoute baseRoute, String route, NamedNavArgument... navArgs) {
      // Only the base's route string is used; the base's own navArgs are not carried into the new
      // route.
      this(baseRoute.getRoute(), route, Arrays.copyOf(navArgs, navArgs.length));
   }

   static {
      argFactory = new NavArgFactory((DefaultConstructorMarker)null);
      $stable = 8;
   }

   public static final class NavArgFactory {
      public NavArgFactory() {
      }

      public final NamedNavArgument intArg(String name) {
         return NavRoute.typedArg(name, (NavType)NavType.IntType);
      }

      public final NamedNavArgument longArg(String name) {
         return NavRoute.typedArg(name, (NavType)NavType.LongType);
      }

      public final NamedNavArgument boolArg(String name) {
         return NavRoute.typedArg(name, (NavType)NavType.BoolType);
      }

      public final NamedNavArgument typedArg(String name, NavType<?> type) {
         // The builder lambda only sets the type, so nullability and default value stay as
         // navArgument's builder leaves them.
         NamedNavArgument argument = NamedNavArgumentKt.navArgument(name, builder -> typedArg$lambda$1(type, (NavArgumentBuilder) builder));
         return argument;
      }

      public static final Unit typedArg$lambda$1(NavType $type, NavArgumentBuilder $this$navArgument) {
         Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
         $this$navArgument.setType($type);
         return Unit.INSTANCE;
      }

      // Appends "name=value" with '?' or '&' as needed; a null value leaves the route unchanged.
      public final String appendQueryParam(String $this$appendQueryParam, String name, String value) {
         Intrinsics.checkNotNullParameter($this$appendQueryParam, "<this>");
         Intrinsics.checkNotNullParameter(name, "name");
         if (value != null) {
            // Any '?' already in the string switches the separator to '&'. For example, "list"
            // with page and "2" becomes "list?page=2"; adding q and "a b" then gives
            // "list?page=2&q=a%20b". Only the value is encoded, not the name.
            return $this$appendQueryParam + (StringsKt.contains($this$appendQueryParam, '?', false) ? '&' : '?') + name + "=" + Uri.encode(value);
         }

         return $this$appendQueryParam;
      }

      public NavArgFactory(final DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
