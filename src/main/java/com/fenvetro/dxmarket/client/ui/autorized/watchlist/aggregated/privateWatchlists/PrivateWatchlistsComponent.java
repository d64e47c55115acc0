/*
 * Wires the private-watchlists screen together from an InitialData bundle. The constructor copies
 * the actions, observables and preferences holders, and keeps the controller, model and state in
 * LazyValue fields, each created by passing a supplier lambda to kotlin.b.b. The component
 * implements the three Has* interfaces by forwarding each getter to the matching holder, and
 * passes itself into the factories. Through those forwarding getters the model receives actions,
 * preferences and the data source, and the controller factory reads getModel().
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistsModelImpl;

import kotlin.jvm.functions.Function1;
import app.ui.HasWatchlistModelActions;
import app.ui.HasWatchlistModelObservables;
import app.ui.HasWatchlistsPreferences;
import app.ui.LazyValue;
import app.ui.PagerController;
import app.ui.PrivateWatchlistsController;
import app.ui.PrivateWatchlistsModel;
import app.ui.PrivateWatchlistsPresenter;
import app.ui.WatchlistActions;
import app.ui.WatchlistDataSource;
import app.ui.WatchlistSortingController;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateWatchlistsComponent implements HasWatchlistModelActions, HasWatchlistModelObservables, HasWatchlistsPreferences {


    /**
     * These holders are copied from InitialData. The interface getters below forward to them
     * instead of returning them.
     */
    public final HasWatchlistModelActions actions;
    public final HasWatchlistModelObservables observables;

    public final HasWatchlistsPreferences preferences;

    public final LazyValue<PrivateWatchlistsModel> model;
    public final LazyValue<PrivateWatchlistsState> state;
    public final LazyValue<PrivateWatchlistsController> controller;

    public PrivateWatchlistsComponent(InitialData initialData) {
        Intrinsics.checkNotNullParameter(initialData, "initialData");
        this.actions = initialData.getActions();
        this.observables = initialData.getObservables();
        this.preferences = initialData.getPreferences();

        // The controller supplier captures this and calls getModel(), which reads the model field
        // assigned on the next line. That supplier must therefore not run until the constructor
        // has finished.
        this.controller = kotlin.b.b(() -> PrivateWatchlistsComponent.createController(PrivateWatchlistsComponent.this, initialData));
        this.model = kotlin.b.b(() -> createModel(initialData, this));
        this.state = kotlin.b.b(() -> createState(initialData));
    }

    public static final PrivateWatchlistsState createState(InitialData initialData) {
        // The state reads only the PagerController from InitialData, not the component, so it does
        // not depend on the model or the controller.
        return new PrivateWatchlistsStateImpl(initialData.getAllWatchlistsModel());
    }

    public static final PrivateWatchlistsModel createModel(InitialData initialData, PrivateWatchlistsComponent privateWatchlistsComponent) {
        // Preferences, actions and the data source come from the component's forwarding getters
        // rather than from initialData's holders. The model therefore receives the unwrapped
        // WatchlistSortingController, WatchlistActions and WatchlistDataSource.
        return new PrivateWatchlistsModelImpl(initialData.getAllWatchlistsModel(), privateWatchlistsComponent.getPreferences(), privateWatchlistsComponent.getActions(), privateWatchlistsComponent.getDataSource());
    }

    public static final PrivateWatchlistsController createController(PrivateWatchlistsComponent privateWatchlistsComponent, InitialData initialData) {
        // Ties the controller to the model through getModel() and to the open-create callback from
        // InitialData. The resulting PrivateWatchlistsPresenter is what getController returns.
        return new PrivateWatchlistsPresenter(privateWatchlistsComponent.getModel(), initialData.getOpenCreateWatchlist());
    }


    public final PrivateWatchlistsModel getModel() {
        return (PrivateWatchlistsModel) model.getValue();
    }

    public final PrivateWatchlistsState getState() {
        return this.state.getValue();
    }

    public final PrivateWatchlistsController getController() {
        return (PrivateWatchlistsController) controller.getValue();
    }

    /**
     * Each Has* getter unwraps one level: actions.getActions() returns the WatchlistActions held
     * by the injected holder. This lets the component be passed wherever one of these interfaces
     * is expected.
     */
    @Override //implementation of interface
    public WatchlistActions getActions() {
        return actions.getActions();
    }

    @Override //implementation of interface
    public WatchlistDataSource getDataSource() {
        return observables.getDataSource();
    }

    @Override //implementation of interface
    public WatchlistSortingController getPreferences() {
        return preferences.getPreferences();
    }


    /**
     * Bundles the constructor inputs in final fields. Every field is null-checked on construction,
     * which lets hashCode call hashCode on each field directly.
     */
    public static final class InitialData {
        public final HasWatchlistModelActions actions;
        public final HasWatchlistModelObservables observables;

        public final HasWatchlistsPreferences preferences;
        public final PagerController allWatchlistsModel;
        /**
         * Raw Function1 with no type arguments. It is passed unchanged to
         * PrivateWatchlistsPresenter.
         */
        public final Function1 openCreateWatchlist;

        public InitialData(HasWatchlistModelActions hasWatchlistModelActions, HasWatchlistModelObservables model, HasWatchlistsPreferences hasWatchlistsPreferences, PagerController pagerController, Function1 openCreateWatchlist) {
            Intrinsics.checkNotNullParameter(hasWatchlistModelActions, "hasWatchlistModelActions");
            Intrinsics.checkNotNullParameter(model, "hasWatchlistModelObservables");
            Intrinsics.checkNotNullParameter(hasWatchlistsPreferences, "hasWatchlistsPreferences");
            Intrinsics.checkNotNullParameter(pagerController, "allWatchlistsModel");
            Intrinsics.checkNotNullParameter(openCreateWatchlist, "openCreateWatchlist");
            this.actions = hasWatchlistModelActions;
            this.observables = model;
            this.preferences = hasWatchlistsPreferences;
            this.allWatchlistsModel = pagerController;
            this.openCreateWatchlist = openCreateWatchlist;
        }

        public final PagerController getAllWatchlistsModel() {
            return this.allWatchlistsModel;
        }

        public final HasWatchlistModelActions getActions() {
            return this.actions;
        }

        public final HasWatchlistModelObservables getObservables() {
            return this.observables;
        }

        public final HasWatchlistsPreferences getPreferences() {
            return this.preferences;
        }

        public final Function1 getOpenCreateWatchlist() {
            return this.openCreateWatchlist;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InitialData)) return false;
            InitialData that = (InitialData) other;
            // Two bundles are equal only when all five fields are equal under Intrinsics.areEqual.
            // These are the same fields that hashCode combines.
            if (!Intrinsics.areEqual(this.actions, that.actions)) return false;
            if (!Intrinsics.areEqual(this.observables, that.observables)) return false;
            if (!Intrinsics.areEqual(this.preferences, that.preferences)) return false;
            if (!Intrinsics.areEqual(this.allWatchlistsModel, that.allWatchlistsModel)) return false;
            if (!Intrinsics.areEqual(this.openCreateWatchlist, that.openCreateWatchlist)) return false;
            return true;
        }

        public int hashCode() {
            // Uses the 31-multiplier combination in int arithmetic, which wraps on overflow. If
            // all five field hashes were 1, the running result would go 1, 32, 993, 30784, 954305.
            int res = actions.hashCode();
            res = 31 * res + observables.hashCode();
            res = 31 * res + preferences.hashCode();
            res = 31 * res + allWatchlistsModel.hashCode();
            res = 31 * res + openCreateWatchlist.hashCode();
            return res;
        }

        @Override
        public String toString() {
            // The labels use the constructor parameter names, so hasWatchlistModelActions here is
            // the actions field.
            return "InitialData(hasWatchlistModelActions=" + this.actions + ", hasWatchlistModelObservables=" + this.observables + ", hasWatchlistsPreferences=" + this.preferences + ", allWatchlistsModel=" + this.allWatchlistsModel + ", openCreateWatchlist=" + this.openCreateWatchlist + ')';
        }
    }
}
