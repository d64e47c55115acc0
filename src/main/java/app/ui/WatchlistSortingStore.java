/*
 * Stores watchlist sorting settings in a per-user SharedPreferences file and exposes them as
 * reactive streams. A BehaviorSubject holds the preferences object and gets it again whenever any
 * key changes. Every flow maps that object to one value: the sort mode int, or a descriptor list
 * parsed from JSON. Any write, even to an unrelated key, makes every flow re-emit. clear must be
 * called to stop the change listener.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors;

import java.util.List;

public final class WatchlistSortingStore implements WatchlistSortingController {
   public static final WatchlistSortingStore.Companion Companion = new WatchlistSortingStore.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 8;
   public final SharedPreferences preferences;
   public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
   /**
    * A BehaviorSubject seeded with the preferences, so each new subscriber at once gets the
    * current values.
    */
   public final BehaviorSubject settings;

   public WatchlistSortingStore(Context ctx, String userId) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(userId, "userId");
      // The userId is appended to a fixed prefix, so each user has a separate file. Mode 0 makes
      // the file private to the app.
      this.preferences = ctx.getSharedPreferences("!DXprefs!.Watchlists." + userId, 0);
      BehaviorSubject subject = BehaviorSubject.createDefault(this.preferences);
      Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
      this.settings = subject;
      // The listener is kept in a field because SharedPreferences does not hold listeners
      // strongly. A listener that is not referenced elsewhere could be collected and stop firing.
      this.preferenceListener = (prefs, key) -> _init_$lambda$0(this, prefs, key);
      this.preferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
   }
   
   public static final void _init_$lambda$0(WatchlistSortingStore this$0, SharedPreferences prefs, String key) {
      // The changed key is ignored, and the whole preferences object is pushed again.
      this$0.settings.onNext(prefs);
   }

   public static final Integer getSortModeFlow$lambda$1(SharedPreferences it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Returns -1 when no sort mode has been saved.
      return it.getInt(".key_default_watchlist", -1);
   }

   public static final Integer getSortModeFlow$lambda$2(Function1 mapper, Object prefs) {
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      return (Integer) mapper.invoke(prefs);
   }

   public static final List observeSorting$lambda$3(String key, SharedPreferences it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String json = it.getString(key, "");
      // When the key is missing, the empty string parses to null in Gson, and getList on null
      // throws NullPointerException. Malformed JSON throws JsonSyntaxException. A null list fails
      // checkNotNull. All of these are RuntimeExceptions and are caught below.
      try {
         List descriptors = ((ListOfWatchlistSortingDescriptors) new Gson().fromJson(json, new SortingDescriptorsListType())).getList();
         Intrinsics.checkNotNull(descriptors);
         return descriptors;
      } catch (RuntimeException e) {
         // Missing or unreadable stored data yields an empty list
         return CollectionsKt.emptyList();
      }
   }

   public static final List observeSorting$lambda$4(Function1 mapper, Object prefs) {
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      return (List) mapper.invoke(prefs);
   }
   
   /**
    * The whole object is written as one JSON string. apply updates memory at once and disk later.
    * The listener then fires, and the flows re-emit.
    */
   public final void saveSorting(String key, ListOfWatchlistSortingDescriptors data) {
      String json = (new Gson()).toJson(data);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      this.preferences.edit().putString(key, json).apply();
   }

   @Override
   public void clear() {
      // Only stops further emissions; the subject is not completed, so subscribers stay
      // subscribed.
      this.preferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
   }

   @Override
   public void setSortMode(int mode) {
      this.preferences.edit().putInt(".key_default_watchlist", mode).apply();
   }

   @Override
   public void setSortingDescriptors(ListOfWatchlistSortingDescriptors sortingData) {
      Intrinsics.checkNotNullParameter(sortingData, "sortingData");
      // Writes to the private key, which getDescriptorsFlow reads.
      this.saveSorting(".key_private_watchlist_sorting", sortingData);
   }

   @Override
   public void updateSortingDescriptors(ListOfWatchlistSortingDescriptors sortingData) {
      Intrinsics.checkNotNullParameter(sortingData, "sortingData");
      // Writes to the public key, which getSortingFlow reads.
      this.saveSorting(".key_public_watchlist_sorting", sortingData);
   }

   @Override
   public Observable getDescriptorsFlow() {
      return this.observeSorting(".key_private_watchlist_sorting");
   }

   @Override
   public Observable getSortingFlow() {
      return this.observeSorting(".key_public_watchlist_sorting");
   }

   @Override
   public Observable getSortModeFlow() {
      Function1 mapper = prefs -> getSortModeFlow$lambda$1((SharedPreferences) prefs);
      Observable mapped = this.settings.map(value -> getSortModeFlow$lambda$2(mapper, value));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   /**
    * Each emission re-reads and re-parses the key with a fresh Gson, so subscribers get a new list
    * after every change to the preferences file.
    */
   public final Observable observeSorting(final String key) {
      Function1 mapper = prefs -> observeSorting$lambda$3(key, (SharedPreferences) prefs);
      Observable mapped = this.settings.map(value -> observeSorting$lambda$4(mapper, value));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
