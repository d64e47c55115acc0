package app.ui;

/**
 * No-op implementation of {@link Callbacks} for classes that only care about a subset of callbacks.
 * Override the specific methods you need.
 */
public abstract class NoOpCallbacks implements Callbacks {
    /**
     * Left empty, account updates are dropped unless a subclass overrides this.
     */
    @Override
    public void onAccountUpdated(final OrderBase account) {
        // default implementation ignored
    }
    @Override
    public void onAccountRemoved(final OrderBase account) {
        // default implementation ignored
    }
    @Override
    public void onBalanceChanged(final StopAttachOrder accountBalance) {
        // default implementation ignored
    }
    @Override
    public void onTransferChanged(final Transfer transfer) {
        // default implementation ignored
    }
    @Override
    public void onOrderFilled(final Order order) {
        // default implementation ignored
    }
    @Override
    public void onQuoteChanged(final Quote quote) {
        // default implementation ignored
    }
    @Override
    public void onInstrumentAdded(final Instrument instrument) {
        // default implementation ignored
    }
    @Override
    public void onInstrumentRemoved(final Instrument instrument) {
        // default implementation ignored
    }
    @Override
    public void onAccountSelected(final OrderBase account) {
        // default implementation ignored
    }
    @Override
    public void onSessionChanged(final ModifyPositionModel session) {
        // default implementation ignored
    }
    @Override
    public void onPositionOpened(final Position position) {
        // default implementation ignored
    }
    @Override
    public void onAccountLocked(final OrderBase account) {
        // default implementation ignored
    }
    @Override
    public void onInstrumentUpdated(final Instrument instrument) {
        // default implementation ignored
    }
    @Override
    public void onOrderCancelled(final Order order) {
        // default implementation ignored
    }
    @Override
    public void onWatchlistChanged(final Event2 watchlist) {
        // default implementation ignored
    }
    @Override
    public void onAccountReset(final OrderBase account) {
        // default implementation ignored
    }
    @Override
    public void onAccountSynced(final OrderBase account) {
        // default implementation ignored
    }
    @Override
    public void onAlertChanged(final PositionOrderEntryBase alert) {
        // default implementation ignored
    }
    @Override
    public void onAccountDetailsChanged(final OrderBase account) {
        // default implementation ignored
    }
    @Override
    public void onInstrumentDetailsChanged(final Instrument instrument) {
        // default implementation ignored
    }
    @Override
    public void onInstrumentStatusChanged(final Instrument instrument) {
        // default implementation ignored
    }
    @Override
    public void onPositionClosed(final Position position) {
        // default implementation ignored
    }
    @Override
    public void onOrderModified(final Order order) {
        // default implementation ignored
    }
    @Override
    public void onInstrumentRequested(final Instrument instrument) {
        // default implementation ignored
    }
    /**
     * The page and its index arrive together; this default discards both.
     */
    @Override
    public void onPageChanged(final OcoOrderEntry page, final int index) {
        // default implementation ignored
    }
    @Override
    public void onWatchlistUpdated(final Event2 watchlist) {
        // default implementation ignored
    }
    @Override
    public void onOrderRejected(final Order order) {
        // default implementation ignored
    }
    @Override
    public void onSessionEnded(final ModifyPositionModel session) {
        // default implementation ignored
    }
    @Override
    public void onTransferUpdated(final Transfer transfer) {
        // default implementation ignored
    }
    @Override
    public void onWatchlistRemoved(final Event2 watchlist) {
        // default implementation ignored
    }
    @Override
    public void onAlertTriggered(final PositionOrderEntryBase alert) {
        // default implementation ignored
    }
}
