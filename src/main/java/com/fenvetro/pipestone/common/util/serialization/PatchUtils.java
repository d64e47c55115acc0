/*
 * Builds and applies patches between an original and an updated value, so that only changes need
 * sending. Numbers patch as differences (updated minus original), which applying adds back. Plain
 * objects and byte arrays patch as the whole updated value, or null when the two are equal.
 * Transfer objects delegate to their own diff and patch methods. Array overloads work element by
 * element over the common prefix and return null when nothing changed, and applying writes its
 * results back into the patch array itself.
 */
package com.fenvetro.pipestone.common.util.serialization;

import com.fenvetro.pipestone.common.api.TransferObject;

import java.util.Arrays;

@SuppressWarnings("WeakerAccess")
public class PatchUtils {

	private PatchUtils() {
	}

	// create patch helpers
	public static byte[] createPatch(byte[] original, byte[] updated) {
		if (updated == null) {
			throw new NullPointerException("Updated array cannot be null");
		}

		if (updated.length == 0) {
			return updated;
		}

		byte[] diff = Arrays.copyOf(updated, updated.length);

		if (original == null || original.length == 0 || updated.length == 0) {
			return diff;
		}

		boolean hasDiff = diff.length != original.length;
		for (int i = 0, length = Math.min(original.length, diff.length); i < length && !hasDiff; ++i) {
			hasDiff = diff[i] != original[i];
			if (hasDiff) {
				break;
			}
		}

		return hasDiff ? diff : null;
	}

	/**
	 * Each common-position element becomes updated minus original: original {5,7} and updated
	 * {5,9} give {0,2}. Extra trailing elements of a longer updated array stay as absolute values.
	 * A change in length alone still counts as a difference.
	 */
	public static int[] createPatch(int[] original, int[] updated) {
		if (updated == null) {
			throw new NullPointerException("Updated array cannot be null");
		}

		if (updated.length == 0) {
			return updated;
		}

		int[] diff = Arrays.copyOf(updated, updated.length);

		if (original == null || original.length == 0 || updated.length == 0) {
			return diff;
		}

		boolean hasDiff = diff.length != original.length;
		for (int i = 0, length = Math.min(original.length, diff.length); i < length; ++i) {
			// Every slot must be rewritten as a delta, so the loop keeps going after the first
			// difference.
			hasDiff |= (diff[i] = createPatch(original[i], updated[i])) != 0;
		}

		return hasDiff ? diff : null;
	}

	public static long[] createPatch(long[] original, long[] updated) {
		if (updated == null) {
			throw new NullPointerException("Updated array cannot be null");
		}

		if (updated.length == 0) {
			return updated;
		}

		long[] diff = Arrays.copyOf(updated, updated.length);

		if (original == null || original.length == 0 || updated.length == 0) {
			return diff;
		}

		boolean hasDiff = diff.length != original.length;
		for (int i = 0, length = Math.min(original.length, diff.length); i < length; ++i) {
			hasDiff |= (diff[i] = createPatch(original[i], updated[i])) != 0;
		}

		return hasDiff ? diff : null;
	}

	/**
	 * Depends on the equals of the updated value, so a null original always counts as changed.
	 */
	public static <T> T createPatch(T original, T updated) {
		if (updated == null) {
			throw new NullPointerException("Updated object cannot be null!");
		}

		boolean equals = updated.equals(original);

		return equals ? null : updated;
	}

	/**
	 * When the classes differ, the updated object is diffed against null instead of the original.
	 * Equal objects give null, and otherwise the object computes its own diff against the
	 * original.
	 */
	public static TransferObject createPatch(TransferObject original,
			TransferObject updated) {
		if (updated == null) {
			throw new NullPointerException("Updated object cannot be null!");
		}

		TransferObject diff = null;

		if (original != null &&
				!updated.getClass().equals(original.getClass())) {

			return updated.diff(null);
		}

		boolean equals = updated.equals(original);

		return equals ? diff : updated.diff(original);
	}

	/**
	 * After the element-wise pass, diff is called with null on the elements beyond the original's
	 * length. Those slots still hold the updated objects themselves, because the copy only
	 * overwrote the common prefix.
	 */
	public static TransferObject[] createPatch(TransferObject[] originals, TransferObject[] updates) {
		TransferObject[] diff = createPatch(originals, updates, true);

		if (originals != null && diff != null) {
			int startIndex = Math.min(updates.length, originals.length);

			for (int i = startIndex; i < updates.length; ++i) {
				diff[i].diff(null);
			}
		}

		return diff;
	}

