/*
 * Opens a post's detail screen through a user's posts grid and checks its title counts, the likers
 * and comments sheet, the single fetch for a post with neither, and sharing. The grid is fed
 * through the static UserPostsFragment.cachedPosts. That static is filled either from a loaded
 * profile or straight from the repository, and the first laid-out cell is tapped to reach
 * PostDetailFragment.
 */
package com.telnonia.followly.ui.home.postdetail

import android.Manifest
import android.content.Intent
import android.widget.TextView
import app.postdetail.likers.CommentsAdapter
import app.postdetail.likers.LikersCommentsDialog
import com.telnonia.followly.R
import com.telnonia.followly.TestSupport
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import com.telnonia.followly.ui.home.HomeScreens
import com.telnonia.followly.ui.home.laidOut
import com.telnonia.followly.ui.home.profile.bob
import com.telnonia.followly.ui.home.profile.openProfile
import com.telnonia.followly.ui.home.profile.openWith
import com.telnonia.followly.ui.home.userposts.UserPostsArguments
import com.telnonia.followly.ui.home.userposts.UserPostsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostDetailFragmentTest {
    /** [user]'s posts in the posts grid; a tap opens the first one. */
    private fun HomeScreens.openFirstPostOf(user: UserInfo): PostDetailFragment {
        UserPostsFragment.cachedPosts = openProfile(user).getViewModel().state.value!!.posts
        val grid = openWith<UserPostsFragment>(R.id.userPostsFragment, UserPostsArguments("Posts", null))
        // Layout comes first, since getChildAt(0) has a cell only after the list is laid out.
        grid.binding.recyclerView.laidOut().getChildAt(0).performClick()
        TestSupport.waitUntil { current is PostDetailFragment && current!!.view != null }
        return current as PostDetailFragment
    }

    @Test
    fun postShowsCountsAndItsLikersAndComments() {
        val home = HomeScreens()
        val post = home.openFirstPostOf(UserInfo(1002L, "alice", "Alice Archer", null, null, null, null, null))
        // The title joins the two counts as written, with no singular forms.
        assertEquals("2 likes, 1 comments", post.binding.pageTitle.text.toString())

        // likers and comments were not loaded yet: they are fetched, then the sheet opens
        post.binding.pageTitle.performClick()
        TestSupport.waitUntil { home.activity.supportFragmentManager.findFragmentByTag("LikersCommentsDialog") != null }
        val sheet = home.activity.supportFragmentManager.findFragmentByTag("LikersCommentsDialog") as LikersCommentsDialog
        TestSupport.waitUntil { sheet.binding.likersRecycler.adapter?.itemCount == 2 }

        // Tab 1 swaps the same recycler's adapter for a CommentsAdapter instead of showing another
        // list.
        sheet.binding.tabLayout.getTabAt(1)!!.select()
        TestSupport.waitUntil { sheet.binding.likersRecycler.adapter is CommentsAdapter }
        assertEquals("demo Thanks!", (sheet.binding.likersRecycler.laidOut().getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aPostWithNeitherLikersNorCommentsFetchesOnceAndOpensNoSheet() {
        val home = HomeScreens()
        // the demo user's post 5004, alone on the second page of the feed
        val repository = home.activity.viewModel.instagramRepository
        // The inner call fetches the first page only for its nextMaxId; the outer call then
        // fetches the second page.
        UserPostsFragment.cachedPosts = runBlocking { repository.getUserPosts(1001L, repository.getUserPosts(1001L, null).nextMaxId) }.posts
        home.openWith<UserPostsFragment>(R.id.userPostsFragment, UserPostsArguments("Posts", null))
            .binding.recyclerView.laidOut().getChildAt(0).performClick()
        TestSupport.waitUntil { home.current is PostDetailFragment && home.current!!.view != null }
        val post = home.current as PostDetailFragment
        assertEquals("0 likes, 0 comments", post.binding.pageTitle.text.toString())

        // Home's analysis fetches the post's likers too: once it is done, a tap fetches them once more
        TestSupport.waitUntil(60_000) { home.activity.viewModel.profileState.value!!.analyzeCompleted }
        // Counts under the list's own lock, since requests may be added while the count runs.
        fun likersRequests() = synchronized(TestSupport.server.requests) { TestSupport.server.requests.count { it.contains("/media/5004_1001/likers") } }
        val before = likersRequests()
        post.binding.pageTitle.performClick()
        // The title's alpha returning to 1 marks the tap's fetch as finished; five more waits give
        // any late request time to appear.
        TestSupport.waitUntil { post.binding.pageTitle.alpha == 1f }
        repeat(5) { TestSupport.waitUntil { true } }
        // With n likers requests counted after the analysis, the tap must bring the total to
        // exactly n + 1, so no fetch or two fetches both fail.
        assertEquals(before + 1, likersRequests())
        // With nothing to list, no sheet is added.
        assertEquals(null, home.activity.supportFragmentManager.findFragmentByTag("LikersCommentsDialog"))
    }

    @Test
    fun shareSavesTheImageAndOffersItToOtherApps() {
        val home = HomeScreens()
        val post = home.openFirstPostOf(bob)
        // Storage permissions are granted before the tap, so saving the image proceeds without a
        // permission request.
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        post.binding.secondFrame.performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes what it returns, so each poll stores the result in chooser
        // before testing it.
        TestSupport.waitUntil { chooser = shadowOf(home.activity).nextStartedActivity; chooser != null }
        // The started intent is a chooser that wraps the SEND intent in EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared image must be a content URI served under the app's own provider authority.
        assertEquals("com.telnonia.followly.provider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
