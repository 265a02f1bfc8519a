/*
 * Shows post images in a RecyclerView, inflating item_post_image through data binding and giving
 * each row its image wrapped in a PostImageItemViewState.
 */
package app.postdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBaseBinding
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.common.Image

class PostImageAdapter : RecyclerView.Adapter<PostImageAdapter.PostImageViewHolder>() {

    /**
     * getItemCount and onBindViewHolder both read this list; positions index straight into it.
     */
    var images = listOf<Image>()

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: PostImageViewHolder, position: Int) {
        val image = images[position]
        holder.binding.setItem(PostImageItemViewState(image))
        // Binding runs now rather than on the next frame, so the row shows this position's image
        // before it is laid out.
        holder.binding.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostImageViewHolder {
        return PostImageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_post_image, parent, false))
    }

    class PostImageViewHolder(val binding: ImageItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
