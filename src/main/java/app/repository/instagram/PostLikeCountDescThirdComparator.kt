/*
 * Descending likeCount order; each element is cast to Post, so other types throw
 * ClassCastException.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.posts.Post

internal class PostLikeCountDescThirdComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Post).likeCount,
            (a as Post).likeCount
        )
    }
}
