/*
 * Wraps a Post for the post detail page and works out which images to show from the post's type.
 */
package app.postdetail

import com.telnonia.followly.data.remote.model.response.common.Image
import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.posts.PostType

data class PostDetailPageViewState(@JvmField val post: Post) {
    val postImages: List<Image>? get() {
        return when (post.postType) {
            // Only the first image of the response is used, and a missing one becomes a
            // placeholder Image, so an IMAGE post always yields a one-element list.
            PostType.IMAGE -> listOf(post.imageResponse?.images?.firstOrNull() ?: Image(0, 0, ""))
            // Each carousel item gives one image the same way; null carouselMedias gives null.
            PostType.CAROUSEL -> post.carouselMedias?.map { it.imageResponse?.images?.firstOrNull() ?: Image(0, 0, "") }

            else -> null
        }
    }

    val postType: PostType get() {
        return post.postType
    }
}
