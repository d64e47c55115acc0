/*
 * Tracks one on-screen indication at a time, chosen by priority, and draws it through an
 * IndicationViewProvider. show replaces the current indication only with a higher-priority one,
 * and hide removes it only for an equal or higher priority. While an indication is shown and the
 * client is disconnected, a message is scheduled on a main-thread Handler; 9 seconds later it
 * switches the display to the no-connection error if the client is still disconnected.
 * Connection-state changes arrive through an Rx subscription observed on the main thread and can
 * reschedule that message.
 */
package com.fenvetro.dxmarket.client.ui.generic;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.fenvetro.aurora.mobile.pipes.ConnectionState;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.net.PipestoneClientModel;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationTypes;
import com.fenvetro.dxmarket.client.ui.generic.indication.IndicationType;
import com.fenvetro.dxmarket.client.util.Supplier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class IndicationHolder {

    public static interface IndicationViewProvider {
        void showIndication(String message, boolean showProgress);

        void hideIndication();
    }

    private static final int MSG_CONNECTION_LOST = 1;
    /**
     * Delay in milliseconds before a lost connection is reported, so a brief disconnect shows
     * nothing.
     */
    private static final int DELAY = 9000;

    private final IndicationViewProvider viewProvider;
    private boolean indicationShown;
    private IndicationType action;
    private final Handler uiHandler;
    private final PipestoneClientModel client;
    private final Resources resources;

    @Nullable
    private Disposable connectionDisposable = null;

    public IndicationHolder(DXMarketApplication app, IndicationViewProvider viewProvider) {
        this.uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_CONNECTION_LOST) {
                    IndicationType type = DefaultIndicationTypes.NO_CONNECTION_ERROR;
                    // All three conditions are rechecked when the message fires, so a hide or
                    // reconnect during the delay cancels the error. Only the view changes here;
                    // this.action keeps the earlier type, and later hide calls are still compared
                    // against that type.
                    if ((indicationShown) && (type.getPriority() >= action.getPriority()) &&
                        (client.getConnectionState() instanceof ConnectionState.Disconnected)) {
                        showIndicationImpl(type);
                    }
                }
            }
        };
        this.viewProvider = viewProvider;
        client = app.getAuthScope().getClientModel();
        resources = app.getResources();
        // The listener must be able to dispose its own subscription, but the Disposable exists
        // only after subscribe returns. The one-element array lets the supplier read it later,
        // when disposal is actually needed.
        final Disposable[] disposableBox = new Disposable[1];
        disposableBox[0] = client.getConnectionStateFlow().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ConnectionStateListener(this, () -> disposableBox[0])
        );
        connectionDisposable = disposableBox[0];
    }

    public boolean isIndicationShown() {
        return indicationShown;
    }

    public void show(IndicationType action) {
        // Equal priority also blocks: with priority 3 shown, show of priority 3 or 2 returns
        // early, and only 4 or higher replaces it.
        if ((this.indicationShown) && (this.action.getPriority() >= action.getPriority())) {
            return;
        }

        // The error is scheduled when the client is already disconnected as the indication
        // appears, since no state change may arrive to trigger it.
        if (client.getConnectionState() instanceof ConnectionState.Disconnected) {
            delayedError();
        }

        this.action = action;
        indicationShown = true;
        showIndicationImpl(action);
    }

    private void showIndicationImpl(IndicationType action) {
        viewProvider.showIndication(action.getMessage(resources), action.isShowProgress());
    }

    public void hide(IndicationType action) {
        // With priority 3 shown, hide with priority 2 is ignored, while 3 or higher hides it.
        if ((indicationShown) && (action.getPriority() >= this.action.getPriority())) {
            indicationShown = false;
            viewProvider.hideIndication();
        }
    }

    private void delayedError() {
        // Removing any pending message first restarts the 9-second delay instead of queueing a
        // second report.
        uiHandler.removeMessages(MSG_CONNECTION_LOST);
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_CONNECTION_LOST), DELAY);
    }

    private static class ConnectionStateListener implements Consumer<ConnectionState> {
        /**
         * Held weakly so the subscription does not keep the holder alive once nothing else
         * references it.
         */
        private final WeakReference<IndicationHolder> weakIndication;

        private final Supplier<Disposable> selfDisposable;

        ConnectionStateListener(IndicationHolder indication, Supplier<Disposable> selfDisposable) {
            weakIndication = new WeakReference<>(indication);
            this.selfDisposable = selfDisposable;
        }

        @Override
        public void accept(ConnectionState connectionState) {
            IndicationHolder indication = weakIndication.get();
            // Once the holder has been collected, the next emission ends the subscription.
            if (indication == null) {
                selfDisposable.get().dispose();
                return;
            }
            if (indication.indicationShown && (connectionState instanceof ConnectionState.Disconnected)) {
                indication.delayedError();
            }
        }
    }
}
