package com.fenvetro.aurora.wl

import android.widget.CheckBox
import android.widget.EditText
import com.fenvetro.dxmarket.library.R
import org.junit.Test

/**
 * The chart's studies list adds a study through its toolbar menu (Add), changes the study's
 * period in its settings (Edit, then the study) and lists it with the changed period. A study ticked for
 * deletion shows unmarked once the app comes back (the edit list starts afresh), and none is deleted.
 */
class StudySettingsTest : FromStart() {
    @Test
    fun addsAStudyAndChangesItsSetting() {
        app.signIn()
        app.click("Search")
        app.type("search", "EUR")
        app.waitFor("Euro vs US Dollar")
        app.click("Euro vs US Dollar")
        app.waitFor("1 minute")
        app.clickView(R.id.chart_studies_button)
        app.waitFor("Studies")
        app.click("Add")
        app.waitFor("Simple moving average")
        app.clickView(R.id.study_create_checkbox)
        app.back()
        app.waitFor("Simple moving average")
        app.click("Edit study")
        app.waitFor("Simple moving average")
        app.click("Simple moving average")
        app.waitFor("Period")
        app.views(EditText::class.java).single { it.isShown && it.text.toString() == "14" }.setText("20")
        app.back()
        app.back()
        val list = app.settle(500) { "Simple moving average" in it && "20" in it }
        check("Simple moving average" in list && "20" in list && "Add" in list) { "study not listed with its setting; shown: $list" }
        // Coming back to the app starts the edit list afresh: the study ticked for deletion before shows unmarked,
        // and going back deletes none.
        app.click("Edit study")
        app.waitFor("Simple moving average")
        app.clickView(R.id.study_delete)
        toBackground()
        toForeground()
        app.settle(100) { false }
        check(app.views(CheckBox::class.java).none { it.isShown && it.id == R.id.study_delete && it.isChecked }) { "a study shows marked for deletion that is not" }
        app.back()
        val kept = app.settle(500) { "Simple moving average" in it && "Add" in it }
        check("Simple moving average" in kept) { "an unmarked study was deleted; shown: $kept" }
    }
}
