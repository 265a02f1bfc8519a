/*
 * Toggles video playback on touch: each ACTION_DOWN pauses the fragment's MediaPlayer if it is
 * playing and otherwise starts it.
 */
package app.postdetail

import android.view.MotionEvent
import android.view.View
import com.telnonia.followly.data.remote.model.response.common.Video
import com.telnonia.followly.ui.home.postdetail.PostDetailFragment

class VideoTouchListener(
    private val fragment: PostDetailFragment,
    video: Video
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        // Every path returns true, so all touch events are consumed, including a null event, whose
        // !! throws into the catch.
        try {
            if (event!!.action == MotionEvent.ACTION_DOWN) {
                // A null player makes this false, and the ?. calls below then do nothing.
                if (fragment.mediaPlayer?.isPlaying == true) {
                    fragment.mediaPlayer?.pause()

                } else {
                    fragment.mediaPlayer?.start()
                }
                return true

            } else {
                return true
            }
        } catch (e: Exception) {
            return true;
        }


    }
}
