/*
 * Shows one story image at full screen width. It binds user data from StoryViewModel, then sizes
 * its root view and loads the current item's first image with Glide.
 */
package app.ui.story

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.callbacks.NullSafeObserver
import com.bumptech.glide.Glide
import app.databinding.ImageItemBinding2
import app.ui.base.BaseFragment
import com.telnonia.followly.R

class StoryImageFragment : BaseFragment<ImageItemBinding2>() {

    companion object {}

    override fun getLayoutResId(): Int = R.layout.fragment_story_image

    /**
     * Obtained through createActivityViewModelProvider, the same way StoryVideoFragment gets its
     * StoryViewModel.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        createActivityViewModelProvider().get(StoryViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.userInfoState.observe(viewLifecycleOwner, NullSafeObserver {
            binding.setItem(it)
            binding.executePendingBindings()
        })


        val story = viewModel.getCurrentStoryItem()
        // Returns early, leaving the layout and binding image untouched, when the story, image
        // response or first image is missing.
        val image = story?.imageResponse?.images?.firstOrNull() ?: return
        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
        // Full screen width with a portrait 16:9 height
        val imageHeight = deviceWidth * 1.77
        binding.root.apply {
            layoutParams.width = deviceWidth
            // The Double is truncated, so a 1080-pixel width gives 1911.6, which becomes a height
            // of 1911.
            layoutParams.height = imageHeight.toInt()
            requestLayout()
            Glide.with(requireContext())
                .asDrawable()
                .load(image.url)
                .into(binding.image)
        }
    }

    override fun onReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
