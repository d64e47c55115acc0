package com.fenvetro.dxmarket.client.model.position;

/**
 * Declares two string getters, one for long and one for short.
 */
public interface PositionsStringBuilderHelper {
    String getLong();
    String getShort();
}
