/*
 * Sends an RxPermissions result to one of three PostDetailFragment callbacks: granted, denied with
 * a rationale to show, or denied outright.
 */
package app.postdetail

import com.telnonia.followly.ui.home.postdetail.PostDetailFragment
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.functions.Consumer

class PermissionConsumer(private val fragment: PostDetailFragment) : Consumer<Permission> {
    override fun accept(permission: Permission) {
        if (permission.granted) {
            fragment.onPermissionGranted()
        } else if (permission.shouldShowRequestPermissionRationale) {
            fragment.onPermissionRationale()
        } else {
            fragment.onPermissionDenied()
        }
    }

}
