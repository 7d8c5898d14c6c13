/*
 * Checks UserSession's token and user info, and SubjectPrefs' search history, against MMKV, which
 * setUp initializes with the test application. Login state follows the token, and clear removes
 * it. Search history keeps ten entries, newest first, each cut to fifteen characters. A repeated
 * query moves to the front instead of being added twice.
 */
package com.telrivik.xyax.utils

import android.app.Application
import com.telrivik.xyax.entity.UserInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The preference keys are hidden strings, so every value here shares one key; each case stays within that.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {

    @Before
    fun setUp() {
        MmkvStore.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun sessionIsSetAndCleared() {
        UserSession.token = "token"
        assertTrue(UserSession.isLoggedIn)
        UserSession.clear()
        assertFalse(UserSession.isLoggedIn)

        UserSession.userInfo = UserInfoEntity()
        assertNotNull(UserSession.userInfo)
        UserSession.userInfo = null
        assertNull(UserSession.userInfo)
    }

    @Test
    fun searchHistoryKeepsTenNewestFirstCutTo15Characters() {
        // After twelve adds, only query 12 down to query 3 remain, because the two oldest fall off
        // the ten-entry limit.
        for (i in 1..12) SubjectPrefs.addSearchHistory("query $i")
        // query 5 is already stored, so it moves to the front: query 5, query 12 … query 6, query
        // 4, query 3.
        SubjectPrefs.addSearchHistory("query 5")
        // A new front entry pushes query 3 out, which keeps the size at 10.
        val history = SubjectPrefs.addSearchHistory("a query longer than fifteen characters")

        assertEquals(10, history.size)
        // The first 15 characters include the trailing space, and the cut keeps it.
        assertEquals("a query longer ", history[0])
        assertEquals("query 5", history[1])
        assertEquals("query 12", history[2])
        // The returned list matches what is stored.
        assertEquals(history, SubjectPrefs.getSearchHistory())
    }
}
