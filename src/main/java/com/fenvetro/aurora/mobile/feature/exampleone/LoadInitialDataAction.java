/*
 * A bootstrapper that dispatches ExampleOne's shared LoadInitialData action each time invoke runs.
 */
package com.fenvetro.aurora.mobile.feature.exampleone;

import app.ui.ActionBootstrapper;

public final class LoadInitialDataAction extends ActionBootstrapper {

    public LoadInitialDataAction() {
        super(null, 1, null);
    }

    @Override
    public void invoke() {
        this.dispatch(ExampleOneContract.LoadInitialData.INSTANCE);
    }
}
