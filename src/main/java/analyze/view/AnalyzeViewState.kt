/*
 * Holds one immutable snapshot of the analysis screen: a count, a change count and an
 * AnalyzeChangeType for each metric, plus premium and organic-install flags. A block of body
 * properties re-exposes many constructor values under second names as public JVM fields. The
 * paired Drawable and Color methods turn a change type into an icon and a color for one metric.
 * Each first checks that metric's change count field against its default of -1, and if it matches
 * returns no icon and the blue color, whatever type was passed.
 */
package analyze.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.telnonia.followly.R

data class AnalyzeViewState(

    val organicInstall: Boolean = true,
    @JvmField
    val premiumUser: Boolean = false,

    val blockerUsersCount: Int = 0,
    val blockerUsersChangeCount: Int = -1,
    val blockerUsersAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val profileViewersCount: Int = 0,

    @JvmField
    val notFollowersUsersCount: Int = 0,
    val notFollowersUsersChangeCount: Int = -1,
    @JvmField
    val notFollowersUsersAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val notFollowingsUsersCount: Int = 0,
    val notFollowingsUsersChangeCount: Int = -1,
    @JvmField
    val notFollowingsUsersAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val newFollowersUsersCount: Int = 0,
    val newFollowersUsersChangeCount: Int = -1,
    @JvmField
    val newFollowersUsersAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val lostFollowersUsersCount: Int = 0,
    val lostFollowersUsersChangeCount: Int = -1,
    @JvmField
    val lostFollowersUsersAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val blockedUsersCount: Int = 0,
    val blockedUsersChangeCount: Int = -1,
    @JvmField
    val blockedUsersAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val bestiesUsersCount: Int = 0,
    val bestiesUsersChangeCount: Int = -1,
    @JvmField
    val bestiesUsersAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val taggedPostsCount: Int = 0,
    val taggedPostsChangeCount: Int = -1,
    @JvmField
    val taggedPostsAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val videoPostsCount: Int = 0,
    val videoPostsChangeCount: Int = -1,
    @JvmField
    val videoPostsAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val carouselMediaPostsCount: Int = 0,
    val carouselMediaPostsChangeCount: Int = -1,
    @JvmField
    val carouselMediaPostsAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val mostLikedPostsCount: Int = 0,
    val mostLikedPostsChangeCount: Int = -1,
    @JvmField
    val mostLikedPostsAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val commentsCount: Int = 0,
    val commentsChangeCount: Int = -1,
    @JvmField
    val commentsAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val likesCount: Int = 0,
    val likesChangeCount: Int = -1,
    @JvmField
    val likesAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    val commentsPerPost: Double = 0.0,
    val commentsPerPostChangeCount: Double = -1.0,
    @JvmField
    val commentsPerPostAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    val likesPerPost: Double = 0.0,
    val likesPerPostChangeCount: Double = -1.0,
    @JvmField
    val likesPerPostAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val postsCount: Int = 0,
    val postsChangeCount: Int = -1,
    val postsAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK,

    @JvmField
    val topLikersUsersCount: Int = 0,
    val topLikersUsersChangeCount: Int = -1,
    val topLikersUsersAnalyzeChangeType: AnalyzeChangeType = AnalyzeChangeType.STUCK

) {
    // the names the analysis grid binding reads
    @JvmField val whoBlockedYouCount = blockerUsersCount
    // These body properties are assigned once while the constructor runs, so within one instance
    // they always equal their source parameters, and copy() recomputes them from its new
    // arguments. Being outside the primary constructor, they take no part in equals, hashCode,
    // toString or the componentN functions.
    @JvmField val whoBlockedYouPreviousCount = blockerUsersChangeCount
    // The whoBlockedYou aliases come from the blocker* parameters, not from the similarly named
    // blocked* ones.
    @JvmField val whoBlockedYouAnalyzeChangeType = blockerUsersAnalyzeChangeType
    @JvmField val notFollowersUsersPreviousCount = notFollowersUsersChangeCount
    @JvmField val notFollowingsUsersPreviousCount = notFollowingsUsersChangeCount
    @JvmField val newFollowersUsersPreviousCount = newFollowersUsersChangeCount
    @JvmField val lostFollowersUsersPreviousCount = lostFollowersUsersChangeCount
    @JvmField val blockedUsersPreviousCount = blockedUsersChangeCount
    @JvmField val bestiesUsersPreviousCount = bestiesUsersChangeCount
    @JvmField val taggedPostsPreviousCount = taggedPostsChangeCount
    @JvmField val videoPostsPreviousCount = videoPostsChangeCount
    @JvmField val carouselMediaPostsPreviousCount = carouselMediaPostsChangeCount
    @JvmField val mostLikedPostsPreviousCount = mostLikedPostsChangeCount
    @JvmField val commentsPreviousCount = commentsChangeCount
    @JvmField val likesPreviousCount = likesChangeCount
    // commentsPerPost and likesPerPost are Doubles, so these aliases and their Previous
    // counterparts are Double fields despite the Count in their names, and their default change
    // value is -1.0.
    @JvmField val commentsPerPostCount = commentsPerPost
    @JvmField val commentsPerPostPreviousCount = commentsPerPostChangeCount
    @JvmField val likesPerPostCount = likesPerPost
    @JvmField val likesPerPostPreviousCount = likesPerPostChangeCount
    @JvmField val postsPreviousCount = postsChangeCount
    @JvmField val topLikersUsersPreviousCount = topLikersUsersChangeCount
    // organicInstall defaults to true, so this is true unless a caller passes organicInstall =
    // false.
    @JvmField val showProfileInteractors = organicInstall

    // Picks the icon from the type passed in, not from notFollowersUsersAnalyzeChangeType, so the
    // caller decides which type to show; only the -1 check reads this instance.
    // ContextCompat.getDrawable has a nullable result, so even the switch branches can yield null.
    fun getNotFollowersUsersDrawable(context: Context, analyzeChangeType: AnalyzeChangeType): Drawable? {
        // With the default change count of -1 the method returns null before looking at the type.
        // Any other value, including 0 or numbers below -1, goes on to the switch.
        if (notFollowersUsersChangeCount == -1) return null
        // The when is used as a value and covers all three enum constants, so adding a constant to
        // AnalyzeChangeType stops this compiling until a branch is added.
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getDrawable(context, R.drawable.ic_up_arrow)
            AnalyzeChangeType.DECREASED -> ContextCompat.getDrawable(context, R.drawable.ic_down_arrow)
        }
    }

    // Returns a resolved color int, never null. Example: change count 5 with DECREASED gives
    // analyze_red, while change count -1 with INCREASED still gives analyze_blue.
    fun getNotFollowersUsersColor(context: Context, analyzeChangeType: AnalyzeChangeType): Int {
        // Unlike the drawable method, which returns null here, the color method falls back to
        // analyze_blue, the same color as STUCK, so the text keeps a visible color.
        if (notFollowersUsersChangeCount == -1) return ContextCompat.getColor(context, R.color.analyze_blue)
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getColor(context, R.color.analyze_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getColor(context, R.color.analyze_green)
            AnalyzeChangeType.DECREASED -> ContextCompat.getColor(context, R.color.analyze_red)
        }
    }

    // Same check-then-switch pattern, keyed on newFollowersUsersChangeCount. Both methods of a
    // pair check the same field, so icon and color agree on when the fallback applies.
    fun getNewFollowersUsersDrawable(context: Context, analyzeChangeType: AnalyzeChangeType): Drawable? {
        if (newFollowersUsersChangeCount == -1) return null
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getDrawable(context, R.drawable.ic_up_arrow)
            AnalyzeChangeType.DECREASED -> ContextCompat.getDrawable(context, R.drawable.ic_down_arrow)
        }
    }

    // Keyed on newFollowersUsersChangeCount like its drawable counterpart above.
    fun getNewFollowersUsersColor(context: Context, analyzeChangeType: AnalyzeChangeType): Int {
        if (newFollowersUsersChangeCount == -1) return ContextCompat.getColor(context, R.color.analyze_blue)
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getColor(context, R.color.analyze_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getColor(context, R.color.analyze_green)
            AnalyzeChangeType.DECREASED -> ContextCompat.getColor(context, R.color.analyze_red)
        }
    }

    // Keyed on commentsChangeCount, not commentsPerPostChangeCount. A change count of -1 yields no
    // icon.
    fun getCommentsDrawable(context: Context, analyzeChangeType: AnalyzeChangeType): Drawable? {
        if (commentsChangeCount == -1) return null
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getDrawable(context, R.drawable.ic_up_arrow)
            AnalyzeChangeType.DECREASED -> ContextCompat.getDrawable(context, R.drawable.ic_down_arrow)
        }
    }

    // Keyed on commentsChangeCount like getCommentsDrawable, so a -1 there gives analyze_blue for
    // any type.
    fun getCommentsColor(context: Context, analyzeChangeType: AnalyzeChangeType): Int {
        if (commentsChangeCount == -1) return ContextCompat.getColor(context, R.color.analyze_blue)
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getColor(context, R.color.analyze_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getColor(context, R.color.analyze_green)
            AnalyzeChangeType.DECREASED -> ContextCompat.getColor(context, R.color.analyze_red)
        }
    }

    // Compares the Double commentsPerPostChangeCount with -1.0 by exact equality. Only a value
    // stored as exactly -1.0, such as the default, triggers the blue fallback; a computed value
    // like -0.999 goes on to the switch.
    fun getCommentsPerPostColor(context: Context, analyzeChangeType: AnalyzeChangeType): Int {
        if (commentsPerPostChangeCount == -1.0) return ContextCompat.getColor(context, R.color.analyze_blue)
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getColor(context, R.color.analyze_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getColor(context, R.color.analyze_green)
            AnalyzeChangeType.DECREASED -> ContextCompat.getColor(context, R.color.analyze_red)
        }
    }

    // Same pattern keyed on carouselMediaPostsChangeCount, with the type chosen by the caller.
    fun getCarouselMediaPostsDrawable(context: Context, analyzeChangeType: AnalyzeChangeType): Drawable? {
        if (carouselMediaPostsChangeCount == -1) return null
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getDrawable(context, R.drawable.ic_up_arrow)
            AnalyzeChangeType.DECREASED -> ContextCompat.getDrawable(context, R.drawable.ic_down_arrow)
        }
    }

    // Keyed on carouselMediaPostsChangeCount, matching the drawable method above so both fall back
    // together.
    fun getCarouselMediaPostsColor(context: Context, analyzeChangeType: AnalyzeChangeType): Int {
        if (carouselMediaPostsChangeCount == -1) return ContextCompat.getColor(context, R.color.analyze_blue)
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getColor(context, R.color.analyze_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getColor(context, R.color.analyze_green)
            AnalyzeChangeType.DECREASED -> ContextCompat.getColor(context, R.color.analyze_red)
        }
    }

    // Keyed on blockedUsersChangeCount, not blockerUsersChangeCount, so this pair follows the
    // blocked-users metric and not the whoBlockedYou aliases.
    fun getBlockedUsersDrawable(context: Context, analyzeChangeType: AnalyzeChangeType): Drawable? {
        if (blockedUsersChangeCount == -1) return null
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getDrawable(context, R.drawable.ic_analyze_oval_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getDrawable(context, R.drawable.ic_up_arrow)
            AnalyzeChangeType.DECREASED -> ContextCompat.getDrawable(context, R.drawable.ic_down_arrow)
        }
    }

    // Uses the same blockedUsersChangeCount check as getBlockedUsersDrawable, so a -1 gives no
    // icon there and analyze_blue here.
    fun getBlockedUsersColor(context: Context, analyzeChangeType: AnalyzeChangeType): Int {
        if (blockedUsersChangeCount == -1) return ContextCompat.getColor(context, R.color.analyze_blue)
        return when (analyzeChangeType) {
            AnalyzeChangeType.STUCK -> ContextCompat.getColor(context, R.color.analyze_blue)
            AnalyzeChangeType.INCREASED -> ContextCompat.getColor(context, R.color.analyze_green)
            AnalyzeChangeType.DECREASED -> ContextCompat.getColor(context, R.color.analyze_red)
        }
    }
}
