/*
 * Loads remote images into image views with Glide. Each static method takes a view and a nullable
 * URL. Plain, photo and circular views get a default load. The two landing-background loaders add
 * a bundled placeholder, cache every form on disk and ask for high priority.
 */
package app.image

import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView
import com.telnonia.followly.R
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Handles bindings for image view
 */
object ImageBindings {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        // A null URL skips the load entirely, so the view keeps whatever it showed before.
        url?.let {
            Glide.with(view.context)
                    .load(it)
                    .into(view)
        }
    }

    @JvmStatic
    fun loadPhoto(view: PhotoView, url: String?) {
        url?.let {
            Glide.with(view.context)
                    .load(it)
                    .into(view)
        }
    }

    @JvmStatic
    fun loadCircleImage(view: CircleImageView, url: String?) {
        url?.let {
            Glide.with(view.context)
                    .load(it)
                    .into(view)
        }
    }

    @JvmStatic
    fun loadMultipleLandingBackground(view: ImageView, url: String?) {
        // The placeholder shows while loading. DiskCacheStrategy.ALL keeps both source and
        // transformed data, so later loads of this URL can come from disk.
        url?.let {
            Glide.with(view.context)
                    .load(url)
                    .placeholder(R.drawable.img_subscription_multiple_landing_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .into(view)
        }
    }

    @JvmStatic
    fun loadSingleLandingBackground(view: ImageView, url: String?) {
        url?.let {
            // Unlike the multiple-landing loader, this one also shows the same drawable when the
            // load fails.
            Glide.with(view.context)
                    .load(url)
                    .placeholder(R.drawable.img_subscription_single_landing_bg)
                    .error(R.drawable.img_subscription_single_landing_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .into(view)
        }
    }
}
