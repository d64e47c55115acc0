/*
 * A bootstrapper that dispatches the example feature's shared LoadInitialData action each time
 * invoke runs.
 */
package com.fenvetro.aurora.mobile.feature.example;

import app.ui.ActionBootstrapper;

public final class LoadInitialDataAction extends ActionBootstrapper {

    public LoadInitialDataAction() {
        super(null, 1, null);
    }

    @Override
    public void invoke() {
        this.dispatch(ExampleContract.LoadInitialData.INSTANCE);
    }
}
