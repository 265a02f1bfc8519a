/*
 * Shows one post full screen, playing its first video or paging through its images, and lets the
 * user save the shown image and share it. The post arrives through the static sharedPost, which
 * onViewCreated turns into the view model's view state and onDestroyView clears. Each emitted
 * state goes first into the data binding and then into bindPost. The view model's loaded flag
 * greys out or enables the likers and comments button. Sharing runs from downloadPost through a
 * Glide bitmap load of the current pager page into imageTarget, then a save launched on the IO
 * dispatcher in the view lifecycle scope.
 */
package com.telnonia.followly.ui.home.postdetail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.OnboardingBinding
import app.callbacks.NullSafeObserver
import app.home.HomeViewModel
import app.logging.Logger
import app.postdetail.MediaPreparedListener
import app.postdetail.PostDetailPageViewState
import app.postdetail.PostDetailViewModel
import app.postdetail.PostImageAdapter
import app.postdetail.ShareBitmapSuspend
import app.postdetail.VideoTouchListener
import app.postdetail.ViewClickHandler
import app.ui.base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.jaeger.library.StatusBarUtil
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.posts.Post
import com.telnonia.followly.data.remote.model.response.posts.PostType
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import unnamed.PostDetailClickListener

class PostDetailFragment : BaseFragment<OnboardingBinding>() {

    companion object {
        /**
         * A static handoff read once in onViewCreated and reset in onDestroyView, so a post is
         * seeded into only the first view created after it was set.
         */
        @JvmField
        var sharedPost: Post? = null
    }

