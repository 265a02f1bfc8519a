/*
 * Sorts Post items by commentCount, fewest first; a non-Post element makes the cast throw
 * ClassCastException.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostCommentCountAscComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as Post).commentCount,
            (b as Post).commentCount
        )
    }
}
