/*
 * Orders Post items by summed likes and comments, highest first, comparing b before a; equal sums
 * compare as 0.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostEngagementDescSecondComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Post).let { it.likeCount + it.commentCount },
            (a as Post).let { it.likeCount + it.commentCount }
        )
    }
}
