package app.feature.navigation

import com.telnonia.followly.data.remote.model.response.posts.Post
import y.u.o_2

/**
 * Plain class, unlike its siblings: instances compare by identity, not by direction and post.
 */
class PostNavigationData(
    val direction: o_2?,
    val post: Post?
)
