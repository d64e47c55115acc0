/*
 * Marks every element that is a transfer object as read-only. A null array is ignored, and other
 * kinds of element are skipped.
 */
package com.fenvetro.pipestone.common.util.serialization;

import com.fenvetro.pipestone.common.api.TransferObject;

public class ArrayUtils {

	private ArrayUtils() {
	}

	public static void makeReadOnly(Object[] objects) {
		if (objects == null) {
			return;
		}
		for (Object object : objects) {
			if (object instanceof TransferObject) {
				((TransferObject) object).makeReadOnly();
			}
		}
	}

}
