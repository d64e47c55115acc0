/*
 * Holds an on/off state in a StateRelay that starts at Off. start and stop push On or Off, and
 * getState returns the relay itself, so callers can observe it and can also push values.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateHolder implements Toggle {
	public final StateRelay state;

	public ToggleStateHolder() {
		StateRelay relay = StateRelay.createDefault(State.Off.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(relay, "createDefault(...)");
		this.state = relay;
	}

	@Override // app.ui.Toggle
	public void stop() {
		getState().accept(State.Off.INSTANCE);
	}

	@Override // app.ui.Toggle
	public void start() {
		getState().accept(State.On.INSTANCE);
	}

	@Override // app.ui.Toggle
	public StateRelay getState() {
		return this.state;
	}
}
