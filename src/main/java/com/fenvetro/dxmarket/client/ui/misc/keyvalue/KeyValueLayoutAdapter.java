/*
 * Looks up nodes of a key-value view model tree by key, starting from a single root. The search is
 * a depth-first, pre-order walk that descends only into GroupKeyValueViewModel children.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import java.util.List;

public final class KeyValueLayoutAdapter {

	private final KeyValueViewModel rootModel;

	public KeyValueLayoutAdapter(KeyValueViewModel rootModel) {
		this.rootModel = rootModel;
	}

	public KeyValueViewModel getRootModel() {
		return rootModel;
	}

	public KeyValueViewModel getViewModel(Key key) {
		// INVALID is refused with an exception instead of being searched for.
		if (key == Key.INVALID) {
			throw new IllegalArgumentException("Key must be not INVALID");
		}
		return searchViewModelViaDfs(key, rootModel);
	}

	private KeyValueViewModel searchViewModelViaDfs(Key key, KeyValueViewModel viewModel) {
		// Keys are compared by identity, and a group is checked before its children. The first
		// match in child order wins, so a duplicate key found later is never reached. Returns null
		// when no node carries the key.
		if (viewModel.getKey() == key) {
			return viewModel;
		}
		if (viewModel instanceof GroupKeyValueViewModel) {
			GroupKeyValueViewModel groupVM = (GroupKeyValueViewModel) viewModel;
			List<KeyValueViewModel> children = groupVM.getChildren();
			for (KeyValueViewModel child : children) {
				KeyValueViewModel search = searchViewModelViaDfs(key, child);
				if (search != null) {
					return search;
				}
			}
		}
		return null;
	}
}
