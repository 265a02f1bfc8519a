package app.remoteconfig.subs

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * commentsPerPost and likesPerPost are Doubles, so the averages keep their fraction.
 */
@Entity(tableName = "user_statistics")
data class UserStatistics(
    @JvmField
    val userId: Long,
    @JvmField
    val whoBlockedYouCount: Int,
    @JvmField
    val notFollowersCount: Int,
    @JvmField
    val notFollowingCount: Int,
    @JvmField
    val newFollowersCount: Int,
    @JvmField
    val lostFollowersCount: Int,
    @JvmField
    val blockedUsersCount: Int,
    @JvmField
    val bestiesCount: Int,
    @JvmField
    val postsCount: Int,
    @JvmField
    val taggedPostsCount: Int,
    @JvmField
    val videoPostsCount: Int,
    @JvmField
    val carouselMediaCounts: Int,
    @JvmField
    val mostLikedPostLikesCount: Int,
    @JvmField
    val commentsCount: Int,
    @JvmField
    val likesCount: Int,
    @JvmField
    val commentsPerPost: Double,
    @JvmField
    val likesPerPost: Double,
    @JvmField
    val topLikersCount: Int,
    @JvmField
    val followers: List<Long>,
    @JvmField
    val followings: List<Long>
) {
    /**
     * The row id: 0 lets SQLite assign a new one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @JvmField
    var cachedAt: Long = 0
}
