/*
 * Position-order template over PricedOrderTemplateTO that declares no fields. Its own type goes
 * into canEqual, copy and toString, and one shared DEFAULT is made read-only in a static block.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import com.fenvetro.pipestone.common.api.TransferObject;

public class PositionOrderTemplateTO extends PricedOrderTemplateTO {

    public static final PositionOrderTemplateTO DEFAULT = new PositionOrderTemplateTO();
    static { DEFAULT.makeReadOnly(); }
    
	@Override
	public boolean canEqual(Object o) {
		return o instanceof PositionOrderTemplateTO;
	}

	@Override
	public PositionOrderTemplateTO copy(TransferObject target) {
	    // prepareCopy is called before the new instance is created. copyTo then fills it, using
	    // target as the copy context.
	    prepareCopy();
		PositionOrderTemplateTO to = new PositionOrderTemplateTO();
		copyTo(target, to);
		return to;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof PositionOrderTemplateTO)) return false;
		if (!((PositionOrderTemplateTO) o).canEqual(this)) return false;
		if (!super.equals(o)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The superclass hash plus a fixed 59: 41 becomes 100.
		return 59 + super.hashCode();
	}

	@Override
	public String toString() {
		return "PositionOrderTemplateTO(super=" + super.toString() + ")";
	}

}
