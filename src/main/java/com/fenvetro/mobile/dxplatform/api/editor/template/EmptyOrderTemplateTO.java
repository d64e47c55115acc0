package com.fenvetro.mobile.dxplatform.api.editor.template;

import app.CopyContext;

/**
 * Declares no fields; equality and hashing fall through to the parent apart from the type checks.
 */
public class EmptyOrderTemplateTO extends OrderTemplateTO {

	public static final EmptyOrderTemplateTO PROTOTYPE = new EmptyOrderTemplateTO();
	static { PROTOTYPE.initialize(); }

	/**
	 * Called by equals on the other object so that both sides must accept the comparison.
	 */
	public boolean canEqual(Object o) {
		return o instanceof EmptyOrderTemplateTO;
	}

	@Override
	public EmptyOrderTemplateTO copy(CopyContext target) {
	    prepareCopy();
		EmptyOrderTemplateTO to = new EmptyOrderTemplateTO();
		copyInto(target, to);
		return to;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof EmptyOrderTemplateTO)) return false;
		if (!((EmptyOrderTemplateTO) o).canEqual(this)) return false;
		if (!super.equals(o)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return 59 + super.hashCode();
	}

	@Override
	public String toString() {
		return "EmptyOrderTemplateTO(super=" + super.toString() + ")";
	}

}
