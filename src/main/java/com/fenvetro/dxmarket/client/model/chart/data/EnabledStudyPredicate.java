/*
 * Accepts a study exactly when its isEnabled flag is true.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.client.util.Predicate;

public class EnabledStudyPredicate implements Predicate<Study> {

    @Override
    public boolean apply(Study t) {
        return t.isEnabled();
    }

}
