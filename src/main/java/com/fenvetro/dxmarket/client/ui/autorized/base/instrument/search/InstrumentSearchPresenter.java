/*
 * Turns typed search queries into a stream of search states. search hands each query to the search
 * source and pushes it into a subject seeded with an empty string. The state stream switch-maps
 * every query either to a single EmptyState or to the source's results mapped into loading,
 * no-result or has-result states tagged with that query. Because switchMap is used, a new query
 * drops the previous query's result stream.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.ui.BehaviorSubject;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import app.ui.ObservableSource;
import app.ui.SearchObservables;
import app.ui.SearchResult;

public final class InstrumentSearchPresenter implements InstrumentSearchView {
    public final SearchObservables searchObservables;
    /**
     * Seeded with "", so a subscriber to the state stream first receives EmptyState before any
     * call to search.
     */
    public final BehaviorSubject<String> queryRelay;
    public final Observable stateObservable;

    public InstrumentSearchPresenter(SearchObservables searchObservables) {
        Intrinsics.checkNotNullParameter(searchObservables, "searchObservables");
        this.searchObservables = searchObservables;
        BehaviorSubject subject = BehaviorSubject.createDefault("");
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.queryRelay = subject;
        // Create the searchFor function implementation
        Function1 searchForFn = query -> searchFor(this, (String) query);
        // switchMap unsubscribes from the previous query's results when a new query arrives, so
        // results for an older query stop reaching the state stream.
        Observable switched = this.queryRelay.switchMap(query -> mapToSearch(searchForFn, query));
        Intrinsics.checkNotNullExpressionValue(switched, "switchMap(...)");
        this.stateObservable = switched;
    }

    public static final ObservableSource searchFor(InstrumentSearchPresenter presenter, String query) {
        Intrinsics.checkNotNullParameter((Object)query, "query");
        ObservableSource source;
        // An empty query yields exactly one EmptyState without subscribing to the results stream;
        // any non-empty query maps every result from the source.
        if (query.length() > 0) {
            Observable results = presenter.searchObservables.observeResults();
            // Every result is tagged with the query that started this subscription; for example,
            // query "abc" with an empty Success list becomes NoResultState("abc").
            Function1 toState = result -> toSearchState(query, (SearchResult) result);
            source = results.map(result -> mapToState(toState, result));
        } else {
            source = Observable.just(InstrumentSearchView.SearchState.EmptyState.INSTANCE);
        }

        return source;
    }

    public static final InstrumentSearchView.SearchState toSearchState(String query, SearchResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        if (result instanceof SearchResult.Loading) {
            return new InstrumentSearchView.SearchState.LoadingState(query);
        }
        if (!(result instanceof SearchResult.Success)) {
            // Any SearchResult other than Loading or Success is rejected with an exception rather
            // than mapped to a state.
            throw new NoWhenBranchMatchedException();
        }
        SearchResult.Success success = (SearchResult.Success) result;
        // A Success with an empty list becomes NoResultState, and a non-empty one becomes
        // HasResultState carrying that same list.
        if (((List) success.getValue()).isEmpty()) {
            return new InstrumentSearchView.SearchState.NoResultState(query);
        }
        return new InstrumentSearchView.SearchState.HasResultState(query, (List) success.getValue());
    }

    /**
     * Applies the function and casts its result to a SearchState for use inside map.
     */
    public static final InstrumentSearchView.SearchState mapToState(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (InstrumentSearchView.SearchState) function.invoke(p0);
    }

    /**
     * Applies the function and casts its result to an ObservableSource for use inside switchMap.
     */
    public static final ObservableSource mapToSearch(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    public void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The source gets the query before the subject emits it, so when switchMap subscribes to
        // observeResults the source already holds the new query.
        this.searchObservables.setQuery(query);
        this.queryRelay.onNext(query);
    }

    public Observable getState() {
        return this.stateObservable;
    }
}
