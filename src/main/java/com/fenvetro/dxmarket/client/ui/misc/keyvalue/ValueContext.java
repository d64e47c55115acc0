/*
 * Typed bag of display settings for view models, backed by a TypedMap. Because the constructor is
 * private, instances come only from Builder or the shared EMPTY, whose set throws
 * UnsupportedOperationException.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import com.fenvetro.dxmarket.client.util.TypedKey;
import com.fenvetro.dxmarket.client.util.TypedMap;

public class ValueContext {

	public static final ValueContext EMPTY = new ValueContext(){
		@Override
		public <T> T set(TypedKey<T> key, T value) {
			throw new UnsupportedOperationException();
		}
	};

	private final TypedMap data = new TypedMap();

	private ValueContext() {
	}

	public <T> T set(TypedKey<T> key, T value) {
		return data.set(key, value);
	}

	public <T> T get(TypedKey<T> key) {
		return data.get(key);
	}

	/**
	 * build returns the same instance the builder fills, so calling add after build still changes
	 * that context.
	 */
	public static final class Builder {

		private final ValueContext valueContext = new ValueContext();

		public <T> Builder add(TypedKey<T> key, T value) {
			valueContext.set(key, value);
			return this;
		}

		public ValueContext build() {
			return valueContext;
		}
	}
}
