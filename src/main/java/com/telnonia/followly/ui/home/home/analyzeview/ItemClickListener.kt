/*
 * A click listener that turns the fixed index given by AnalyzeView into an AnalyzeCategory and
 * passes it to that view's analyzeItemClickListener. The listener is read on each click, so one
 * set after construction is still used.
 */
package com.telnonia.followly.ui.home.home.analyzeview

import android.view.View
import analyze.view.AnalyzeCategory

class ItemClickListener(private val index: Int, private val analyzeView: AnalyzeView) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Indices 0 through 13 each map to one category, in the order AnalyzeView assigns them.
        // The clicked view is ignored, and nothing happens when no listener is set.
        when (index) {
            0 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.WHO_BLOCKED_YOU)
            1 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.PROFILE_VIEWERS)
            2 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.NOT_FOLLOWERS)
            3 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.NOT_FOLLOWINGS)
            4 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.NEW_FOLLOWERS)
            5 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.LOST_FOLLOWERS)
            6 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.BLOCKED_USERS)
            7 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.BESTIES)
            8 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.TOP_LIKERS)
            9 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.POSTS)
            10 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.TAGGED_POSTS)
            11 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.VIDEO_POSTS)
            12 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.CAROUSEL_MEDIA_POSTS)
            13 -> analyzeView.analyzeItemClickListener?.invoke(AnalyzeCategory.MOST_LIKED_POST)
            else -> throw NullPointerException()
        }
    }
}
