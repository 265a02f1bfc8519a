/*
 * Runs the repository against the local server, which is reset and logged into before each test,
 * with a new AppComponent graph every time. One test pages through the followers until nextMaxId
 * is null. It checks that the total matches the profile's follower count and that no id repeats.
 * The other test follows and then unfollows an account, checking the following list after each
 * step.
 */
package app.repository.instagram

import app.di.AppComponent
import com.telnonia.followly.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstagramRepositoryTest {

    private lateinit var repository: InstagramRepository

    @Before
    fun setUp() {
        TestSupport.server.reset()
        TestSupport.logIn()
        repository = (AppComponent.AppComponentFactory().create(TestSupport.app) as AppComponent)
            .instagramRepositoryProvider.get()
    }

    @Test
    fun followersArePagedByMaxIdUntilTheLastPage() = runBlocking {
        val ids = mutableListOf<Long>()
        var maxId: String? = null
        // The first page is requested with a null maxId. Each page's nextMaxId becomes the cursor
        // for the next request, and null ends the loop.
        do {
            val page = repository.getFollowers(1001, maxId)
            ids += page.users.map { it.id }
            maxId = page.nextMaxId
        } while (maxId != null)

        assertEquals(repository.getUserInfo(1001).userInfo.followerCount, ids.size)
        assertEquals(ids.size, ids.toSet().size)
    }

    @Test
    fun followAndUnfollowChangeTheFollowingList() = runBlocking {
        assertTrue(repository.follow(1008).friendshipStatus.following == true)
        assertTrue(followingIds().contains(1008L))

        assertTrue(repository.unfollow(1008).friendshipStatus.following == false)
        assertFalse(followingIds().contains(1008L))
    }

    /**
     * Collects every following id of user 1001 with the same cursor loop the follower test uses.
     */
    private suspend fun followingIds(): List<Long> {
        val ids = mutableListOf<Long>()
        var maxId: String? = null
        do {
            val page = repository.getFollowings(1001, maxId)
            ids += page.users.map { it.id }
            maxId = page.nextMaxId
        } while (maxId != null)
        return ids
    }
}
