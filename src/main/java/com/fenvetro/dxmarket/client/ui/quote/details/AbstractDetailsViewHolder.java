/*
 * Base for view holders that show a symbol-details result: the final setDataFromObject ignores
 * null input and hands anything else to the subclass's setDataInternal, so subclasses never
 * receive null and cannot override that check.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;

public abstract class AbstractDetailsViewHolder extends GenericViewHolder<SymbolDetailsResultTO> {

    public AbstractDetailsViewHolder(Context context, View view, UIEventListener eventListener) {
        super(context, view, eventListener);
    }

    @Override
    public final void setDataFromObject(SymbolDetailsResultTO data) {
        if (data == null) {
            return;
        }
        setDataInternal(data);
    }

    protected abstract void setDataInternal(SymbolDetailsResultTO data);

}
