/*
 * Ascending by likeCount + commentCount: 3 likes plus 1 comment (4) sorts before 5 plus 2 (7).
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostEngagementAscComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Post).let { it.likeCount + it.commentCount },
            (b as Post).let { it.likeCount + it.commentCount }
        )
    }
}
