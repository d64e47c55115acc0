/*
 * Generic four-argument function returning Object, with untyped parameters and result.
 */
package app.ui;

public interface QuadFunction extends Function {
  Object invoke(Object p0, Object p1, Object p2, Object p3);
}
