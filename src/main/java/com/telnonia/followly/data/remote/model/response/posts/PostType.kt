/*
 * Kinds of post, chosen by Post.postType from which media lists are present.
 */
package com.telnonia.followly.data.remote.model.response.posts

enum class PostType {
    IMAGE, VIDEO, CAROUSEL,
}
