/*
 * Holds one post decoded by Gson from JSON, using the serialized field names, and lets it be
 * passed between Android components as a Parcelable. postType classifies the post by which media
 * lists are present. writeToParcel flattens every field in a fixed order. Before each nullable
 * object or list it writes an int flag, and before each list it also writes the list's size.
 * createFromParcel reads the same sequence back, so adding, removing or reordering a field means
 * changing both methods in step.
 */
package com.telnonia.followly.data.remote.model.response.posts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnonia.followly.data.remote.model.response.comment.Comment
import com.telnonia.followly.data.remote.model.response.common.Caption
import com.telnonia.followly.data.remote.model.response.common.CarouselMedia
import com.telnonia.followly.data.remote.model.response.common.ImageResponse
import com.telnonia.followly.data.remote.model.response.common.Location
import com.telnonia.followly.data.remote.model.response.common.Video
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import java.util.ArrayList

data class Post(
    @SerializedName("pk") val id: Long,
    @SerializedName("id") val postId: String,
    @SerializedName("taken_at") val takenAt: Long,
    @SerializedName("image_versions2") val imageResponse: ImageResponse?,
    @SerializedName("video_versions") val videos: List<Video>?,
    @SerializedName("video_duration") val videoDuration: Double,
    @SerializedName("has_audio") val hasAudio: Boolean = false,
    @SerializedName("comment_count") val commentCount: Int = 0,
    @SerializedName("like_count") val likeCount: Int = 0,
    @SerializedName("has_liked") val hasLiked: Boolean,
    @SerializedName("likers") var likers: List<UserInfo>?,
    @SerializedName("top_likers") val topLikers: List<String>?,
    @SerializedName("comments") var comments: List<Comment>?,
    @SerializedName("preview_comments") val previewComments: List<Comment>?,
    @SerializedName("carousel_media") val carouselMedias: List<CarouselMedia>?,
    @SerializedName("user") val userInfo: UserInfo,
    @SerializedName("caption") val caption: Caption?,
    @SerializedName("location") val location: Location?
) : Parcelable {
    /**
     * Carousel takes precedence over video. A post whose carouselMedias and videos are both
     * non-null is CAROUSEL. Only when both are null is it IMAGE, even if imageResponse is also
     * null.
     */
    val postType: PostType
        get() = when {
            carouselMedias != null -> PostType.CAROUSEL
            videos != null -> PostType.VIDEO
            else -> PostType.IMAGE
        }

    /**
     * Nested objects are written with flags 0, so their own writeToParcel decides their layout.
     * The reading side must call the matching CREATOR at the same point in the sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(postId)
            writeLong(takenAt)
            // Presence flag: 1 means an ImageResponse record follows, and 0 means nothing follows,
            // so the reader passes null.
            writeInt(if (imageResponse != null) 1 else 0)
            imageResponse?.writeToParcel(this, 0)
            // A list is written as flag, size, then elements. For example, two videos give 1, 2,
            // video, video, while a null list gives just 0 and no size.
            writeInt(if (videos != null) 1 else 0)
            videos?.let {
                writeInt(it.size)
                it.forEach { video -> video.writeToParcel(this, 0) }
            }
            writeDouble(videoDuration)
            writeInt(if (hasAudio) 1 else 0)
            writeInt(commentCount)
            writeInt(likeCount)
            writeInt(if (hasLiked) 1 else 0)
            writeInt(if (likers != null) 1 else 0)
            likers?.let {
                writeInt(it.size)
                it.forEach { liker -> liker.writeToParcel(this, 0) }
            }
            // writeStringList needs no separate flag, because createStringArrayList on the reading
            // side restores null from what it writes.
            writeStringList(topLikers)
            writeInt(if (comments != null) 1 else 0)
            comments?.let {
                writeInt(it.size)
                it.forEach { comment -> comment.writeToParcel(this, 0) }
            }
            writeInt(if (previewComments != null) 1 else 0)
            previewComments?.let {
                writeInt(it.size)
                it.forEach { previewComment -> previewComment.writeToParcel(this, 0) }
            }
            writeInt(if (carouselMedias != null) 1 else 0)
            carouselMedias?.let {
                writeInt(it.size)
                it.forEach { media -> media.writeToParcel(this, 0) }
            }
            // userInfo is non-null, so it is written with no flag.
            userInfo.writeToParcel(this, 0)
            writeInt(if (caption != null) 1 else 0)
            caption?.writeToParcel(this, 0)
            writeInt(if (location != null) 1 else 0)
            location?.writeToParcel(this, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading is positional. Every read must match the type and order of the writes, or later
     * fields are decoded from the wrong bytes.
     */
    companion object CREATOR : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            return Post(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() != 0) ImageResponse.CREATOR.createFromParcel(parcel) as ImageResponse else null,
                if (parcel.readInt() != 0) ArrayList<Video>().apply {
                    // The size written before the elements sets how many records are read.
                    repeat(parcel.readInt()) {
                        add(Video.CREATOR.createFromParcel(parcel) as Video)
                    }
                } else null,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) ArrayList<UserInfo>().apply {
                    repeat(parcel.readInt()) {
                        add(UserInfo.CREATOR.createFromParcel(parcel) as UserInfo)
                    }
                } else null,
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) ArrayList<Comment>().apply {
                    repeat(parcel.readInt()) {
                        add(Comment.CREATOR.createFromParcel(parcel) as Comment)
                    }
                } else null,
                if (parcel.readInt() != 0) ArrayList<Comment>().apply {
                    repeat(parcel.readInt()) {
                        add(Comment.CREATOR.createFromParcel(parcel) as Comment)
                    }
                } else null,
                if (parcel.readInt() != 0) ArrayList<CarouselMedia>().apply {
                    repeat(parcel.readInt()) {
                        add(CarouselMedia.CREATOR.createFromParcel(parcel) as CarouselMedia)
                    }
                } else null,
                UserInfo.CREATOR.createFromParcel(parcel) as UserInfo,
                if (parcel.readInt() != 0) Caption.CREATOR.createFromParcel(parcel) as Caption else null,
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) as Location else null,
            )
        }

        /**
         * Returns an array of nulls of the requested size for Parcelable arrays.
         */
        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }
}
