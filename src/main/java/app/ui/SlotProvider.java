/*
 * Contract exposing a reset action and four value streams by role.
 */
package app.ui;

public interface SlotProvider {
  void reset();

  ValueStream getPrimary();

  ValueStream getSecondary();

  ValueStream getTertiary();

  ValueStream getFallback();
}
