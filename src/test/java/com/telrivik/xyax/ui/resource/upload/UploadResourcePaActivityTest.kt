/*
 * Starts UploadResourcePaActivity and checks two things about its first screen. The upload-success
 * tip is hidden until an upload happens, and tapping the upload area launches an activity for a
 * result. Robolectric's shadow records started intents, so a non-null nextStartedActivityForResult
 * shows that the tap asked for a picker.
 */
package com.telrivik.xyax.ui.resource.upload

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import android.view.View
import com.telrivik.xyax.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The picker's action and type are hidden strings: the test sees that a picker is asked for, not which.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadResourcePaActivityTest {

    @Test
    fun theSuccessTipWaitsForAnUploadAndTheUploadAreaOpensThePicker() {
        startAppUpToItsStop()
        val activity = Robolectric.buildActivity(UploadResourcePaActivity::class.java).setup().get()

        // GONE rather than INVISIBLE, so the tip takes no space before an upload.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_tip_upload_success)!!.visibility)
        activity.findViewById<View>(R.id.layout_upload)!!.performClick()
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
