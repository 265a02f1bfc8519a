/*
 * Sorts Post items by likeCount, fewest first; a non-Post element makes the cast throw.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostLikeCountAscComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Post).likeCount,
            (b as Post).likeCount
        )
    }
}