	public static <T> T[] createPatch(T[] original, T[] updated) {
		return createPatch(original, updated, false);
	}

	@SuppressWarnings("unchecked")
	private static <T> T[] createPatch(T[] original, T[] updated, boolean isTransferObject) {
		if (updated == null) {
			throw new NullPointerException("Updated array cannot be null!");
		}

		if (updated.length == 0) {
			return updated;
		}

		T[] diff = Arrays.copyOf(updated, updated.length);

		if (original == null || original.length == 0 || updated.length == 0) {
			return diff;
		}

		boolean hasDiff = false;

		for (int i = 0, length = Math.min(diff.length, original.length); i < length; ++i) {
			T objectDiff = isTransferObject ? (T) createPatch((TransferObject) original[i],
					(TransferObject) updated[i]) : createPatch(original[i], updated[i]);

			diff[i] = objectDiff;

			hasDiff |= objectDiff != null;
		}

		// A change in length alone makes the array a patch, even when every common element
		// matched.
		hasDiff |= diff.length != original.length;

		return hasDiff ? diff : null;
	}


	// apply patch helpers
	public static int[] applyPatch(int[] original, int[] patch) {
		if (patch == null) {
			return original;
		}

		if (original != null && original.length != 0 && patch.length != 0) {
			for (int i = 0, length = Math.min(original.length, patch.length);
					i < length; ++i) {
				patch[i] = applyPatch(original[i], patch[i]);
			}
		}

		return patch;
	}

	public static long[] applyPatch(long[] original, long[] patch) {
		if (patch == null) {
			return original;
		}

		if (original != null && original.length != 0 && patch.length != 0) {
			for (int i = 0, length = Math.min(original.length, patch.length);
					i < length; ++i) {
				patch[i] = applyPatch(original[i], patch[i]);
			}
		}

		return patch;
	}

	/**
	 * A null patch means no change, so the original comes back. Otherwise the patch object is
	 * updated in place, against its original or against null when the classes differ, and then
	 * returned.
	 */
	public static TransferObject applyPatch(TransferObject original, TransferObject patch) {
		if (patch == null) {
			return original;
		}

		if (original != null &&
				!patch.getClass().equals(original.getClass())) {

			patch.patch(null);

			return patch;
		}

		patch.patch(original);

		return patch;
	}

	public static <T> T[] applyPatch(T[] original, T[] patch) {
		return applyPatch(original, patch, false);
	}

	/**
	 * Patch entries past the original's length are patched against null, matching how the create
	 * side diffed them.
	 */
	public static TransferObject[] applyPatch(TransferObject[] originals, TransferObject[] patches) {
		TransferObject[] diff = applyPatch(originals, patches, true);

		if (originals != null && patches != null) {
			int startIndex = Math.min(patches.length, originals.length);

			for (int i = startIndex; i < patches.length; ++i) {
				diff[i].patch(null);
			}
		}

		return diff;
	}


	@SuppressWarnings("unchecked")
	private static <T> T[] applyPatch(T[] original, T[] patch, boolean isTransferObject) {
		if (patch == null) {
			return original;
		}

		if (original != null && original.length != 0 && patch.length != 0) {
			for (int i = 0, length = Math.min(patch.length, original.length);
					i < length; ++i) {
				patch[i] = isTransferObject ? (T) applyPatch((TransferObject) original[i],
						(TransferObject) patch[i]) : applyPatch(original[i], patch[i]);
			}
		}

		return patch;
	}


	// apply patch primitive type helpers
	public static int applyPatch(int original, int patch) {
		return patch + original;
	}

	public static long applyPatch(long original, long patch) {
		return patch + original;
	}

	public static <T> T applyPatch(T original, T patch) {
		return patch != null ? patch : original;
	}

	public static byte[] applyPatch(byte[] original, byte[] patch) {
		return patch != null ? patch : original;
	}


	// create patch primitive type helpers
	public static int createPatch(int original, int updated) {
		return updated - original;
	}

	public static long createPatch(long original, long updated) {
		return updated - original;
	}
}
