/*
 * Gives callers one stream of study descriptions, built by the shared PipeFactory from the study
 * provider singleton.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Pipe;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.studies.StudiesRequest;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyProvider;
import com.fenvetro.pipestone.api.util.ListTO;

public final class StudiesApi {
    /**
     * Stored as given; studies() asks it again on every call, since this class caches nothing.
     */
    private final PipeFactory pipeFactory;

    public StudiesApi(PipeFactory pipeFactory) {
        this.pipeFactory = pipeFactory;
    }

    /**
     * Always requests with StudiesRequest.DEFAULT; the result is a list of study descriptions.
     */
    public Pipe<ListTO<StudyDescriptionTO>> studies() {
        return pipeFactory.pipe(StudyProvider.INSTANCE, StudiesRequest.DEFAULT);
    }
}
