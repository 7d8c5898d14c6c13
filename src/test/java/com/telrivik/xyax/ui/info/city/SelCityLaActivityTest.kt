package com.telrivik.xyax.ui.info.city

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelCityLaActivityTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    // The picker stops before it lists any city: its letter bar's text colour is a hidden string
    // (LetterBarView parses "" as a colour). Behind it, the city asset's name and line separator are
    // hidden too.
    @Test
    fun cityPickerStopsAtTheLetterBarsHiddenColour() {
        val stop = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(SelCityLaActivity::class.java).setup()
        }

        val root = generateSequence<Throwable>(stop) { it.cause }.last()
        assertTrue(root.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
    }
}
