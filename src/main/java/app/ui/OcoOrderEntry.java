/*
 * Order editor for an OCO order built from a fixed number of priced legs. Position i lines up
 * across legs, typeOptions and paramOptions. Within each inner list, a type and its validation
 * params also share a position. applyValidation replaces the options with server params and moves
 * any leg whose type is no longer offered onto a fallback type. selectLegType switches one leg on
 * request. The lifecycle and validation-detail calls run the base class first, then pass on to
 * every leg.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OcoOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OcoOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OcoOrderEntry extends CloseOrderDataBase {
    /**
     * Entry i pairs with typeOptions.get(i) and paramOptions.get(i), so all three must keep the
     * same order and size.
     */
    public List<PricedOrderLeg> legs;
    public ListTO<ListTO<OrderEntryTypeTO>> typeOptions;
    public ListTO<ListTO<OrderValidationParamsTO>> paramOptions;

    /**
     * Creates one PricedOrderLegEntry per requested leg, each with empty option lists, so indexes
     * line up before the first validation arrives. A count of 0 leaves all three lists empty.
     */
    public OcoOrderEntry(ModifyPositionModel modifyPositionModel, OrderEntryTypeTO orderEntryTypeTO, int legs) {
        super(modifyPositionModel, orderEntryTypeTO);
        this.legs = new ArrayList();
        this.typeOptions = new ListTO<>();
        this.paramOptions = new ListTO<>();
        for (int i = 0; i < legs; i++) {
            this.legs.add(new PricedOrderLegEntry(modifyPositionModel));
            this.typeOptions.add(new ListTO());
            this.paramOptions.add(new ListTO());
        }
    }

    /**
     * Returns the first position whose type matches. If nothing matches, or the list is empty, it
     * returns 0, which makes the first option the default.
     */
    public static int indexOfType(List<OrderEntryTypeTO> list, OrderEntryTypeEnum orderEntryTypeEnum) {
        for (int i = 0; i < list.size(); i++) {
            if (orderEntryTypeEnum.equals(list.get(i).getType())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void applyValidation(OrderValidationParamsTO orderValidationParamsTO) {
        // Only OCO params are accepted, and any other subtype throws ClassCastException here.
        OcoOrderValidationParamsTO ocoOrderValidationParamsTO = (OcoOrderValidationParamsTO) orderValidationParamsTO;
        this.typeOptions = ocoOrderValidationParamsTO.getTypes();
        ListTO<ListTO<OrderValidationParamsTO>> params = ocoOrderValidationParamsTO.getParams();
        this.paramOptions = params;
        // The loop runs over the params count, not the leg count, so params must not have more
        // entries than legs. Otherwise legs.get throws IndexOutOfBoundsException.
        for (int i = 0; i < params.size(); i++) {
            PricedOrderLegEntry leg = (PricedOrderLegEntry) this.legs.get(i);
            ListTO<OrderEntryTypeTO> types = this.typeOptions.get(i);
            // Looks up the leg's current type with OrderEntryTypeTO.equals, so a new but equal
            // transfer object still matches.
            int index = types.indexOf(leg.getEntryType());
            if (index < 0) {
                // Current type is not offered any more: first leg falls back to stop, the others to limit
                int fallback = indexOfType(types, i == 0 ? OrderEntryTypeEnum.STOP : OrderEntryTypeEnum.LIMIT);
                // Example: leg 0 is MARKET and its options are [LIMIT, STOP]. indexOf gives -1,
                // and STOP is found at 1, so the leg gets types.get(1) and params.get(1). If STOP
                // were absent too, position 0 would be used.
                leg.setEntryType((OrderEntryTypeTO) types.get(fallback));
                leg.applyValidation((OrderValidationParamsTO) this.paramOptions.get(i).get(fallback));
                // The listener hears about a type change only on this fallback path. The matching
                // branch below keeps the type and only refreshes params.
                getEditor().getListener().onLegTypeChanged(this, i);
            } else {
                leg.applyValidation(this.paramOptions.get(i).get(index));
            }
        }
    }

    @Override
    public void applyValidationDetails(OrderValidationDetailsTO orderValidationDetailsTO) {
        // The base class handles the details before each leg does.
        super.applyValidationDetails(orderValidationDetailsTO);
        Iterator<PricedOrderLeg> it = this.legs.iterator();
        while (it.hasNext()) {
            it.next().applyValidationDetails(orderValidationDetailsTO);
        }
    }

    @Override
    public boolean isSupportedType(OrderEntryTypeTO orderEntryTypeTO) {
        // Only the OCO entry type is accepted by this editor.
        return OrderEntryTypeEnum.OCO.equals(orderEntryTypeTO.getType());
    }

    @Override
    public boolean isValid() {
        Iterator<PricedOrderLeg> it = this.legs.iterator();
        // The non-short-circuit &= calls isValid on every leg even after one fails. With no legs
        // the result is true.
        boolean z = true;
        while (it.hasNext()) {
            z &= it.next().isValid();
        }
        return z;
    }

    public boolean selectLegType(int i, OrderEntryTypeTO orderEntryTypeTO) {
        // Returns false without changes when this leg is not offered the requested type.
        int index = this.typeOptions.get(i).indexOf(orderEntryTypeTO);
        if (index < 0) {
            return false;
        }
        PricedOrderLegEntry leg = (PricedOrderLegEntry) this.legs.get(i);
        // Selecting the type the leg already has is a no-op that reports false, and it sends no
        // listener event.
        if (leg.getEntryType().equals(orderEntryTypeTO)) {
            return false;
        }
        leg.setEntryType(this.typeOptions.get(i).get(index));
        leg.applyValidation(this.paramOptions.get(i).get(index));
        // Passes the current price back into the setter, so setPrice runs again under the newly
        // applied params.
        leg.setPrice(leg.getPrice());
        getEditor().getListener().onLegTypeChanged(this, i);
        return true;
    }

    @Override
    public void startLegs() {
        super.startLegs();
        Iterator<PricedOrderLeg> it = this.legs.iterator();
        while (it.hasNext()) {
            it.next().start(getEditorContext());
        }
    }

    @Override
    public OrderTemplateTO toTemplate(boolean z) {
        // Each leg's template must be a PricedOrderTemplateTO, and they are added in leg order.
        // The quantity is set only when z is false.
        OcoOrderTemplateTO ocoOrderTemplateTO = new OcoOrderTemplateTO();
        ListTO legTemplates = new ListTO();
        Iterator<PricedOrderLeg> it = this.legs.iterator();
        while (it.hasNext()) {
            legTemplates.add((PricedOrderTemplateTO) it.next().toTemplate(z));
        }
        ocoOrderTemplateTO.setOrders(legTemplates);
        if (!z) {
            ocoOrderTemplateTO.setQuantity(getQuantity());
        }
        return ocoOrderTemplateTO;
    }

    @Override
    public void updateLegs() {
        super.updateLegs();
        Iterator<PricedOrderLeg> it = this.legs.iterator();
        while (it.hasNext()) {
            it.next().updateLegs();
        }
    }

    @Override
    public SizedOrderValidationParamsTO asSized(OrderValidationParamsTO orderValidationParamsTO) {
        return (SizedOrderValidationParamsTO) orderValidationParamsTO;
    }

    @Override
    public void onLegUpdated(OrderLeg leg) {
        super.onLegUpdated(leg);
        // A priced leg's new price goes to every leg, including the one that changed.
        if (leg instanceof PricedOrderLeg) {
            Iterator<PricedOrderLeg> it = this.legs.iterator();
            while (it.hasNext()) {
                it.next().onPriceChanged(((PricedOrderLeg) leg).getPrice());
            }
        }
    }

    /**
     * No bounds check is made, so i must be below getLegCount. The same applies to
     * getLegTypeOptions.
     */
    public PricedOrderLeg getLeg(int i) {
        return this.legs.get(i);
    }

    public List<OrderEntryTypeTO> getLegTypeOptions(int i) {
        return this.typeOptions.get(i);
    }

    public int getLegCount() {
        return this.legs.size();
    }
}
