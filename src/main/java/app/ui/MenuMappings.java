/*
 * Turns a menu response transfer object into a list of NavigationItem values using seven
 * TypePairMatcher objects gathered in menuMappings, each pairing a source and a target class with
 * one converter. Converters never call each other directly: they ask the MappingParamsProvider
 * scope to map a value between two classes, with an empty parameter holder. toMenuItems requests
 * NavigationItem for each MenuItemTO, toMenuItem narrows that to Title, Separator, Link or
 * PrimaryButton, and the Link and PrimaryButton converters ask again for an AppUrl. Apart from the
 * list, the methods keep no state.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.AppUrl;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemDisplayTypeEnum;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuItemTypeEnum;
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO;
import com.fenvetro.mobile.dxplatform.api.menu.UrlParamTO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MenuMappings {
   /**
    * Built once at class initialization; all seven source-target pairs are distinct, and each
    * entry is a new matcher created by its factory.
    */
   public static final List menuMappings = ArrayFactory.listOf(new TypePairMatcher[]{menuResponseMapping(), menuItemMapping(), emptyItemMapping(), textItemMapping(), actionItemMapping(), linkItemMapping(), appUrlMapping()});

   /**
    * Factory for the MenuItemTO to AppUrl matcher; the other six factories below follow the same
    * shape with a different pair and converter.
    */
   public static final TypePairMatcher appUrlMapping() {
      // The lambda holds the casts, so apply can accept any Object; a source that is not a
      // MenuItemTO fails here with ClassCastException.
      Function2 mapper = (scope, from) -> toAppUrl((MappingParamsProvider) scope, (MenuItemTO) from);
      // getFrom, getTo and toString each repeat the same two classes, so changing the pair means
      // editing all three.
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue kFrom, NamedValue kTo) {
            // Matching is left to the shared matchesTypes helper, given this matcher and the
            // requested pair.
            return TypePairMatcher.Matcher.matchesTypes(this, kFrom, kTo);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            // A null scope or source throws before the converter runs.
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(from, "from");
            return mapper.invoke(scope, from);
         }

         @Override
         public NamedValue getTo() {
            return JvmClassMappingKt.getKotlinClass(AppUrl.class);
         }

         @Override
         public NamedValue getFrom() {
            return JvmClassMappingKt.getKotlinClass(MenuItemTO.class);
         }

         @Override
         public String toString() {
            // Yields text of the form Mapping(kFrom=..., kTo=...), built from the same classes
            // getFrom and getTo return.
            return "Mapping(kFrom=" + JvmClassMappingKt.getKotlinClass(MenuItemTO.class) + ", kTo=" + JvmClassMappingKt.getKotlinClass(AppUrl.class) + ")";
         }
      };
   }

   /**
    * Builds an AppUrl from the item's url, a type picked from the item type, and one Param per URL
    * parameter.
    */
   public static final AppUrl toAppUrl(MappingParamsProvider $this$Mapping, MenuItemTO item) {
      Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
      Intrinsics.checkNotNullParameter(item, "item");
      String url = item.getUrl();
      // A null url throws here instead of reaching the AppUrl constructor.
      Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
      MenuItemTypeEnum itemType = item.getType();
      AppUrl.Type type;
      // IN_APP, INTERNAL_WEB and EXTERNAL_WEB map one to one onto AppUrl.Type; TITLE, SEPARATOR,
      // null or any other type throws IllegalStateException. toMenuItem sends only these three
      // item types to Link or PrimaryButton, the targets whose converters request an AppUrl.
      if (Intrinsics.areEqual(itemType, MenuItemTypeEnum.IN_APP)) {
         type = AppUrl.Type.IN_APP;
      } else if (Intrinsics.areEqual(itemType, MenuItemTypeEnum.INTERNAL_WEB)) {
         type = AppUrl.Type.INTERNAL_WEB;
      } else {
         if (!Intrinsics.areEqual(itemType, MenuItemTypeEnum.EXTERNAL_WEB)) {
            String message = ("MenuItemTO with type " + item.getType() + " cannot be mapped to AppUrl").toString();
            throw new IllegalStateException(message);
         }

         type = AppUrl.Type.EXTERNAL_WEB;
      }

      Iterable params = item.getParams();
      Intrinsics.checkNotNullExpressionValue(params, "getParams(...)");
      // Only sets the starting capacity from params, with 10 as fallback; the loop still adds
      // every parameter.
      ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(params, 10));

      // Keeps the parameter order and copies just the name; for params named a and b the result
      // holds Param(a) then Param(b).
      for (UrlParamTO it : (Iterable<UrlParamTO>) params) {
         String paramName = it.getName();
         Intrinsics.checkNotNullExpressionValue(paramName, "getName(...)");
         destination.add(new AppUrl.Param(paramName));
      }

      return new AppUrl(url, type, destination);
   }

   /**
    * Factory for the MenuItemTO to NavigationItem.Link matcher, backed by toActionItem; toMenuItem
    * requests this target for the LINK display type.
    */
   public static final TypePairMatcher actionItemMapping() {
      Function2 mapper = (scope, from) -> toActionItem((MappingParamsProvider) scope, (MenuItemTO) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue kFrom, NamedValue kTo) {
            return TypePairMatcher.Matcher.matchesTypes(this, kFrom, kTo);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(from, "from");
            return mapper.invoke(scope, from);
         }

         @Override
         public NamedValue getTo() {
            return JvmClassMappingKt.getKotlinClass(NavigationItem.Link.class);
         }

         @Override
         public NamedValue getFrom() {
            return JvmClassMappingKt.getKotlinClass(MenuItemTO.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + JvmClassMappingKt.getKotlinClass(MenuItemTO.class) + ", kTo=" + JvmClassMappingKt.getKotlinClass(NavigationItem.Link.class) + ")";
         }
      };
   }

   /**
    * Builds a Link from the item's name, its subtitle with blank values dropped, and an AppUrl
    * resolved through the scope.
    */
   public static final NavigationItem.Link toActionItem(MappingParamsProvider $this$Mapping, MenuItemTO menu) {
      Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
      Intrinsics.checkNotNullParameter(menu, "menu");
      String name = menu.getName();
      // A null name throws here, so every Link built here has a name.
      Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
      String subtitle = menu.getSubtitle();
      String shownSubtitle;
      // A null subtitle stays null, one that StringSearchUtils.isBlank accepts also becomes null,
      // and any other is kept unchanged, so views see a single absent case.
      if (subtitle == null) {
         shownSubtitle = null;
      } else {
         String it = subtitle;
         String nonBlank;
         if (StringSearchUtils.isBlank(it)) {
            nonBlank = null;
         } else {
            nonBlank = it;
         }

         shownSubtitle = nonBlank;
      }

      // Routed through the scope rather than calling toAppUrl directly, with an empty parameter
      // list; with the matchers here, an item type outside IN_APP, INTERNAL_WEB and EXTERNAL_WEB
      // throws inside toAppUrl.
      AppUrl url = (AppUrl) $this$Mapping.map(menu, JvmClassMappingKt.getKotlinClass(MenuItemTO.class), JvmClassMappingKt.getKotlinClass(AppUrl.class), ParametersHolder2.of(new MappingParam[0]));
      return new NavigationItem.Link(name, shownSubtitle, url);
   }

   /**
    * Factory for the MenuItemTO to NavigationItem matcher, backed by toMenuItem; toMenuItems
    * requests this base target for every item.
    */
   public static final TypePairMatcher menuItemMapping() {
      Function2 mapper = (scope, from) -> toMenuItem((MappingParamsProvider) scope, (MenuItemTO) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue kFrom, NamedValue kTo) {
            return TypePairMatcher.Matcher.matchesTypes(this, kFrom, kTo);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(from, "from");
            return mapper.invoke(scope, from);
         }

         @Override
         public NamedValue getTo() {
            return JvmClassMappingKt.getKotlinClass(NavigationItem.class);
         }

         @Override
         public NamedValue getFrom() {
            return JvmClassMappingKt.getKotlinClass(MenuItemTO.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + JvmClassMappingKt.getKotlinClass(MenuItemTO.class) + ", kTo=" + JvmClassMappingKt.getKotlinClass(NavigationItem.class) + ")";
         }
      };
   }

   // Picks the target item type from the menu item's type and, for link types, its display type.
   public static final NavigationItem toMenuItem(MappingParamsProvider $this$Mapping, MenuItemTO it) {
      Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
      Intrinsics.checkNotNullParameter(it, "it");
      // A null type matches none of the comparisons below, since areEqual returns false against
      // each constant, and ends in the Separator branch.
      MenuItemTypeEnum type = it.getType();
      NavigationItem result;
      if (Intrinsics.areEqual(type, MenuItemTypeEnum.TITLE)) {
         // Each branch asks the scope again with a narrower target class, so the item is built by
         // the matcher for that subtype, not here.
         result = (NavigationItem) $this$Mapping.map(it, JvmClassMappingKt.getKotlinClass(MenuItemTO.class), JvmClassMappingKt.getKotlinClass(NavigationItem.Title.class), ParametersHolder2.of(new MappingParam[0]));
      } else if (Intrinsics.areEqual(type, MenuItemTypeEnum.SEPARATOR)) {
         result = (NavigationItem) $this$Mapping.map(it, JvmClassMappingKt.getKotlinClass(MenuItemTO.class), JvmClassMappingKt.getKotlinClass(NavigationItem.Separator.class), ParametersHolder2.of(new MappingParam[0]));
      } else if (!Intrinsics.areEqual(type, MenuItemTypeEnum.INTERNAL_WEB) && !Intrinsics.areEqual(type, MenuItemTypeEnum.EXTERNAL_WEB) && !Intrinsics.areEqual(type, MenuItemTypeEnum.IN_APP)) {
         result = (NavigationItem) $this$Mapping.map(it, JvmClassMappingKt.getKotlinClass(MenuItemTO.class), JvmClassMappingKt.getKotlinClass(NavigationItem.Separator.class), ParametersHolder2.of(new MappingParam[0]));
      } else {
         // The three URL item types split on display type: LINK gives Link, PRIMARY_BUTTON gives
         // PrimaryButton, and null or any other value gives Separator. For example EXTERNAL_WEB
         // with PRIMARY_BUTTON yields a PrimaryButton whose AppUrl type is EXTERNAL_WEB.
         MenuItemDisplayTypeEnum displayType = it.getDisplayType();
         if (Intrinsics.areEqual(displayType, MenuItemDisplayTypeEnum.LINK)) {
            result = (NavigationItem) $this$Mapping.map(it, JvmClassMappingKt.getKotlinClass(MenuItemTO.class), JvmClassMappingKt.getKotlinClass(NavigationItem.Link.class), ParametersHolder2.of(new MappingParam[0]));
         } else if (Intrinsics.areEqual(displayType, MenuItemDisplayTypeEnum.PRIMARY_BUTTON)) {
            result = (NavigationItem) $this$Mapping.map(it, JvmClassMappingKt.getKotlinClass(MenuItemTO.class), JvmClassMappingKt.getKotlinClass(NavigationItem.PrimaryButton.class), ParametersHolder2.of(new MappingParam[0]));
         } else {
            result = (NavigationItem) $this$Mapping.map(it, JvmClassMappingKt.getKotlinClass(MenuItemTO.class), JvmClassMappingKt.getKotlinClass(NavigationItem.Separator.class), ParametersHolder2.of(new MappingParam[0]));
         }
      }

      return result;
   }

   /**
    * Factory for the MenuResponseTO to List matcher, the entry point that converts a whole
    * response through toMenuItems.
    */
   public static final TypePairMatcher menuResponseMapping() {
      Function2 mapper = (scope, from) -> toMenuItems((MappingParamsProvider) scope, (MenuResponseTO) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue kFrom, NamedValue kTo) {
            return TypePairMatcher.Matcher.matchesTypes(this, kFrom, kTo);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(from, "from");
            return mapper.invoke(scope, from);
         }

         @Override
         public NamedValue getTo() {
            // The target is the raw List class with no element type, so callers match this entry
            // by asking for List.
            return JvmClassMappingKt.getKotlinClass(List.class);
         }

         @Override
         public NamedValue getFrom() {
            return JvmClassMappingKt.getKotlinClass(MenuResponseTO.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + JvmClassMappingKt.getKotlinClass(MenuResponseTO.class) + ", kTo=" + JvmClassMappingKt.getKotlinClass(List.class) + ")";
         }
      };
   }

   /**
    * Returns one NavigationItem per menu item, in the response's order, so the result has the same
    * length; an empty response gives an empty list.
    */
   public static final List toMenuItems(MappingParamsProvider $this$Mapping, MenuResponseTO it) {
      Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
      Intrinsics.checkNotNullParameter(it, "it");
      Iterable menuItems = it.getMenuItems();
      Intrinsics.checkNotNullExpressionValue(menuItems, "getMenuItems(...)");
      ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(menuItems, 10));

      for (MenuItemTO menuItem : (Iterable<MenuItemTO>) menuItems) {
         // Requests the base NavigationItem target so toMenuItem picks the subtype per item; a
         // conversion that throws aborts the whole list.
         NavigationItem item = (NavigationItem) $this$Mapping.map(menuItem, JvmClassMappingKt.getKotlinClass(MenuItemTO.class), JvmClassMappingKt.getKotlinClass(NavigationItem.class), ParametersHolder2.of(new MappingParam[0]));
         destination.add(item);
      }

      return destination;
   }

   /**
    * Factory for the MenuItemTO to NavigationItem.PrimaryButton matcher, backed by toLinkItem;
    * toMenuItem requests this target for the PRIMARY_BUTTON display type.
    */
   public static final TypePairMatcher linkItemMapping() {
      Function2 mapper = (scope, from) -> toLinkItem((MappingParamsProvider) scope, (MenuItemTO) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue kFrom, NamedValue kTo) {
            return TypePairMatcher.Matcher.matchesTypes(this, kFrom, kTo);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(from, "from");
            return mapper.invoke(scope, from);
         }

         @Override
         public NamedValue getTo() {
            return JvmClassMappingKt.getKotlinClass(NavigationItem.PrimaryButton.class);
         }

         @Override
         public NamedValue getFrom() {
            return JvmClassMappingKt.getKotlinClass(MenuItemTO.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + JvmClassMappingKt.getKotlinClass(MenuItemTO.class) + ", kTo=" + JvmClassMappingKt.getKotlinClass(NavigationItem.PrimaryButton.class) + ")";
         }
      };
   }

   /**
    * Builds a PrimaryButton the same way toActionItem builds a Link: name, subtitle with blanks
    * turned to null, and an AppUrl from the scope.
    */
   public static final NavigationItem.PrimaryButton toLinkItem(MappingParamsProvider $this$Mapping, MenuItemTO menu) {
      Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
      Intrinsics.checkNotNullParameter(menu, "menu");
      String name = menu.getName();
      Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
      String subtitle = menu.getSubtitle();
      String shownSubtitle;
      if (subtitle == null) {
         shownSubtitle = null;
      } else {
         String it = subtitle;
         String nonBlank;
         if (StringSearchUtils.isBlank(it)) {
            nonBlank = null;
         } else {
            nonBlank = it;
         }

         shownSubtitle = nonBlank;
      }

      // The AppUrl comes from the scope's MenuItemTO to AppUrl matcher, which throws for item
      // types other than IN_APP, INTERNAL_WEB and EXTERNAL_WEB.
      AppUrl url = (AppUrl) $this$Mapping.map(menu, JvmClassMappingKt.getKotlinClass(MenuItemTO.class), JvmClassMappingKt.getKotlinClass(AppUrl.class), ParametersHolder2.of(new MappingParam[0]));
      return new NavigationItem.PrimaryButton(name, shownSubtitle, url);
   }

   /**
    * Factory for the MenuItemTO to NavigationItem.Separator matcher, backed by toEmptyItem;
    * toMenuItem sends SEPARATOR items and every unmatched case to this target.
    */
   public static final TypePairMatcher emptyItemMapping() {
      Function2 mapper = (scope, from) -> toEmptyItem((MappingParamsProvider) scope, (MenuItemTO) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue kFrom, NamedValue kTo) {
            return TypePairMatcher.Matcher.matchesTypes(this, kFrom, kTo);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(from, "from");
            return mapper.invoke(scope, from);
         }

         @Override
         public NamedValue getTo() {
            return JvmClassMappingKt.getKotlinClass(NavigationItem.Separator.class);
         }

         @Override
         public NamedValue getFrom() {
            return JvmClassMappingKt.getKotlinClass(MenuItemTO.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + JvmClassMappingKt.getKotlinClass(MenuItemTO.class) + ", kTo=" + JvmClassMappingKt.getKotlinClass(NavigationItem.Separator.class) + ")";
         }
      };
   }

   /**
    * Ignores the item's fields and returns the shared Separator instance, so all separators
    * produced here are one object.
    */
   public static final NavigationItem.Separator toEmptyItem(MappingParamsProvider $this$Mapping, MenuItemTO it) {
      Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
      Intrinsics.checkNotNullParameter(it, "it");
      return NavigationItem.Separator.instance;
   }

   /**
    * Factory for the MenuItemTO to NavigationItem.Title matcher, backed by toTextItem and
    * requested by toMenuItem for TITLE items.
    */
   public static final TypePairMatcher textItemMapping() {
      Function2 mapper = (scope, from) -> toTextItem((MappingParamsProvider) scope, (MenuItemTO) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue kFrom, NamedValue kTo) {
            return TypePairMatcher.Matcher.matchesTypes(this, kFrom, kTo);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(from, "from");
            return mapper.invoke(scope, from);
         }

         @Override
         public NamedValue getTo() {
            return JvmClassMappingKt.getKotlinClass(NavigationItem.Title.class);
         }

         @Override
         public NamedValue getFrom() {
            return JvmClassMappingKt.getKotlinClass(MenuItemTO.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + JvmClassMappingKt.getKotlinClass(MenuItemTO.class) + ", kTo=" + JvmClassMappingKt.getKotlinClass(NavigationItem.Title.class) + ")";
         }
      };
   }

   /**
    * Keeps only the item's name; subtitle, url and params play no part in a Title.
    */
   public static final NavigationItem.Title toTextItem(MappingParamsProvider $this$Mapping, MenuItemTO it) {
      Intrinsics.checkNotNullParameter($this$Mapping, "$this$Mapping");
      Intrinsics.checkNotNullParameter(it, "it");
      String name = it.getName();
      // A null name throws here instead of producing an untitled Title.
      Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
      return new NavigationItem.Title(name);
   }
}
