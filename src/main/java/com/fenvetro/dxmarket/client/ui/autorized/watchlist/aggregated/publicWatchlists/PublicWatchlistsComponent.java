/*
 * Assembles the public-watchlists screen from an InitialData bundle, like the private variant but
 * without an observables holder or a create-watchlist callback. The constructor copies the actions
 * and preferences holders, and keeps the controller, model and state in LazyValue fields, each
 * created by passing a supplier to kotlin.b.b. The model factory takes the PagerController plus
 * the component's forwarding getters. The controller factory wraps getModel() in a
 * PublicWatchlistStore, and the state is built from the PagerController alone.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistModelImpl;

import app.ui.HasWatchlistModelActions;
import app.ui.HasWatchlistsPreferences;
import app.ui.LazyValue;
import app.ui.PagerController;
import app.ui.PublicWatchlistModel;
import app.ui.PublicWatchlistStore;
import app.ui.PublicWatchlistsController;
import app.ui.WatchlistActions;
import app.ui.WatchlistSortingController;
import kotlin.jvm.internal.Intrinsics;

public final class PublicWatchlistsComponent implements HasWatchlistModelActions, HasWatchlistsPreferences{
    public final HasWatchlistModelActions actions;
    public final HasWatchlistsPreferences preferences;

    public final LazyValue<PublicWatchlistModel> model;
    public final LazyValue<PublicWatchlistsState> state;

    public final LazyValue<PublicWatchlistsController> controller;

    public PublicWatchlistsComponent(InitialData initialData){
        Intrinsics.checkNotNullParameter(initialData, "initialData");
        this.actions = initialData.getActions();
        this.preferences = initialData.getPreferences();

        // The controller supplier calls getModel() on this, and the model field is assigned on the
        // next line, so that supplier must not run before construction completes.
        this.controller = kotlin.b.b(() -> createController(this));
        this.model = kotlin.b.b(() -> createModel(initialData, this));
        this.state = kotlin.b.b(() -> createState(initialData));
    }

    /**
     * Unwraps the injected holder, so callers get WatchlistActions rather than the
     * HasWatchlistModelActions wrapper. getPreferences does the same for
     * WatchlistSortingController.
     */
    @Override //implementation of interface
    public WatchlistActions getActions() {
        return actions.getActions();
    }


    @Override //implementation of interface
    public WatchlistSortingController getPreferences() {
        return preferences.getPreferences();
    }

    public static final PublicWatchlistsState createState(InitialData initialData) {
        return new PublicWatchlistsStateImpl(initialData.getAllWatchlistsModel());
    }

    public static final PublicWatchlistModel createModel(InitialData initialData, PublicWatchlistsComponent publicWatchlistsComponent) {
        // Takes three arguments and no data source, since this component holds no observables
        // holder to supply one.
        return new PublicWatchlistModelImpl(initialData.getAllWatchlistsModel(), publicWatchlistsComponent.getPreferences(), publicWatchlistsComponent.getActions());
    }
    public static final PublicWatchlistStore createController(PublicWatchlistsComponent publicWatchlistsComponent)
    {
        return new PublicWatchlistStore(publicWatchlistsComponent.getModel());
    }


    public final PublicWatchlistModel getModel() {
        return this.model.getValue();
    }

    public final PublicWatchlistsState getState() {
        return this.state.getValue();
    }
    public final PublicWatchlistsController getController() {
        // The stored value is a PublicWatchlistStore, and it is returned through a cast to
        // PublicWatchlistsController.
        return (PublicWatchlistsController) controller.getValue();
    }


    /**
     * Bundles the three constructor inputs in final fields. Each is null-checked on construction,
     * so hashCode can call hashCode on every field.
     */
    public static final class InitialData {
        public final HasWatchlistModelActions actions;
        public final HasWatchlistsPreferences preferences;
        public final PagerController allWatchlistsModel;

        public InitialData(HasWatchlistModelActions hasWatchlistModelActions, HasWatchlistsPreferences hasWatchlistsPreferences, PagerController pagerController) {
            Intrinsics.checkNotNullParameter(hasWatchlistModelActions, "hasWatchlistModelActions");
            Intrinsics.checkNotNullParameter(hasWatchlistsPreferences, "hasWatchlistsPreferences");
            Intrinsics.checkNotNullParameter(pagerController, "allWatchlistsModel");
            this.actions = hasWatchlistModelActions;
            this.preferences = hasWatchlistsPreferences;
            this.allWatchlistsModel = pagerController;
        }

        public final PagerController getAllWatchlistsModel() {
            return this.allWatchlistsModel;
        }

        public final HasWatchlistModelActions getActions() {
            return this.actions;
        }

        public final HasWatchlistsPreferences getPreferences() {
            return this.preferences;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InitialData)) return false;
            InitialData that = (InitialData) other;
            if (!Intrinsics.areEqual(this.actions, that.actions)) return false;
            if (!Intrinsics.areEqual(this.preferences, that.preferences)) return false;
            if (!Intrinsics.areEqual(this.allWatchlistsModel, that.allWatchlistsModel))
                return false;
            return true;
        }

        public int hashCode() {
            // Combines the three fields in declaration order with the 31-multiplier scheme,
            // wrapping on int overflow. With field hashes 1, 2 and 3 it gives 1, then 31+2=33,
            // then 31*33+3=1026.
            int res = actions.hashCode();
            res = 31 * res + preferences.hashCode();
            res = 31 * res + allWatchlistsModel.hashCode();
            return res;
        }

        @Override
        public String toString() {
            return "InitialData(hasWatchlistModelActions=" + this.actions + ", hasWatchlistsPreferences=" + this.preferences + ", allWatchlistsModel=" + this.allWatchlistsModel + ')';
        }
    }
}
