/*
 * Opens the settings list, taps the share row and checks that the text intent names the app's
 * package. It then taps the notifications row and waits for the flag in the app's preferences.
 */
package com.telnonia.followly.ui.home.settings

import android.content.Context
import android.content.Intent
import app.di.AppModule
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.home.HomeScreens
import com.telnonia.followly.ui.home.laidOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun theRowsShareTheAppAndTurnOnNotifications() {
        val home = HomeScreens()
        val list = home.open<SettingsFragment>(R.id.settingsFragment).binding.itemList.laidOut()
        // Nine rows; the share row is at position 2 and the notifications row at position 6.
        assertEquals(9, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val share = shadowOf(home.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("com.telnonia.followly"))

        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        val prefs = TestSupport.app.getSharedPreferences(AppModule.PREFERENCES_NAME, Context.MODE_PRIVATE)
        // The flag is read from the preferences file directly with a false default, so the wait
        // passes only once the setting is written.
        TestSupport.waitUntil { prefs.getBoolean("notifications_enabled", false) }
    }
}
