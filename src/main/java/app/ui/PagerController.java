package app.ui;

/**
 * Selects pages and exposes two observable streams.
 */
public interface PagerController {
   void select(int position);

   Observable getPrimary();

   Observable getSecondary();
}
