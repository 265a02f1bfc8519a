package app.image

import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView
import com.telnonia.followly.R
import de.hdodenhof.circleimageview.CircleImageView
import e.g.a.c
import e.g.a.f
import e.g.a.m.n.k

/**
 * Handles bindings for image view
 */
object ImageBindings {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        // A null url leaves the view untouched, so a previously loaded image stays visible.
        url?.let {
            c.d(view.context)
                    .m(it)
                    .G(view)
        }
    }

    @JvmStatic
    fun loadPhoto(view: PhotoView, url: String?) {
        url?.let {
            c.d(view.context)
                    .m(it)
                    .G(view)
        }
    }

    @JvmStatic
    fun loadCircleImage(view: CircleImageView, url: String?) {
        url?.let {
            c.d(view.context)
                    .m(it)
                    .G(view)
        }
    }

    @JvmStatic
    fun loadMultipleLandingBackground(view: ImageView, url: String?) {
        // The landing background drawable is used while loading; the single variant below also
        // uses it as the error image.
        url?.let {
            c.d(view.context)
                    .m(url)
                    .h(R.drawable.img_subscription_multiple_landing_bg)
                    .f(k.a_4)
                    .r(f.HIGH)
                    .G(view)
        }
    }

    @JvmStatic
    fun loadSingleLandingBackground(view: ImageView, url: String?) {
        // Both landing loaders request high priority and the same cache strategy, so these images
        // load ahead of others.
        url?.let {
            c.d(view.context)
                    .m(url)
                    .h(R.drawable.img_subscription_single_landing_bg)
                    .q(R.drawable.img_subscription_single_landing_bg)
                    .f(k.a_4)
                    .r(f.HIGH)
                    .G(view)
        }
    }
}
