/*
 * Close-order template that adds no fields to SizedOrderTemplateTO. Equality, hashing, merging and
 * the wire format all come from the superclass. This class contributes its type identity for
 * canEqual and copy, plus a shared DEFAULT made read-only in a static block.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import com.fenvetro.pipestone.common.api.TransferObject;

public class CloseOrderTemplateTO extends SizedOrderTemplateTO {

	public static final CloseOrderTemplateTO DEFAULT = new CloseOrderTemplateTO();
	static { DEFAULT.makeReadOnly(); }

	@Override
	public boolean canEqual(Object o) {
		return o instanceof CloseOrderTemplateTO;
	}

	@Override
	public CloseOrderTemplateTO copy(TransferObject target) {
	    // prepareCopy runs before the new instance is built. copyTo then fills it, with target
	    // passed as the copy context.
	    prepareCopy();
		CloseOrderTemplateTO to = new CloseOrderTemplateTO();
		copyTo(target, to);
		return to;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof CloseOrderTemplateTO)) return false;
		if (!((CloseOrderTemplateTO) o).canEqual(this)) return false;
		if (!super.equals(o)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return 59 + super.hashCode();
	}

	@Override
	public String toString() {
		return "CloseOrderTemplateTO(super=" + super.toString() + ")";
	}
	
}
