/*
 * Plays one story. The intent's Story goes to StoryViewModel.loadStory, and each storyState
 * emission is bound to the layout. The first time a story with items arrives, the progress bar
 * gets one duration per item and starts at the view model's currentIndex. The bar's onNext and
 * onPrev callbacks move currentIndex and swap in the matching item fragment. onComplete or
 * completionEvent closes the screen, and videoLoadedEvent and preparedEvent pause and resume the
 * bar.
 */
package com.telnonia.followly.ui.story

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import app.databinding.StoriesBaseBinding
import app.ui.base.BaseActivity
import app.ui.story.StoryImageFragment
import app.ui.story.StoryVideoFragment
import app.ui.story.StoryViewModel
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.story.Story
import jp.shts.android.storiesprogressview.StoriesProgressView

/**
 * Full-screen story: one segment per item on the progress bar, the current item shown by
 * StoryImageFragment or StoryVideoFragment, both sharing this activity's StoryViewModel.
 * A short tap on the left third goes back, elsewhere forward; holding pauses.
 */
class StoryActivity : BaseActivity<StoriesBaseBinding>(), StoriesProgressView.StoriesListener {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(StoryViewModel::class.java)
    }

    /** The story whose items run on the progress bar. */
    private var shownStory: Story? = null
    /**
     * Holds the uptimeMillis of the last ACTION_DOWN, which is used to tell a tap from a hold.
     */
    private var touchDownTime = 0L

    override fun getLayoutResId(): Int = R.layout.activity_story

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.storiesProgressView.setStoriesListener(this)

        viewModel.storyState.observe(this, NullSafeObserver { state ->
            binding.setStories(state)
            binding.executePendingBindings()
            val items = state.story.storyItems
            // Comparing against shownStory means a repeated emission of the same story only
            // rebinds, without restarting the bar. A story whose items are null waits for a later
            // emission.
            if (items != null && shownStory != state.story) {
                shownStory = state.story
                // The empty case is checked before starting, since coerceIn(0, items.size - 1)
                // throws on an empty list, where the upper bound would be -1.
                if (items.isEmpty()) return@NullSafeObserver finish()
                binding.storiesProgressView.setStoriesCountWithDurations(items.map {
                    // videoDuration is multiplied by 1000 and floored at one second, so 12.5 gives
                    // 12500 ms and 0.4 gives 1000 ms; every image gets 5000 ms.
                    if (it.isVideo) (it.videoDuration * 1000).toLong().coerceAtLeast(MIN_VIDEO_MS) else IMAGE_MS
                }.toLongArray())
                // The stored index lives in the view model, so a recreated activity resumes there;
                // for example, index 7 with 5 items starts at 4.
                binding.storiesProgressView.startStories(viewModel.currentIndex.coerceIn(0, items.size - 1))
                showCurrentItem()
            }
        })
        viewModel.completionEvent.observe(this, FunctionObserver<Any?> { finish() })
        // A video holds its segment until the player is ready.
        viewModel.videoLoadedEvent.observe(this, FunctionObserver<Any?> { binding.storiesProgressView.pause() })
        viewModel.preparedEvent.observe(this, FunctionObserver<Any?> { binding.storiesProgressView.resume() })

        binding.storyContainer.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownTime = SystemClock.uptimeMillis()
                    binding.storiesProgressView.pause()
                    // Assigning null only triggers the observers of pauseEvent; playEvent below
                    // works the same way.
                    viewModel.pauseEvent.value = null
                }
                MotionEvent.ACTION_UP -> {
                    viewModel.playEvent.value = null
                    // A touch under 300 ms counts as a tap. On a view 1080 pixels wide, an x below
                    // 360 steps back and anything else skips; a longer hold just resumes.
                    if (SystemClock.uptimeMillis() - touchDownTime < TAP_MS) {
                        if (event.x < view.width / 3f) binding.storiesProgressView.reverse()
                        else binding.storiesProgressView.skip()
                    } else {
                        binding.storiesProgressView.resume()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    viewModel.playEvent.value = null
                    binding.storiesProgressView.resume()
                }
            }
            // Consuming every event, including ACTION_DOWN, is what keeps ACTION_UP and
            // ACTION_CANCEL coming to this listener.
            true
        }

        // A view model that already holds state keeps its story after recreation, and if the
        // intent has no story extra the screen closes.
        if (viewModel.storyState.value == null) {
            val story: Story? = intent.getParcelableExtra(EXTRA_STORY)
            if (story == null) finish() else viewModel.loadStory(story)
        }
    }

    private fun showCurrentItem() {
        val item = viewModel.getCurrentStoryItem() ?: return finish()
        val fragment = if (item.isVideo) StoryVideoFragment() else StoryImageFragment()
        // commitAllowingStateLoss lets the swap happen from progress-bar callbacks even after
        // state has been saved, where commit() would throw.
        supportFragmentManager.beginTransaction()
            .replace(binding.storyContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    override fun onNext() {
        viewModel.currentIndex++
        showCurrentItem()
    }

    override fun onPrev() {
        // The index is clamped so that reversing on the first item keeps it at 0.
        viewModel.currentIndex = (viewModel.currentIndex - 1).coerceAtLeast(0)
        showCurrentItem()
    }

    override fun onComplete() {
        finish()
    }

    override fun onDestroy() {
        binding.storiesProgressView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_STORY = "story"
        private const val IMAGE_MS = 5000L
        private const val MIN_VIDEO_MS = 1000L
        private const val TAP_MS = 300L

        /**
         * Opens the given story; a story without items is fetched by its owner's id first.
         */
        @JvmStatic
        fun newIntent(context: Context, story: Story): Intent =
            Intent(context, StoryActivity::class.java).putExtra(EXTRA_STORY, story)
    }
}
