/*
 * Saves a bitmap through the fragment in a coroutine in the given scope, then on the main thread
 * shares the saved result and marks sharing as in progress.
 */
package app.postdetail

import android.graphics.Bitmap
import com.telnonia.followly.ui.home.postdetail.PostDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ShareBitmapSuspend(private val fragment: PostDetailFragment, private val bitmap: Bitmap) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val shareJob = scope.async { fragment.saveBitmap(bitmap) }

        // A null result from saveBitmap skips sharing and leaves the progress flag unchanged.
        shareJob.await()?.let {
            withContext(Dispatchers.Main) {
                fragment.shareImage(it)
                fragment.setShareInProgress(true)
            }
        }
    }
}
