/*
 * Descending by likeCount since b is compared before a: 50 likes sorts before 20.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostLikeCountDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Post).likeCount,
            (a as Post).likeCount
        )
    }
}
