/*
 * Plays the current story item's first video in a VideoView. The view is as wide as the screen and
 * 1.77 times as tall. Pause and play events from StoryViewModel act on the MediaPlayer captured in
 * onPrepared. Starting the load sets videoLoadedEvent. Preparation starts playback and sets
 * preparedEvent.
 */
package app.ui.story

import android.content.res.Resources
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.databinding.VideoViewBinding
import com.telnonia.followly.R
import app.callbacks.FunctionObserver
import app.callbacks.NullSafeObserver
import app.logging.Logger

class StoryVideoFragment : BaseFragment<VideoViewBinding>(),
    MediaPlayer.OnPreparedListener {
    companion object {}

    /**
     * Stays null until onPrepared runs, so pause or play events that arrive earlier do nothing
     * because of the safe calls.
     */
    private var player: MediaPlayer? = null

    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        createActivityViewModelProvider().get(StoryViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_story_video

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exceptions from the MediaPlayer call are logged instead of thrown. A null message is
        // logged as an empty string.
        viewModel.pauseEvent.observe(viewLifecycleOwner, FunctionObserver<Any?> {
            try {
                player?.pause()
            } catch (e: Exception) {
                Logger.log(e.message ?: "")
            }
        })

        viewModel.playEvent.observe(viewLifecycleOwner, FunctionObserver<Any?> {
            try {
                player?.start()
            } catch (e: Exception) {
                Logger.log(e.message ?: "")
            }
        })

        viewModel.userInfoState.observe(viewLifecycleOwner, NullSafeObserver {
            binding.setUser(it)
            binding.executePendingBindings()
        })

        val story = viewModel.getCurrentStoryItem()

        // Only the first video is used. Without one, the view keeps its layout size and no
        // listener or URI is set.
        val video = story?.videos?.firstOrNull()
        if (video == null) return
        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
        // Full screen width with a portrait 16:9 height
        val videoHeight = deviceWidth * 1.77
        binding.videoView.apply {
            layoutParams.width = deviceWidth
            layoutParams.height = videoHeight.toInt()
            requestLayout()
            // The listener is registered before the URI is set, so it is in place when loading
            // begins.
            setOnPreparedListener(this@StoryVideoFragment)
            setVideoURI(Uri.parse(video.url))
            viewModel.videoLoadedEvent.value = null
        }
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        player = mediaPlayer
        binding.videoView.start()
        viewModel.preparedEvent.value = null
    }

    override fun onReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
