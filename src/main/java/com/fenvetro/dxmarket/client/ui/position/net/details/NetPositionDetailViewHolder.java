/*
 * Shows how many positions make up the selected aggregated position and offers a close-all button.
 * Updates pass through getObjectFromUpdate, which keeps only sectioned items that carry a
 * position, and then through setDataFromObject, which stores that position and shows its count. A
 * click fires ShowNetPositionClosingDialogEvent with the stored position.
 */
package com.fenvetro.dxmarket.client.ui.position.net.details;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.position.net.details.event.ShowNetPositionClosingDialogEvent;
import com.fenvetro.dxmarket.client.util.SectionedResponseHelper;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO;

public class NetPositionDetailViewHolder extends GenericViewHolder<SectionedResponseHelper.SectionedItem<AccountTO,AggregatedPositionTO>> {

    private final TextView instrumentCount;
    /**
     * Stays null until the first non-empty update, so a click before then sends a null position in
     * the event.
     */
    private AggregatedPositionTO currentPosition;

    public NetPositionDetailViewHolder(Context context, View view, UIEventListener eventListener) {
        super(context, view, eventListener);
        instrumentCount = (TextView) view.findViewById(R.id.instrument_count);
        final Button closeAllButton = (Button) view.findViewById(R.id.net_position_detail_close);
        // Clearing the transformation method shows the caption exactly as written instead of
        // letting the theme transform it, for example into all caps.
        closeAllButton.setTransformationMethod(null);
        // The lambda reads currentPosition at click time, so it always sends the most recently
        // bound position.
        closeAllButton.setOnClickListener(view1 -> onEvent(new ShowNetPositionClosingDialogEvent(
                NetPositionDetailViewHolder.this, currentPosition)));

    }

    @Override
    public void setDataFromObject(SectionedResponseHelper.SectionedItem<AccountTO,AggregatedPositionTO> data) {
        // Ignores empty items; every non-empty update rebinds the position and its count.
        if (data == null || data.getItem() == null) {
            return;
        }
        currentPosition = data.getItem();
        instrumentCount.setVisibility(View.VISIBLE);
        // The count is the number of child positions; three positions show "3".
        instrumentCount.setText(String.valueOf(currentPosition.getPositions().size()));
    }

    @Override
    protected SectionedResponseHelper.SectionedItem<AccountTO, AggregatedPositionTO> getObjectFromUpdate(final Object data) {
        // Generic type arguments are not checked at runtime, so any SectionedItem with a non-null
        // item passes here, and the cast is unchecked.
        if (data instanceof SectionedResponseHelper.SectionedItem) {
            final SectionedResponseHelper.SectionedItem<AccountTO, AggregatedPositionTO> item =
                    (SectionedResponseHelper.SectionedItem<AccountTO, AggregatedPositionTO>) data;
            if (item.getItem() != null) {
                return item;
            }
        }
        return null;
    }
}
