/*
 * Contract for selecting a pager position and exposing two observable streams.
 */
package app.ui;

import io.reactivex.Observable;

public interface PagerController {
   void select(int position);

   Observable getPrimary();

   Observable getSecondary();
}
