/*
 * Selector dialog whose adapter forwards the tapped item to the listener and then dismisses the
 * dialog. The listener is handed to the parent dialog and is also kept here for that callback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class ConfirmationSelectorDialog extends BottomConfirmationSelectorDialog {
    public final ConfirmationSelectorListener listener;

    public ConfirmationSelectorDialog(ConfirmationSelectorListener exchange) {
        super(exchange);
        Intrinsics.checkNotNullParameter(exchange, "exchange");
        this.listener = exchange;
    }

    /**
     * Static form of the same select-then-dismiss step that the callback in createAdapter
     * performs.
     */
    public static final Unit handleSelection(ConfirmationSelectorDialog dialog, SelectorItemViewHolder.SelectorItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        dialog.listener.select(it);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public ConfirmationAdapter<?> createAdapter() {
        return new ConfirmationItemAdapter(new Function1<SelectorItemViewHolder.SelectorItem, Unit>() {
            public final Unit invoke(SelectorItemViewHolder.SelectorItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The listener is told about the choice before dismiss runs, so it receives the
                // item while the dialog is still showing.
                listener.select(it);
                ConfirmationSelectorDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        });
    }
}
