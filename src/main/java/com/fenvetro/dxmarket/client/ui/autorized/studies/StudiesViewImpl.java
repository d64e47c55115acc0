/*
 * Implements StudiesView by turning each opener call into the matching StudiesAction and emitting
 * it on a single PublishSubject. Subscribers see only actions emitted after they subscribe.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class StudiesViewImpl implements StudiesView {

    /**
     * Created once per instance and never replaced, so every subscriber shares the same action
     * stream.
     */
    public final PublishSubject<StudiesView.StudiesAction> state;

    public StudiesViewImpl() {
        PublishSubject<StudiesView.StudiesAction> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.state = subject;
    }

    @Override
    public void openPalette(String plotName) {
        Intrinsics.checkNotNullParameter(plotName, "plotName");
        getState().onNext(new StudiesView.StudiesAction.Palette(plotName));
    }

    @Override
    public void openStudySettings(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        getState().onNext(new StudiesView.StudiesAction.StudySettings(symbol));
    }

    @Override
    public void addStudies(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        getState().onNext(new StudiesView.StudiesAction.AddStudies(symbol));
    }

    @Override
    public void openRange(String plotName) {
        Intrinsics.checkNotNullParameter(plotName, "plotName");
        getState().onNext(new StudiesView.StudiesAction.RangeChange(plotName));
    }

    @Override
    public void editStudies(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        getState().onNext(new StudiesView.StudiesAction.EditStudies(symbol));
    }

    @Override
    public PublishSubject<StudiesView.StudiesAction> getState() {
        return this.state;
    }
}
