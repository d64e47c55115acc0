/*
 * Template with no fields beyond OrderTemplateTO. It pins its own type into canEqual, copy and
 * toString, and it shares one DEFAULT instance made read-only when the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import com.fenvetro.pipestone.common.api.TransferObject;

public class EmptyOrderTemplateTO extends OrderTemplateTO {

	public static final EmptyOrderTemplateTO DEFAULT = new EmptyOrderTemplateTO();
	static { DEFAULT.makeReadOnly(); }

	public boolean canEqual(Object o) {
		return o instanceof EmptyOrderTemplateTO;
	}

	@Override
	public EmptyOrderTemplateTO copy(TransferObject target) {
	    prepareCopy();
		EmptyOrderTemplateTO to = new EmptyOrderTemplateTO();
		copyTo(target, to);
		return to;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof EmptyOrderTemplateTO)) return false;
		// Asking the other side's canEqual keeps equality symmetric when a subclass narrows its
		// own canEqual.
		if (!((EmptyOrderTemplateTO) o).canEqual(this)) return false;
		if (!super.equals(o)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The fixed 59 offsets the superclass hash: a superclass hash of 0 yields 59.
		return 59 + super.hashCode();
	}

	@Override
	public String toString() {
		return "EmptyOrderTemplateTO(super=" + super.toString() + ")";
	}

}
