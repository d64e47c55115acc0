/*
 * Ties StudiesRequest to a list of StudyDescriptionTO as a TypeProvider, exposing one shared
 * INSTANCE and the fixed id 20 through getId.
 */
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.TypeProvider;

public class StudyProvider implements TypeProvider<StudiesRequest, ListTO<StudyDescriptionTO>> {

    public static final StudyProvider INSTANCE = new StudyProvider();

    public static final int PROVIDER_ID = 20;

    @Override
    public int getId() {
        return PROVIDER_ID;
    }
}
