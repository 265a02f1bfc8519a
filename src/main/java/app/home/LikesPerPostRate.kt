/*
 * Divides a given like total by the number of user posts and formats the average as text with at
 * most two decimals.
 */
package app.home

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class LikesPerPostRate(private val analyzeProfileScope: AnalyzeProfileScope, private val likeCount: Int) {

    suspend fun execute() : String {
        val viewModel = analyzeProfileScope.viewModel
        val analyzer = viewModel.profileAnalyzer
        //return the number of likes per post
        val postCount = viewModel.userPosts.size
        // With no likes and no posts, 0.0/0 gives NaN, which is formatted as 0; 10 likes over 4
        // posts gives 2.5.
        val division = ( likeCount.toDouble() / postCount )
        // US symbols keep a dot as the decimal separator, and "#.##" drops trailing zeros, so 2.50
        // prints as "2.5" and 2.333… as "2.33".
        val df = DecimalFormat("#.##",  DecimalFormatSymbols(Locale.US))
        return df.format(if(division.isNaN()) 0.0 else division)
    }

}
