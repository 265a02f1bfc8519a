/*
 * Wraps one possibly null post image for an item row's binding.
 */
package app.postdetail

import com.telnonia.followly.data.remote.model.response.common.Image

data class PostImageItemViewState(@JvmField val image: Image?)
