/*
 * Sorts Post items by commentCount, most first, by comparing b before a; non-Post elements throw
 * on cast.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostCommentCountDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Post).commentCount,
            (a as Post).commentCount
        )
    }
}
