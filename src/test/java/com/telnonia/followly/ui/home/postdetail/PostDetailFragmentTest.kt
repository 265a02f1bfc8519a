package com.telnonia.followly.ui.home.postdetail

import android.Manifest
import android.content.Intent
import app.postdetail.likers.LikersCommentsDialog
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.ui.home.HomeScreens
import com.telnonia.followly.ui.home.laidOut
import com.telnonia.followly.ui.home.profile.openBobsProfile
import com.telnonia.followly.ui.home.profile.openWith
import com.telnonia.followly.ui.home.userposts.UserPostsArguments
import com.telnonia.followly.ui.home.userposts.UserPostsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostDetailFragmentTest {
    /** Bob's posts in the posts grid; a tap opens the first one. */
    private fun HomeScreens.openBobsFirstPost(): PostDetailFragment {
        UserPostsFragment.cachedPosts = openBobsProfile().getViewModel().state.value!!.posts
        val grid = openWith<UserPostsFragment>(R.id.userPostsFragment, UserPostsArguments("Posts", null))
        grid.binding.recyclerView.laidOut().getChildAt(0).performClick()
        TestSupport.waitUntil { current is PostDetailFragment && current!!.view != null }
        return current as PostDetailFragment
    }

    @Test
    fun postShowsCountsAndItsLikersAndComments() {
        val home = HomeScreens()
        val post = home.openBobsFirstPost()
        assertEquals("1 likes, 0 comments", post.binding.pageTitle.text.toString())

        // likers and comments were not loaded yet: they are fetched, then the sheet opens
        post.binding.pageTitle.performClick()
        TestSupport.waitUntil { home.activity.supportFragmentManager.findFragmentByTag("LikersCommentsDialog") != null }
        val sheet = home.activity.supportFragmentManager.findFragmentByTag("LikersCommentsDialog") as LikersCommentsDialog
        TestSupport.waitUntil { sheet.binding.likersRecycler.adapter?.itemCount == 1 }
    }

    @Test
    fun shareSavesTheImageAndOffersItToOtherApps() {
        val home = HomeScreens()
        val post = home.openBobsFirstPost()
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        post.binding.secondFrame.performClick()
        var chooser: Intent? = null
        TestSupport.waitUntil { chooser = shadowOf(home.activity).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.telnonia.followly.provider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
