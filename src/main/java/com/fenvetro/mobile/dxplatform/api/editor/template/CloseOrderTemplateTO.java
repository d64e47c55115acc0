package com.fenvetro.mobile.dxplatform.api.editor.template;

import app.CopyContext;

/**
 * Has no fields beyond the sized template; its type alone sets it apart in equality and copying.
 */
public class CloseOrderTemplateTO extends SizedOrderTemplateTO {

	/**
	 * Shared initialized instance, built when the class loads.
	 */
	public static final CloseOrderTemplateTO PROTOTYPE = new CloseOrderTemplateTO();
	static { PROTOTYPE.initialize(); }

	@Override
	public boolean canEqual(Object o) {
		return o instanceof CloseOrderTemplateTO;
	}

	@Override
	public CloseOrderTemplateTO copy(CopyContext target) {
	    prepareCopy();
		CloseOrderTemplateTO to = new CloseOrderTemplateTO();
		copyInto(target, to);
		return to;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof CloseOrderTemplateTO)) return false;
		// The reverse canEqual call keeps equals symmetric across the subclasses.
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
