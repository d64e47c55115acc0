/*
 * Declares the navigation contract for the studies flow. Each open method has a matching State
 * subclass, and state is the stream that observers read destinations from.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies

import io.reactivex.Observable

interface StudyListFlowModel {

    val state: Observable<State>

    fun openStudies(symbol: String)

    fun openAddStudies(symbol: String)

    fun openEditStudies(symbol: String)

    fun openStudySettings(symbol: String)

    fun openPalette(plotName: String)

    fun openRange(plotName: String)

    /**
     * Studies, AddStudies, EditStudies and StudySettings carry a symbol, while Palette and Range
     * carry a plot name. Data classes make two states with equal fields compare equal.
     */
    sealed class State {
        data class Studies(val symbol: String) : State()
        data class AddStudies(val symbol: String) : State()
        data class EditStudies(val symbol: String) : State()
        data class StudySettings(val symbol: String) : State()
        data class Palette(val plotName: String) : State()
        data class Range(val plotName: String) : State()
    }
}
