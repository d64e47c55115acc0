/*
 * Turns each open call into the matching State and pushes it onto a single PublishSubject.
 * Subscribers then receive navigation requests in the order the calls were made.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies

import io.reactivex.subjects.PublishSubject

class StudyListFlowModelImpl : StudyListFlowModel {

    /**
     * A PublishSubject keeps no history, so a subscriber that attaches after an open call never
     * sees that state. Its public type also lets outside code emit, complete or error the stream.
     */
    override val state: PublishSubject<StudyListFlowModel.State> = PublishSubject.create()

    override fun openStudies(symbol: String) {
        // Each call emits again even for a repeated symbol, because nothing here filters
        // duplicates.
        state.onNext(StudyListFlowModel.State.Studies(symbol))
    }

    override fun openAddStudies(symbol: String) {
        state.onNext(StudyListFlowModel.State.AddStudies(symbol))
    }

    override fun openEditStudies(symbol: String) {
        state.onNext(StudyListFlowModel.State.EditStudies(symbol))
    }

    override fun openStudySettings(symbol: String) {
        state.onNext(StudyListFlowModel.State.StudySettings(symbol))
    }

    override fun openPalette(plotName: String) {
        state.onNext(StudyListFlowModel.State.Palette(plotName))
    }

    override fun openRange(plotName: String) {
        state.onNext(StudyListFlowModel.State.Range(plotName))
    }
}
