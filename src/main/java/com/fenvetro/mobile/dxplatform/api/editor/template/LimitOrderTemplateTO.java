/*
 * Concrete limit-order template over PricedOrderTemplateTO with no fields of its own. It fills in
 * the abstract canEqual, builds its own type in copy, and keeps a shared DEFAULT made read-only in
 * a static block.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import com.fenvetro.pipestone.common.api.TransferObject;

public class LimitOrderTemplateTO extends PricedOrderTemplateTO {

	public static final LimitOrderTemplateTO DEFAULT = new LimitOrderTemplateTO();
	static { DEFAULT.makeReadOnly(); }

	@Override
	public boolean canEqual(Object o) {
		return o instanceof LimitOrderTemplateTO;
	}

	@Override
	public LimitOrderTemplateTO copy(TransferObject target) {
		prepareCopy();
		LimitOrderTemplateTO to = new LimitOrderTemplateTO();
		copyTo(target, to);
		return to;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof LimitOrderTemplateTO)) return false;
		if (!((LimitOrderTemplateTO) o).canEqual(this)) return false;
		if (!super.equals(o)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The offset is the only part this class adds: a superclass hash of 100 gives 159.
		return 59 + super.hashCode();
	}

	@Override
	public String toString() {
		return "LimitOrderTemplateTO(super=" + super.toString() + ")";
	}
	
}
