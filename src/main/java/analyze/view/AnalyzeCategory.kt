/*
 * Analysis result categories: WHO_BLOCKED_YOU first, then follow-related and post-related groups.
 */
package analyze.view

enum class AnalyzeCategory {
    WHO_BLOCKED_YOU,

    // Follows
    PROFILE_VIEWERS,
    NOT_FOLLOWERS,
    NOT_FOLLOWINGS,
    NEW_FOLLOWERS,
    LOST_FOLLOWERS,
    BLOCKED_USERS,
    BESTIES,
    TOP_LIKERS,

    //Posts
    POSTS,
    TAGGED_POSTS,
    VIDEO_POSTS,
    CAROUSEL_MEDIA_POSTS,
    MOST_LIKED_POST,
}
