package repost.list

import android.graphics.Bitmap
import android.net.Uri
import com.telnonia.followly.ui.repost.RepostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Coroutine to share Repost Image
 */
suspend fun shareImageCoroutine(scope: CoroutineScope, fragment: RepostFragment, bitmap: Bitmap) {
    // Saving runs in the caller's scope; a null Uri means the save failed and the share is
    // skipped.
    val uriDeferred: Deferred<Uri?> = scope.async { fragment.saveBitmapToUri(bitmap) }
    val imageUri: Uri? = uriDeferred.await()
    withContext(Dispatchers.Main) {
        if (imageUri != null) fragment.shareImage(imageUri)
        // Clicks are enabled again after the share; when the Uri is null they are enabled
        // without sharing.
        fragment.repostResponseListAdapter.clickEnabled = true
    }
}
