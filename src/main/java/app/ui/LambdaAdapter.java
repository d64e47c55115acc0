/*
 * Kotlin one-argument function that checks a Token.Type.Value against the fixed key using
 * Matchers.matches.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class LambdaAdapter implements Function1 {
	public final String key;

	public LambdaAdapter(String key) {
		this.key = key;
	}

	@Override
	public Object invoke(Object p1) {
		return Matchers.matches(this.key, (Token.Type.Value) p1);
	}
}
