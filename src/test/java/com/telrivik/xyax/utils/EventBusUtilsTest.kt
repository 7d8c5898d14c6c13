/*
 * Checks that EventBusUtils.register only takes classes that carry the @event.Subscribe class
 * annotation. Both classes have a greenrobot @Subscribe method, yet only Marked receives the
 * posted Event.
 */
package com.telrivik.xyax.utils

import android.app.Application
import com.telrivik.xyax.entity.Event
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventBusUtilsTest {

    /**
     * This class-level marker is the only difference between Marked and Unmarked.
     */
    @event.Subscribe
    class Marked {
        var received: Event? = null

        @Subscribe
        fun onEvent(event: Event) {
            received = event
        }
    }

    class Unmarked {
        var received: Event? = null

        @Subscribe
        fun onEvent(event: Event) {
            received = event
        }
    }

    @Test
    fun onlyAMarkedClassIsRegisteredAndReceivesEvents() {
        val marked = Marked()
        val unmarked = Unmarked()
        EventBusUtils.register(marked)
        // Registering Unmarked must pass without an error, even though it is skipped.
        EventBusUtils.register(unmarked)

        val event = Event(5, null)
        EventBusUtils.post(event)

        assertEquals(event, marked.received)
        assertNull(unmarked.received)
        // Only marked is unregistered, since unmarked was never registered. This leaves the shared
        // bus without this test's subscriber.
        EventBusUtils.unregister(marked)
    }
}
