/*
 * Runs the app once and writes each screen's name and texts to standard output, tapping between
 * prints. Before each print, top is moved past finished pages, so the output shows what is really
 * in front.
 */
package com.altetec.buwan

import org.junit.Test

/**
 * The start command (README): launches the manifest's launcher activity as Android would, the
 * Application first, lets the app go on, and prints the screen that shows. -Dtap=A,B,... taps the
 * views with those texts one after another, as a person would, and prints the screen after each.
 * Not part of the test run (surefire excludes it).
 */
class LaunchApp : AppTest() {

    @Test
    fun start() {
        launch()
        print()
        // Blank entries are dropped, so an empty property or a trailing comma taps nothing.
        for (text in System.getProperty("tap", "").split(',').filter { it.isNotBlank() }) {
            println("== tap \"$text\"")
            tap(text)
            print()
        }
    }

    private fun print() {
        // a page that finished shows the one under it
        top = opened.lastOrNull { !it.isFinishing } ?: top
        println("== screen: ${screen()}")
        texts().forEach { println("   \"$it\"") }
    }
}
