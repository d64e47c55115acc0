/*
 * Limit variant of the attach template. priceOffset and every priced field are handled in
 * AttachOrderTemplateTO. This class gives the concrete canEqual that the parent leaves abstract, a
 * copy that builds its own type, and a shared read-only DEFAULT.
 */
package com.fenvetro.mobile.dxplatform.api.editor.template;

import com.fenvetro.pipestone.common.api.TransferObject;

public class LimitAttachOrderTemplateTO extends AttachOrderTemplateTO {

	public static final LimitAttachOrderTemplateTO DEFAULT = new LimitAttachOrderTemplateTO();
	static { DEFAULT.makeReadOnly(); }

	@Override
	public boolean canEqual(Object o) {
		return o instanceof LimitAttachOrderTemplateTO;
	}

	@Override
	public LimitAttachOrderTemplateTO copy(TransferObject target) {
	    prepareCopy();
		LimitAttachOrderTemplateTO to = new LimitAttachOrderTemplateTO();
		copyTo(target, to);
		return to;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof LimitAttachOrderTemplateTO)) return false;
		// other.canEqual(this) rejects a match when the other object is a subclass that narrows
		// canEqual, even if every field agrees.
		if (!((LimitAttachOrderTemplateTO) o).canEqual(this)) return false;
		if (!super.equals(o)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return 59 + super.hashCode();
	}

	@Override
	public String toString() {
		return "LimitAttachOrderTemplateTO(super=" + super.toString() + ")";
	}

}
