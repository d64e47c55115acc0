/*
 * Tracks a close-by operation for one position. setPosition subscribes the feed with that
 * position's code, and the getters then read the target position and candidate positions from the
 * last response.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;

public class PositionCloseByModel {

    private final Feed<PositionCloseByRequestTO, PositionCloseByResponseTO> feed;

    public PositionCloseByModel(Feed<PositionCloseByRequestTO, PositionCloseByResponseTO> feed) {
        this.feed = feed;
    }

    public void setPosition(String positionCode) {
        PositionCloseByRequestTO closeBy = new PositionCloseByRequestTO();
        closeBy.setPositionCode(positionCode);
        // Each call builds a fresh request, so changing the position means calling setPosition
        // again with the new code.
        feed.subscribe(closeBy);
    }

    public PositionTO getTargetPosition() {
        // The last response is read without a null check, so a response must have arrived after
        // setPosition before this is called.
        return feed.getLastResponse().getTargetPosition();
    }

    /**
     * Same precondition as getTargetPosition; a code with no match yields PositionTO.DEFAULT.
     */
    public PositionTO getPositionByCode(String positionCode) {
        PositionCloseByResponseTO model = feed.getLastResponse();
        for (PositionTO posTo : model.getPositions()) {
            // getCode() is the receiver of equals, so a null positionCode gives no match and
            // returns PositionTO.DEFAULT rather than throwing.
            if (posTo.getCode().equals(positionCode)) {
                return posTo;
            }
        }
        return PositionTO.DEFAULT;
    }

}
