/*
 * Ascending by commentCount: posts with 1 and 4 comments sort as 1 then 4; ties compare equal.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostCommentCountAscSecondComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Post).commentCount,
            (b as Post).commentCount
        )
    }
}
