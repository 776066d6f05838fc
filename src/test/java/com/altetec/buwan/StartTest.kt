/*
 * Checks a first launch, where the agreement is accepted and the guide pages lead through to the
 * guide finishing, and a second launch, which opens MainActivity's home tab directly. Refusing the
 * agreement finishes the first screen.
 */
package com.altetec.buwan

import com.altetec.buwan.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstStartAsksForTheAgreementAndShowsTheGuideThenLaterStartsOpenTheMainScreen() {
        launch()
        assertTrue(screen(), screen().endsWith("AgreementDialog"))
        tap("同意")
        assertEquals("FragmentAttachActivity [GuideActivity]", screen())
        tap("下一步")
        tap("下一步")
        tap("进入")
        assertTrue(screen(), top!!.isFinishing)

        launch()
        assertEquals("MainActivity [HomeFragment]", screen())
        assertTrue(texts().containsAll(listOf("首页", "统计", "我的")))
    }

    @Test
    fun disagreeingLeavesWithoutStarting() {
        launch()
        tap("不同意")
        assertTrue(top!!.isFinishing)
    }
}
