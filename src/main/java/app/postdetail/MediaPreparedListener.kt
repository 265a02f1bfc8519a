/*
 * Stores the prepared MediaPlayer on the PostDetailFragment, where VideoTouchListener later pauses
 * or restarts it.
 */
package app.postdetail

import android.media.MediaPlayer
import com.telnonia.followly.data.remote.model.response.common.Video
import com.telnonia.followly.ui.home.postdetail.PostDetailFragment

class MediaPreparedListener(
    private val fragment: PostDetailFragment,
    video: Video
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        // The player is stored as given, including a null one.
        fragment.mediaPlayer = mp
    }

}
