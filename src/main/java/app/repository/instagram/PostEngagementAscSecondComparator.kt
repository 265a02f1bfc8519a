/*
 * Orders Post items by summed likes and comments, lowest first; any non-Post element throws
 * ClassCastException on cast.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostEngagementAscSecondComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Post).let { it.likeCount + it.commentCount },
            (b as Post).let { it.likeCount + it.commentCount }
        )
    }
}
