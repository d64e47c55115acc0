package com.fenvetro.aurora.wl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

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
        val decor = activity.window.decorView
        println("Screen: " + AppDriver(activity).settle().joinToString(" | "))
        val file = File("target/start-screen.png")
        screenshot(decor, file)
        println("Screenshot: ${file.absolutePath}")
    }

    companion object {
        fun screenshot(view: View, file: File) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
