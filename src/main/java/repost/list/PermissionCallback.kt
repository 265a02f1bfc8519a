/*
 * Handles the result of a permission request for sharing one repost. On a grant, it loads the
 * repost image as a bitmap into the fragment's image target; otherwise it shows one of two
 * prompts, depending on whether a rationale should be shown.
 */
package repost.list

import com.bumptech.glide.Glide
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse
import com.telnonia.followly.ui.repost.RepostFragment
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.functions.Consumer

class PermissionCallback(
    private val fragment: RepostFragment,
    private val repostResponse: RepostResponse
) : Consumer<Permission> {

    override fun accept(permission: Permission) {
        if (permission.granted) {
            // Blocks list clicks while the image loads; shareImageCoroutine sets the flag back to
            // true.
            fragment.repostResponseListAdapter.clickEnabled = false
            val builder = Glide.with(fragment.requireContext()).asBitmap()
            builder.load(repostResponse.image)
            builder.into(fragment.imageTarget)
        } else if (permission.shouldShowRequestPermissionRationale) {
            fragment.showSharePermissionSnackbar()
        } else {
            fragment.showPermissionRationale()
        }
    }
}
