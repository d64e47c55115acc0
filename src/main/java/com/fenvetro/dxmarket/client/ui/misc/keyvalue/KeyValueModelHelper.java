/*
 * Static shortcuts for building horizontal rows of text cells and for changing one row's
 * visibility or height after the tree is built. Row builders look up each cell's layout in a
 * key-to-layout map and give every cell an empty title and weight 0.5. The change methods find the
 * row through KeyValueLayoutAdapter and replace its whole value context.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import java.util.Map;

public class KeyValueModelHelper {

	public static GroupKeyValueViewModel createRow(Key rowKey,
												   Key contentKey1, Key contentKey2,
												   Map<Key, Integer> keyToLayoutMap) {
		// Two-cell row with DividerMode.EXCLUDE_EXCLUDE.
		return createRow(rowKey, contentKey1, contentKey2, keyToLayoutMap, DividerMode.EXCLUDE_EXCLUDE);
	}

	public static GroupKeyValueViewModel createRow(Key rowKey,
												   Key contentKey1, Key contentKey2,
												   Map<Key, Integer> keyToLayoutMap,
												   DividerMode dividerMode) {
		// Each content key must be present in keyToLayoutMap: the Integer is unboxed to int, so a
		// missing entry throws NullPointerException.
		return GroupKeyValueViewModel.createDefaultHorizontalGroupKeyValueViewModel(rowKey,
				dividerMode,
				KeyValueModelHelper.createContentCellTextValueModel(contentKey1,
						KeyValueModelHelper.createContentCellValueContextBuilder(""),
						keyToLayoutMap.get(contentKey1)),
				KeyValueModelHelper.createContentCellTextValueModel(contentKey2,
						KeyValueModelHelper.createContentCellValueContextBuilder(""),
						keyToLayoutMap.get(contentKey2))
		);
	}

	public static GroupKeyValueViewModel createRow(Key rowKey,
												   Key contentKey1,
												   Map<Key, Integer> keyToLayoutMap) {
		// One-cell variant with no dividers.
		return GroupKeyValueViewModel.createDefaultHorizontalGroupKeyValueViewModel(rowKey,
				DividerMode.EXCLUDE_EXCLUDE,
				KeyValueModelHelper.createContentCellTextValueModel(contentKey1,
						KeyValueModelHelper.createContentCellValueContextBuilder(""),
						keyToLayoutMap.get(contentKey1)));
	}

	public static KeyValueViewModel createContentCellTextValueModel(Key key,
																	ValueContext.Builder valueContextBuilder,
																	int layout) {
		// The builder is built here, and build returns the instance it fills, so one builder
		// reused for two cells would give them a shared ValueContext.
		return new TextKeyValueViewModel(key, layout, valueContextBuilder.build());
	}

	public static ValueContext.Builder createContentCellValueContextBuilder(String defaultText) {
		// Starts a builder with the given title and weight 0.5; callers can add more entries
		// before passing it on.
		return new ValueContext.Builder()
				.add(TextKeyValueViewModel.TITLE_TEXT, defaultText)
				.add(TextKeyValueViewModel.WEIGHT, 0.5f);
	}

	public static void changeRowVisibility(KeyValueLayoutAdapter rootAdapter, Key rowKey,
										   Visibility visibility) {
		// rowKey must exist in the tree, since a missing key yields null. The new context replaces
		// the row's old one entirely; only visibility is applied, and settings already on the
		// views remain.
		KeyValueViewModel model = rootAdapter.getViewModel(rowKey);
		model.updateValueContext(new ValueContext.Builder()
				.add(KeyValueViewModel.VISIBILITY, visibility)
				.build());
	}

	public static void changeRowHeight(KeyValueLayoutAdapter rootAdapter, Key rowKey,
										   float height) {
		KeyValueViewModel model = rootAdapter.getViewModel(rowKey);
		// Same replacement as changeRowVisibility, with only HEIGHT in the new context.
		model.updateValueContext(new ValueContext.Builder()
				.add(KeyValueViewModel.HEIGHT, height)
				.build());
	}
}
