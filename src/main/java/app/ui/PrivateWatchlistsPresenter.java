/*
 * Presents the user's private watchlists. State and loading are delegated to
 * PrivateWatchlistsModel, while the outcome of each user action is pushed as a WatchlistAction
 * onto a PublishSubject that callers observe through getChanges. select, delete, rename and
 * onCreate chain model calls with analytics tracking and dispatches. The static helpers are the
 * bodies of those lambdas, and the passes and apply helpers turn Kotlin functions into predicates
 * and mappers. Every error handler returns true or is followed by an always-true predicate, so
 * model errors become a Failed action.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events$Watchlist$Selector$WatchlistType;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors;

import app.ui.Completable;
import io.reactivex.Observable;
import app.ui.Single;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateWatchlistsPresenter implements WatchlistsContract {
	public final PrivateWatchlistsModel watchlistsModel;
	public final Function1 openCreateWatchlist;
	/**
	 * Carries the actions sent by dispatch. A PublishSubject delivers only to observers subscribed
	 * at the moment of emission, so a late subscriber misses earlier actions.
	 */
	public final PublishSubject subject;
	/**
	 * Read-only view of subject, built once with hide, so observers of getChanges cannot push
	 * actions or cast it back to the subject.
	 */
	public final Observable changes;

	public PrivateWatchlistsPresenter(PrivateWatchlistsModel privateWatchlistsModel, Function1 openCreateWatchlist) {
		Intrinsics.checkNotNullParameter(privateWatchlistsModel, "privateWatchlistsModel");
		Intrinsics.checkNotNullParameter(openCreateWatchlist, "openCreateWatchlist");
		this.watchlistsModel = privateWatchlistsModel;
		this.openCreateWatchlist = openCreateWatchlist;
		PublishSubject created = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(created, "create(...)");
		this.subject = created;
		Observable hidden = this.subject.hide();
		Intrinsics.checkNotNullExpressionValue(hidden, "hide(...)");
		this.changes = hidden;
	}

	/**
	 * Runs after a successful delete: dispatches Deleted first, then tracks the deletion under the
	 * watchlist's name.
	 */
	public static final void trackRenamed(PrivateWatchlistsPresenter presenter, WatchlistScreenData data) {
		presenter.dispatch(new WatchlistAction.Deleted(data));
		Analytics.instance().track(new WatchlistDeletedEvent(data.getName()));
	}

	/**
	 * Delete error path: dispatches Failed, then tracks the failure with the error message, or an
	 * empty string when the message is null. Returning true makes onErrorComplete swallow the
	 * error.
	 */
	public static final boolean trackDeleteError(PrivateWatchlistsPresenter presenter, WatchlistScreenData data, Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		presenter.dispatch(new WatchlistAction.Failed(it));
		String message;
		Analytics.instance().track(new WatchlistDeleteFailedEvent((message = it.getMessage()) == null ? "" : message, data.getName()));
		return true;
	}

	/**
	 * Unboxes a Kotlin function's Boolean result so it can act as a predicate; a non-Boolean
	 * result throws ClassCastException.
	 */
	public static final boolean passesFilter(Function1 filter, Object p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return (Boolean) filter.invoke(p0);
	}

	/**
	 * Dispatches Updated with the selected watchlist and the value the model loaded for it.
	 */
	public static final Unit applyRename(PrivateWatchlistsPresenter presenter, WatchlistScreenData data, WatchlistScreenData newWatchlist) {
		Intrinsics.checkNotNullParameter(newWatchlist, "newWatchlist");
		presenter.dispatch(new WatchlistAction.Updated(data, newWatchlist));
		return Unit.INSTANCE;
	}

	/**
	 * Calls the mapper and casts its result to Unit, giving map a value that ignoreElement then
	 * discards.
	 */
	public static final Unit applyMapper(Function1 mapper, Object p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return (Unit) mapper.invoke(p0);
	}

	/**
	 * Select error path: dispatches Failed without any tracking and always asks for the error to
	 * be completed.
	 */
	public static final boolean handleDeleteError(PrivateWatchlistsPresenter presenter, Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		presenter.dispatch(new WatchlistAction.Failed(it));
		return true;
	}

	public static final boolean passesPredicate(Function1 predicate, Object p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return (Boolean) predicate.invoke(p0);
	}

	/**
	 * Tracks the rename with the new and old names, then dispatches Renamed with the old name
	 * first.
	 */
	public static final void trackRename(String newName, WatchlistScreenData data, PrivateWatchlistsPresenter presenter) {
		Analytics.instance().track(new WatchlistRenamedEvent(newName, data.getName()));
		presenter.dispatch(new WatchlistAction.Renamed(data.getName(), newName));
	}

	/**
	 * Rename error path: tracks the failure first, then dispatches Failed. Like the other error
	 * handlers, it returns true.
	 */
	public static final boolean handleRenameError(String newName, WatchlistScreenData data, PrivateWatchlistsPresenter presenter, Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		String message;
		Analytics.instance().track(new WatchlistRenameFailedEvent((message = it.getMessage()) == null ? "" : message, newName, data.getName()));
		presenter.dispatch(new WatchlistAction.Failed(it));
		return true;
	}

	public static final boolean passesRenameFilter(Function1 filter, Object p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return (Boolean) filter.invoke(p0);
	}

	/**
	 * Passes the loaded value to the openCreateWatchlist callback given at construction.
	 */
	public static final Unit openCreate(PrivateWatchlistsPresenter presenter, WatchlistScreenData watchlistScreenData) {
		Intrinsics.checkNotNullParameter(watchlistScreenData, "watchlistScreenData");
		presenter.openCreateWatchlist.invoke(watchlistScreenData);
		return Unit.INSTANCE;
	}

	public static final Unit applyCreateMapper(Function1 mapper, Object p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return (Unit) mapper.invoke(p0);
	}

	/**
	 * onCreate error path: dispatches Failed and returns Unit, because it serves as a side effect,
	 * not a predicate.
	 */
	public static final Unit handleLoadError(PrivateWatchlistsPresenter presenter, Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		presenter.dispatch(new WatchlistAction.Failed(it));
		return Unit.INSTANCE;
	}

	/**
	 * Emits on the subject, so current observers of getChanges receive the action synchronously on
	 * the calling thread.
	 */
	public final void dispatch(WatchlistAction action) {
		this.subject.onNext(action);
	}

	@Override // app.ui.WatchlistsContract
	public void setData(ListOfWatchlistSortingDescriptors newData) {
		Intrinsics.checkNotNullParameter(newData, "data");
		this.watchlistsModel.setData(newData);
	}

	@Override // app.ui.WatchlistsContract
	public Observable getState() {
		return this.watchlistsModel.getState();
	}

	@Override // app.ui.WatchlistsContract
	public Observable getChanges() {
		return this.changes;
	}

	@Override // app.ui.WatchlistsContract
	public Completable select(WatchlistScreenData watchlist) {
		Intrinsics.checkNotNullParameter(watchlist, "watchlist");
		Analytics.instance().track(new WatchlistSelectedEvent(watchlist.getName(), Events$Watchlist$Selector$WatchlistType.PRIVATE));

		Single onSelected = this.watchlistsModel.load(watchlist.getId());
		Function1 dispatchRenamed = w -> applyRename(this, watchlist, (WatchlistScreenData) w);

		Completable completable = onSelected.map(o -> applyMapper(dispatchRenamed, o)).ignoreElement();
		Function1 isDeleteError = t -> handleDeleteError(this, (Throwable) t);
		Completable onErrorComplete = completable.onErrorComplete(t -> passesPredicate(isDeleteError, t));
		Intrinsics.checkNotNullExpressionValue(onErrorComplete, "onErrorComplete(...)");
		return onErrorComplete;
	}

	@Override // app.ui.WatchlistsContract
	public Completable delete(WatchlistScreenData watchlist) {
		Intrinsics.checkNotNullParameter(watchlist, "watchlist");
		PrivateWatchlistsPresenter frp = this;
		Completable onDeleted = this.watchlistsModel.delete(watchlist).doOnComplete(() -> trackRenamed(frp, watchlist));
		Function1 isCreateError = t -> trackDeleteError(this, watchlist, (Throwable) t);
		Completable onErrorComplete = onDeleted.onErrorComplete(t -> passesFilter(isCreateError, t));
		Intrinsics.checkNotNullExpressionValue(onErrorComplete, "onErrorComplete(...)");
		return onErrorComplete;
	}

	@Override // app.ui.WatchlistsContract
	public void hide(WatchlistScreenData watchlist) {
		Intrinsics.checkNotNullParameter(watchlist, "watchlist");
		watchlistsModel.hide(watchlist);
	}

	@Override // app.ui.WatchlistsContract
	public void rename(WatchlistScreenData watchlist, String newName) {
		Intrinsics.checkNotNullParameter(watchlist, "watchlist");
		Intrinsics.checkNotNullParameter(newName, "newName");
		PrivateWatchlistsPresenter frp = this;
		Completable onRenamed = this.watchlistsModel.rename(watchlist, newName).doOnComplete(() -> trackRename(newName, watchlist, frp));
		Function1 isRenameError = t -> handleRenameError(newName, watchlist, this, (Throwable) t);
		onRenamed.onErrorComplete(t -> passesRenameFilter(isRenameError, t)).subscribe();
	}

	@Override // app.ui.WatchlistsContract
	public void onCreate() {
		Single onCreated = watchlistsModel.loadAll(WatchlistFilters.defaultFilter());
		Function1 dispatchCreated = w -> openCreate(this, (WatchlistScreenData) w);

		// doOnError dispatches Failed; the error is then completed so it does not reach the
		// subscriber.
		onCreated.map(o -> applyCreateMapper(dispatchCreated, o)).doOnError(e -> handleLoadError(this, (Throwable) e)).ignoreElement().onErrorComplete(t -> true).subscribe();
	}
}
