package app.ui;

public final class OrderEntryExpirationClickEvent extends AnalyticsEvent2 {
	public OrderEntryExpirationClickEvent(String instrumentSymbol) {
		// The symbol is sent under the instrument key.
		super("order_entry_expiration_click", EventParams.of("instrument", instrumentSymbol));
		Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
	}
}
