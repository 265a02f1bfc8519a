package app.home

import com.telnonia.followly.data.remote.model.response.posts.Post

class CarouselPosts(private val analyzeProfileScope: AnalyzeProfileScope,
                    private val posts: Set<Post>) {

    suspend fun execute(): Set<Post> {
        //reference to view model for data
        val viewModel = analyzeProfileScope.viewModel
        val analyzer = viewModel.profileAnalyzer

        //posts that have carousel media
        return try {
            // A null carousel list and an empty one are both treated as having no carousel, so
            // neither post passes the filter.
            posts.filter { it.carouselMedias?.isNotEmpty() == true }.toSet()
        }catch (e : Exception){
            setOf()
        }
    }

}
