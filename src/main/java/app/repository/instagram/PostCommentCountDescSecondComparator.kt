/*
 * Descending by commentCount: 4 comments sorts before 1; equal counts return 0 and keep
 * stable-sort order.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostCommentCountDescSecondComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Post).commentCount,
            (a as Post).commentCount
        )
    }
}
