/*
 * Descending by likeCount + commentCount: 10 likes plus 2 comments (12) sorts before 8 plus 1 (9).
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostEngagementDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Post).let { it.likeCount + it.commentCount },
            (a as Post).let { it.likeCount + it.commentCount }
        )
    }
}
