/*
 * Registers the position history request and response pair under type id 14, with a single shared
 * INSTANCE for callers to use.
 */
package com.fenvetro.mobile.dxplatform.api.position.history;

import com.fenvetro.pipestone.common.api.TypeProvider;

/**
 * @see PositionHistoryRequest
 * @see PositionHistoryResponse
 **/
public class PositionHistoryProvider implements TypeProvider<PositionHistoryRequest, PositionHistoryResponse> {
    public static final PositionHistoryProvider INSTANCE = new PositionHistoryProvider();

    @Override
    public int getId() {
        return 14;
    }
}
