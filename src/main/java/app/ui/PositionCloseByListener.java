/*
 * Callback that receives a PositionCloseByFragment.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByFragment;

public interface PositionCloseByListener {
    void onPositionCloseBy(PositionCloseByFragment fragment);
}
