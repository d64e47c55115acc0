/*
 * Counts the positions in a response whose instrument symbol equals the symbol of a given
 * instrument. The static entry point builds a one-shot instance, runs the loop once and returns
 * its counter, so no instance is ever exposed.
 */
package com.fenvetro.dxmarket.client.model.position;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

public class PositionsByInstrumentCounter {

    private int counter;
    private InstrumentTO instrumentTO;

    private PositionsByInstrumentCounter(InstrumentTO instrumentTO) {
        // A null instrument is rejected here, before any position is read.
        if (instrumentTO == null) {
            throw new IllegalArgumentException();
        }

        this.instrumentTO = instrumentTO;
    }

    /**
     * For example, positions with symbols A, B, A and instrument A give 2, and an empty list gives
     * 0.
     */
    public static int getPositionsCount(PositionResponseTO positionResponseTO, InstrumentTO instrumentTO) {
        PositionsByInstrumentCounter positionsByInstrumentCounter = new PositionsByInstrumentCounter(instrumentTO);
        positionsByInstrumentCounter.countPositions(positionResponseTO);
        return positionsByInstrumentCounter.counter;
    }

    private void countPositions(PositionResponseTO positionResponseTO) {
        for (PositionTO positionTO : positionResponseTO.getPositions()) {
            // Only the symbol strings are compared, by case-sensitive equals. A position whose
            // symbol is null throws NullPointerException.
            if (positionTO.getInstrument().getSymbol().equals(instrumentTO.getSymbol())) {
                counter++;
            }
        }
    }
}
