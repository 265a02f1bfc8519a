/*
 * Divides a given comment total by the number of user posts and formats the average as text with
 * at most two decimals.
 */
package app.home

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CommentsPerPostRate(private val analyzeProfileScope: AnalyzeProfileScope, private val commentCount: Int) {

    suspend fun execute() : String {
        val viewModel = analyzeProfileScope.viewModel
        val analyzer = viewModel.profileAnalyzer
        //return the number of comments per post
        val postCount = viewModel.userPosts.size
        // With no comments and no posts, 0.0/0 gives NaN, which is formatted as 0; 7 comments over
        // 3 posts gives 2.333…
        val division = ( commentCount.toDouble() / postCount )
        // US symbols keep a dot as the decimal separator, and "#.##" drops trailing zeros, so
        // 2.333… prints as "2.33" and 2.50 as "2.5".
        val df = DecimalFormat("#.##",  DecimalFormatSymbols(Locale.US))
        return df.format(if(division.isNaN()) 0.0 else division)
    }

}
