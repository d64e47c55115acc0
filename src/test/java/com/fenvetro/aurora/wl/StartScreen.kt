package com.fenvetro.aurora.wl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The launch the start command runs (not a test: its name keeps Surefire away): the app starts as
 * the system would start it, through the manifest's application and launcher activity
 * (RootActivity), and what the first screen shows is printed and drawn to `target/start-screen.png`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("The manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        println("Application: ${context.javaClass.name}, launcher: ${launcher.name}")
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        ShadowLooper.idleMainLooper()
        val decor = activity.window.decorView
        println("Screen: " + settledTexts(decor).joinToString(" | "))
        val file = File("target/start-screen.png")
        screenshot(decor, file)
        println("Screenshot: ${file.absolutePath}")
    }

    companion object {
        /**
         * The texts shown once the screen has settled: the splash decides the next screen on
         * background work, so the main looper is run until some screen shows text.
         */
        fun settledTexts(view: View): List<String> {
            repeat(250) {
                // The clock moves a frame each round, so Compose measures and lays out the screen.
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
                // Compose lays out when it draws, and no window draws here: draw once off screen.
                view.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
                shownTexts(view).takeIf { it.isNotEmpty() }?.let { return it }
                Thread.sleep(20)
            }
            return emptyList()
        }

        /** The texts the Compose content shows, in semantics order. */
        fun shownTexts(view: View): List<String> = when (view) {
            is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }
            is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(view: View, file: File) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