    val homeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createActivityViewModelProvider().get(HomeViewModel::class.java)
    }
    /**
     * Lazy without locking, so the first access must not race; here it is reached only from
     * main-thread lifecycle callbacks and listeners.
     */
    val postDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModelProvider().get(PostDetailViewModel::class.java)
    }
    var mediaPlayer: MediaPlayer? = null

    private val imageAdapter by lazy(LazyThreadSafetyMode.NONE) { PostImageAdapter() }
    /**
     * This is a Lazy object, not a delegated property, so callers read permissions.value to get
     * the RxPermissions instance.
     */
    val permissions = lazy(LazyThreadSafetyMode.NONE) { RxPermissions(this) }

    override fun getLayoutResId(): Int = R.layout.fragment_post_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colours the status bar of the whole host activity, not just this fragment's area.
        StatusBarUtil.setColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), R.color.common_status_bar_color),
            0
        )
        postDetailViewModel.apply {
            // Flushing with executePendingBindings makes the layout current before bindPost sets
            // up the video or the pager.
            viewState.observe(viewLifecycleOwner, NullSafeObserver { s ->
                binding.apply {
                    setViewModel(s)
                    executePendingBindings()
                }
                bindPost(s)
            })
            loaded.observe(viewLifecycleOwner, NullSafeObserver { setLikersAndCommentsEnabled(it) })
        }
        sharedPost?.let {
            // setValue runs on the main thread here; the observer above receives the state once
            // the view lifecycle is started.
            postDetailViewModel.viewState.value = PostDetailPageViewState(it)
        }

        // 0 closes, 1 saves and shares the current image, 2 opens the likers and comments.
        binding.apply {
            skipButton.setOnClickListener(PostDetailClickListener(0, this@PostDetailFragment))
            secondFrame.setOnClickListener(PostDetailClickListener(1, this@PostDetailFragment))
            pageTitle.setOnClickListener(PostDetailClickListener(2, this@PostDetailFragment))
        }
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedPost = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setLikersAndCommentsEnabled(enabled: Boolean) {
        when {
            enabled -> binding.pageTitle.apply {
                isClickable = true
                alpha = 1f
                // Enabling (their fetch ended) also opens the likers and comments, once the fetched
                // post is in the state; a post with neither stays closed, as a tap on it would
                // only fetch again.
                post {
                    val post = postDetailViewModel.viewState.value?.post
                    // Example: no likers and null comments make both checks false, so no click
                    // happens.
                    if (!post?.likers.isNullOrEmpty() || !post?.comments.isNullOrEmpty()) performClick()
                }
            }
            !enabled -> binding.pageTitle.apply {
                isClickable = false
                alpha = 0.5f
            }
        }
    }

    /**
     * Despite the name, true makes the share frame clickable at full opacity and false makes it
     * unclickable at half opacity.
     */
    fun setShareInProgress(enabled: Boolean) {
        binding.secondFrame.isClickable = enabled
        if (enabled) {
            binding.secondFrame.alpha = 1f
        } else {
            binding.secondFrame.alpha = 0.5f
        }
    }

    private fun bindPost(state: PostDetailPageViewState) {
        // Video posts use only the first entry of videos, and one with no videos binds nothing;
        // every other post type goes to the image pager.
        if (state.postType == PostType.VIDEO) {
            val v = state.post.videos?.firstOrNull()
            if (v != null) {
                binding.introVideo.apply {
                    setVideoURI(Uri.parse(v.url))
                    setOnPreparedListener(MediaPreparedListener(this@PostDetailFragment, v))
                    // VideoView accepts start before preparation ends and begins playback once
                    // prepared.
                    start()
                    setOnTouchListener(VideoTouchListener(this@PostDetailFragment, v))
                }
            }
        } else {
            // A null image list leaves the pager as it was.
            state.postImages?.let { media ->
                binding.pager.apply {
                    // Every emitted state reattaches the adapter and refreshes it fully, then the
                    // indicator is bound again so it counts the new pages.
                    adapter = imageAdapter
                    imageAdapter.apply {
                        images = media
                        notifyDataSetChanged()
                    }
                }
                binding.pageIndicator.setViewPager(binding.pager)
            }
        }
    }

    // Storage permission results (PermissionConsumer)
    fun onPermissionGranted() = downloadPost()

    fun onPermissionRationale() = showPermissionRationale()

    fun onPermissionDenied() = showPermissionSnackbar()

    //Handle repost button click
    fun downloadPost() {
        loadCurrentImage()
    }

    private fun launchSaveBitmap(bitmap: Bitmap) {
        try {
            // getViewLifecycleOwner throws when there is no view, and the bitmap can arrive after
            // the view is gone, so the launch happens only while a view exists.
            view?.let {
                // The launch on the view lifecycle scope is cancelled when the view is destroyed,
                // and Dispatchers.IO keeps the file writing off the main thread.
                viewLifecycleOwner.lifecycleScope.launch(
                    context = Dispatchers.IO,
                    block = {
                        ShareBitmapSuspend(this@PostDetailFragment, bitmap)(this)
                    }
                )
            }
        } catch (e: Exception) {
            Logger.log(e.message ?: "")
        }
    }

    fun shareImage(image: Uri) {
        // The read grant flag lets the receiving app open a content URI from FileProvider.
        val i = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, image)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            startActivity(Intent.createChooser(i, getString(R.string.share_to)))
        } catch (e: Exception) {
            Logger.log(e.message ?: "")
        }
    }

    /**
     * Returns null if any step throws. The file gets a random UUID name with a png suffix in the
     * app-specific external Pictures directory.
     */
    fun saveBitmap(bitmap: Bitmap): Uri? {
        var image: Uri? = null
        try {
            val conversionFormat = Bitmap.CompressFormat.PNG
            // PNG is lossless, so Android ignores this quality value.
            val qualityPercentage = 100
            val newMediaName = UUID.randomUUID().toString()
            val newMediaExtension = "png"
            val newImageName = "$newMediaName.$newMediaExtension"
            val newImageFile = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                newImageName
            )
            val outputStream = FileOutputStream(newImageFile)
            bitmap.compress(conversionFormat, qualityPercentage, outputStream)
            outputStream.close()
            image = when {
                // From Android N, passing file URIs to other apps throws, so a content URI is
                // built under the authority packageName plus ".provider". For package a.b, that
                // gives a.b.provider, and a provider must be registered under it.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    val authority = "${requireContext().packageName}.provider"
                    FileProvider.getUriForFile(requireContext(), authority, newImageFile)
                }
                else -> Uri.fromFile(newImageFile)
            }
        } catch (e: Exception) {
            Logger.log(e.message ?: "")
        }
        return image
    }

    private fun showPermissionSnackbar() {
        try {
            val snackbar = Snackbar.make(
                binding.root,
                getString(R.string.share_permission_desc),
                Snackbar.LENGTH_SHORT
            )
            snackbar.dismiss()
            snackbar.show()
        } catch (e: Exception) {
            Logger.log(e.message ?: "")
        }
    }

    private fun showPermissionRationale() {
        // The indefinite snackbar stays until its action is tapped, and the tapped view is passed
        // to ViewClickHandler.
        val snackbar = Snackbar.make(
            binding.root,
            getString(R.string.share_permission_desc),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.okey)) { ViewClickHandler(this@PostDetailFragment)(it) }
        snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        snackbar.show()
    }

    private fun loadCurrentImage() {
        // Share is disabled before the load starts, so repeated taps do not queue more loads while
        // one is pending.
        setShareInProgress(false)
        val media = postDetailViewModel.viewState.value?.postImages ?: return
        // currentItem indexes the same list that bindPost gave the adapter, so it picks the page
        // on screen.
        val pos = binding.pager.currentItem
        // Glide.with(requireContext()) ties the request to the context rather than this fragment,
        // which is why the callbacks check that a view exists.
        Glide.with(requireContext()).asBitmap().load(media[pos].url).into(imageTarget)
    }

    /**
     * A single target is reused, and Glide clears any earlier request on a target when into is
     * called on it again.
     */
    private val imageTarget = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The loaded bitmap goes straight to the background save.
            launchSaveBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // The image could not be loaded, so repost is enabled again for another try.
            if (view != null) setShareInProgress(true)
        }
    }

}
