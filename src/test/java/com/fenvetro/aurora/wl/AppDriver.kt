package com.fenvetro.aurora.wl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import android.os.Looper
import android.view.MotionEvent
import android.os.SystemClock
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Drives the running app as a user would, through what its screens show: the Compose semantics
 * (texts, text fields, clickable nodes) and the legacy views' texts.
 */
class AppDriver(val activity: Activity) {
    /** Every window's root view (the activity's, and those of dialogs and pop-ups over it). */
    @Suppress("UNCHECKED_CAST")
    private val roots: List<View>
        get() = Class.forName("android.view.WindowManagerGlobal").let { c ->
            val global = c.getMethod("getInstance").invoke(null)
            (c.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
        }.filter { it.isAttachedToWindow }

    /** The topmost window's root view (a dialog's or pop-up's over the activity's). */
    fun top(): View = roots.last()

    /** Runs frames until [done] holds for the shown texts (or the time is up); returns the texts. */
    fun settle(rounds: Int = 250, done: (List<String>) -> Boolean = { it.isNotEmpty() }): List<String> {
        var texts = emptyList<String>()
        repeat(rounds) {
            frame()
            roots.forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
            texts = shown()
            if (done(texts)) return texts
            Thread.sleep(20)
        }
        return texts
    }

    fun waitFor(text: String, rounds: Int = 1000): List<String> = settle(rounds) { text in it }.also {
        check(text in it) { "\"$text\" not shown; shown: $it" }
    }

    /**
     * Runs the main looper's tasks due within the next frame (16 ms), then moves the clock on; at
     * most a bounded number of tasks, since a screen that recomposes on each frame never idles.
     */
    private fun frame() {
        val looper = Shadows.shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + 16
        var tasks = 0
        while (tasks++ < 2000) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L && looper.isIdle || next > end) break
            looper.runOneTask()
        }
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
    }

    /** Types [value] into the text field nearest to the text [label] (its hint, label or tag). */
    fun type(label: String, value: String) {
        // As a person does: a tap on the field focuses it (the keyboard shows), then the text.
        field(label).config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        settle(5) { false }
        field(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle(5) { false }
    }

    private fun field(label: String): SemanticsNode {
        val fields = allViews().filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The field whose closest ancestor shows the label: climb until the label is in the subtree.
        return fields.minByOrNull { field ->
            generateSequence(field) { it.parent }.indexOfFirst { label in subtreeTexts(it) }.let { if (it < 0) Int.MAX_VALUE else it }
        }?.takeIf { f -> generateSequence(f) { it.parent }.any { label in subtreeTexts(it) } }
            ?: error("no field for \"$label\"; shown: ${shown()}")
    }

    private fun subtreeTexts(node: SemanticsNode): List<String> = texts(node) + node.children.flatMap { subtreeTexts(it) }

    /** Clicks the node that shows [text], or its nearest clickable ancestor. */
    fun click(text: String) {
        // The most specific clickable node: a clickable container merges the texts of all it holds.
        composeNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .minByOrNull { texts(it).size }?.let { n ->
            n.config[SemanticsActions.OnClick].action!!.invoke()
            settle(5) { false }
            return
        }
        // A text that takes taps through its pointer input only (ClickableText): tap its middle.
        allViews().filterIsInstance<ViewRootForTest>().firstNotNullOfOrNull { owner ->
            owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).firstOrNull { text in texts(it) }?.let { owner to it }
        }?.let { (owner, n) ->
            val at = n.boundsInRoot.center
            val time = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                owner.view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), it, at.x, at.y, 0))
            }
            settle(5) { false }
            return
        }
        val view = allViews().firstOrNull { it is android.widget.TextView && it.text?.toString() == text }
        var v: View? = checkNotNull(view) { "\"$text\" not shown; shown: ${shown()}" }
        while (v != null && !v.isClickable) v = v.parent as? View
        checkNotNull(v) { "\"$text\" is not clickable" }.performClick()
        settle(5) { false }
    }

    /**
     * Taps the text [text] gives (read again for each tap: a moving price) until [done] holds, at most three times:
     * a screen can show what it takes no taps on yet (a list laying out its rows, a panel awaiting the server).
     */
    fun clickUntil(text: () -> String, done: (List<String>) -> Boolean): List<String> =
        (1..3).asSequence().map { click(text()); settle(done = done) }.firstOrNull(done) ?: shown()

    /** Presses the system back button. */
    fun back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle(5) { false }
    }

    /** Taps the navigation icon (up, close) of the shown toolbar titled [title]. */
    fun up(title: String) {
        val bar = checkNotNull(views(Toolbar::class.java).firstOrNull { it.isShown && it.title?.toString() == title }) { "no toolbar \"$title\"; shown: ${shown()}" }
        (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton }.performClick()
        settle(5) { false }
    }

    /** Clicks the legacy view with the resource id [id] (a button that shows only an icon). */
    fun clickView(id: Int) {
        checkNotNull(allViews().firstOrNull { it.id == id && it.isShown }) { "no view $id shown; shown: ${shown()}" }.performClick()
        settle(5) { false }
    }

    /** Opens EUR/USD from the Search tab, then its order editor (Trade), on a market order. */
    fun openEurUsdEditor() {
        click("Search")
        type("search", "EUR")
        waitFor("Euro vs US Dollar")
        click("Euro vs US Dollar")
        waitFor("Margin rate")
        click("Trade")
        waitFor("Market")
    }

    /** Opens the Portfolio tab's orders and the order whose row shows [row]. */
    fun openOrder(row: String) {
        click("Portfolio")
        waitFor("ORDERS")
        click("ORDERS")
        waitFor(row)
        click(row)
    }

    /**
     * Signs in through the login form as [user] (the stand-in server's users), skips the passcode
     * and biometric tips, and waits for the main shell's bottom tabs.
     */
    fun signIn(user: String = "demo", password: String = "demo123"): List<String> {
        waitFor("Log in")
        type("Username", user)
        type("Password", password)
        click("Log in")
        return onboard()
    }

    /**
     * Turns the debug menu on with the login form's debug password, then signs in as [user] as
     * [signIn] does; the debug password leaves the username's empty-field error in place of its hint.
     */
    fun signInWithDebugMenu(user: String, password: String): List<String> {
        waitFor("Log in")
        type("Password", "debug")
        click("Log in")
        waitFor("Debug menu")
        type("Enter your login", user)
        type("Password", password)
        click("Log in")
        return onboard()
    }

    /** Switches the debug menu's "Enable Trading View" on and closes the menu's sheet. */
    fun enableTradingView() {
        click("Debug menu")
        waitFor("Enable Trading View")
        click("Enable Trading View")
        settle { isOn("Enable Trading View") == true }
        click("Close sheet")
        settle { "Enable Trading View" !in it }
    }

    /** Skips the passcode and biometric tips that follow a sign-in, and waits for the main shell's bottom tabs. */
    fun onboard(): List<String> {
        settle(1500) { "Protect the app with a passcode" in it || "Home" in it }
        if ("Protect the app with a passcode" in shown()) readThenClick("Not now")
        settle(1500) { "Unlock with biometrics" in it || "Home" in it }
        if ("Unlock with biometrics" in shown()) readThenClick("Not now")
        return waitFor("Home", 1500)
    }

    /**
     * Lets what just opened settle, as a reader does, then clicks: a tip stores that it was shown in
     * the background while it is read, and its confirm reads that to choose the next step (a confirm
     * before that shows the tip again); a sheet's scrim tapped while the sheet still slides in leaves
     * its rows behind.
     */
    fun readThenClick(text: String) {
        settle(50) { false }
        click(text)
    }

    /** Whether the switch in the row that shows [text] is on; null when the row holds no switch. */
    fun isOn(text: String): Boolean? = composeNodes().filter { text in texts(it) }.minByOrNull { texts(it).size }
        ?.let { row -> generateSequence(listOf(row)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten() }
        ?.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        ?.let { it == ToggleableState.On }

    /** The shown views of a kind (a web page's WebView ...), in every window. */
    fun <T : View> views(kind: Class<T>): List<T> = allViews().filterIsInstance(kind)

    /** The fragments the activity holds, with those each holds. */
    fun fragments(fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The texts a view draws itself (a chart's portfolio descriptions). */
    fun drawnTexts(view: View): List<String> = mutableListOf<String>().also { texts ->
        view.draw(object : Canvas(Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        })
    }

    /** The texts every window shows, the topmost window's last. */
    fun shown(): List<String> = roots.flatMap { texts(it) }

    fun composeNodes(): List<SemanticsNode> = allViews().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** Every view of every window. */
    private fun allViews(): List<View> = roots.flatMap { views(it) }

    companion object {
        /** [view] and every view inside it. */
        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

        /** The texts shown: the Compose content's in semantics order, and the legacy views' texts. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            // A Compose root also holds the views it hosts (fragments, legacy views) as children.
            view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { texts(it) } +
                (0 until (view as ViewGroup).childCount).flatMap { texts(view.getChildAt(it)) }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is android.widget.TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
            else -> emptyList()
        }
    }
}
