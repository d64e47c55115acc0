package com.fenvetro.aurora.wl

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start command: `mvn -q test-compile exec:exec -Dstart.class=com.fenvetro.aurora.wl.StartApp`.
 * Starts the server named by START_SERVER in the environment (or `-Dstart.server`), a class with a
 * main, first when one is given; then launches the app (App, then RootActivity) under Robolectric
 * through [StartScreen], which prints what the first screen shows and leaves a screenshot.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        (System.getProperty("start.server") ?: System.getenv("START_SERVER"))?.takeIf { it.isNotBlank() }?.let(::startServer)
        val result = JUnitCore.runClasses(StartScreen::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    private fun startServer(className: String) {
        val main = Class.forName(className).getMethod("main", Array<String>::class.java)
        Thread({ main.invoke(null, arrayOf<String>()) }, "start-server").apply { isDaemon = true }.start()
    }
}
