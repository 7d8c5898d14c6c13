/*
 * Checks that HomeFragment shows the sub-subject saved in SubjectPrefs in its subject label.
 */
package com.telrivik.xyax.ui.home

import com.telrivik.xyax.startAppUpToItsStop
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.binding.ExerciseBinding
import com.telrivik.xyax.entity.SubSubjectEntity
import com.telrivik.xyax.utils.SubjectPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFragmentTest {

    @Before
    fun setUp() {
        startAppUpToItsStop()
    }

    @Test
    fun showsTheStoredSubSubject() {
        // Saved before the fragment exists, so the label must come from reading SubjectPrefs when
        // the view is built.
        SubjectPrefs.setSubSubject(SubSubjectEntity(id = 7, name = "Chapter law"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // ExerciseBinding binds to the fragment's root view, so tvSelectSubject is the label the
        // fragment filled in.
        val binding = ExerciseBinding.bind(fragment.requireView())
        assertEquals("Chapter law", binding.tvSelectSubject.text.toString())
    }
}
