/*
 * Checks the repost screen: a post link on the clipboard when the screen opens is sent to the
 * repost endpoint and listed. Its app button leads to the store when the app it targets is not
 * installed.
 */
package com.telnonia.followly.ui.repost

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.home.HomeScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepostFragmentTest {

    @Test
    fun aCopiedPostLinkIsFetchedSavedAndListed() {
        val link = "https://www.instagram.com/p/5001_1001/"
        val home = HomeScreens()
        (home.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("link", link))
        // The clipboard is filled before the screen opens, so the link is already there when the
        // screen reads it.
        val fragment = home.open<RepostFragment>(R.id.repostFragment)

        // Reads the request list under its own lock while the list may still be growing.
        TestSupport.waitUntil { TestSupport.server.requests.let { synchronized(it) { it.any { r -> r.contains("/app/repost") } } } }
        TestSupport.waitUntil { fragment.repostResponseListAdapter.itemCount == 1 }
        assertEquals(link, fragment.repostResponseListAdapter.currentList[0].sourceUrl)
    }

    @Test
    fun theInstagramButtonOpensTheStoreWhenInstagramIsMissing() {
        val home = HomeScreens()
        home.open<RepostFragment>(R.id.repostFragment).binding.closeButton.performClick()

        assertEquals("market://details?id=com.instagram.android", shadowOf(home.activity).nextStartedActivity.dataString)
    }
}
