/*
 * Shows the saved reposts in a vertical list and lets the user share or delete each one. Tapping
 * an item loads its image as a bitmap with Glide into imageTarget, which writes a PNG on a
 * background coroutine and passes the resulting Uri to a share chooser. A long press opens a
 * delete confirmation that calls the repost view model. The repost view model's state drives both
 * the data binding and the adapter's list, while a second view model fills the toolbar and routes
 * its rate event to opening Instagram or its store page. Each resume checks the clipboard and, if
 * it holds an Instagram link, asks the view model to fetch that post.
 */
package com.telnonia.followly.ui.repost

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.observe
import app.callbacks.observeNonNull
import app.common.ui.SkipLastDividerDecoration
import app.config.setSnackbarAction
import app.databinding.RecyclerToolbarBaseBinding
import app.home.HomeViewModel
import app.navigation.Navigation
import app.rate.viewmodel.RatingDrawableViewModel
import app.ui.base.BaseFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.jaeger.library.StatusBarUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.repost.RepostResponse
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repost.list.RepostAdapter
import repost.list.RepostPageViewState
import repost.list.RepostViewModel
import repost.list.ShareButtonHandler
import unnamed.RepostClickListener
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class RepostFragment : BaseFragment<RecyclerToolbarBaseBinding>() {
    val repostViewModel: RepostViewModel by lazy(LazyThreadSafetyMode.NONE) { createViewModelProvider().get(RepostViewModel::class.java) }
    /**
     * Obtained from the activity's provider, so the clear event sent when the toolbar is dismissed
     * goes to the HomeViewModel instance that other fragments of the same activity also get.
     */
    private val sharedViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) { createActivityViewModelProvider().get(HomeViewModel::class.java) }

    @Inject
    lateinit var repostResponseListAdapter: RepostAdapter

    private val navigator by lazy(LazyThreadSafetyMode.NONE) { Navigation(this) }

    /**
     * A Lazy object rather than a delegate, so callers read it through permissions.value and the
     * RxPermissions instance is built on first read.
     */
    val permissions = lazy(LazyThreadSafetyMode.NONE) { RxPermissions(this) }

    val toolbarViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModelProvider().get(RatingDrawableViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_repost
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.common_status_bar_color), 0)

        getBinding().recyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // The !! makes a missing divider drawable fail at view creation instead of handing
            // null to the decoration.
            val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.insights_recycler_view_divider)!!
            it.addItemDecoration(SkipLastDividerDecoration(dividerDrawable))

            it.adapter = repostResponseListAdapter
        }

        // Starts an asynchronous load; the bitmap comes back in imageTarget.onResourceReady, which
        // saves and shares it.
        repostResponseListAdapter.onItemClickListener = { repostResponse ->
            Glide.with(this).asBitmap().load(repostResponse.image).into(imageTarget)
        }

        repostResponseListAdapter.onItemLongClickListener = { repostResponse ->
            showDeleteDialog(repostResponse)
        }

        toolbarViewModel.run {
            ratingState.observeNonNull(viewLifecycleOwner) { rate -> getBinding().also { it.setCardItem(rate) }.executePendingBindings() }
            dismissEvent.observe(viewLifecycleOwner) { sharedViewModel.sendClearEvent() }
            rateEvent.observe(viewLifecycleOwner) {
                openInstagram()
            }
            updateRating(ContextCompat.getDrawable(requireContext(), R.drawable.common_toolbar_background),
                    getString(R.string.repost),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_back),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_instagram),
                    null)
        }

        repostViewModel.also { viewModel ->
            viewModel.repostState.observeNonNull(viewLifecycleOwner) { repostPageViewState ->
                getBinding().apply {
                    rating = repostPageViewState
                }.executePendingBindings()
                // Every emitted state replaces the adapter's list, but refreshData is only called
                // when that list has at least one item.
                repostPageViewState.repostResponseList.also { list ->
                    repostResponseListAdapter.submitList(list)
                    if (list.isNotEmpty()) refreshData()
                }
            }
            // Sets a default state before the fetch, so the observer above binds a page and hands
            // the adapter a list before any fetched data arrives.
            viewModel.repostState.value = RepostPageViewState()
            viewModel.fetchRepostResponseList()
        }

        getBinding().backButton.setOnClickListener { requireActivity().onBackPressed() }
        // The right toolbar button (the Instagram icon) rates: rateEvent opens Instagram or the store.
        getBinding().closeButton.setOnClickListener(RepostClickListener(1, this))
    }

    /**
     * One target is shared by every tap; Glide clears a pending request on a target when a new one
     * is started into it, so a quick second tap replaces the first load.
     */
    val imageTarget = object : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            launchSaveBitmap(resource)
        }
    }

    private fun openInstagram() {
        try {
            // When the app is not installed the launch intent is null and startActivity throws,
            // which moves control to the store fallback below.
            startActivity(requireContext().packageManager.getLaunchIntentForPackage("com.instagram.android"))
        } catch (e: Exception) {
            val snackBar =
                    Snackbar.make(getBinding().root, getString(R.string.instagram_not_installed), Snackbar.LENGTH_LONG)
            // Tries a store app first; if no activity handles the market scheme, the same package
            // page is opened in a browser instead.
            try {
                requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.instagram.android")))
            } catch (anfe: ActivityNotFoundException) {
                requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.instagram.android")
                    )
                )
            }
            // The not-installed message is shown after the store page has been launched.
            snackBar.show()
        }
    }

    fun shareImage(uri: Uri?) {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "image/*"
        i.putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the receiving app read the content Uri that FileProvider returns for the saved PNG.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(Intent.createChooser(i, getString(R.string.share_to)))
        } catch (ex: Exception) {
            Logger.e(ex.message ?: "")
        }
    }

    fun saveBitmapToUri(bitmap: Bitmap): Uri? {
        var uri: Uri? = null
        try {
            // A random UUID file name means every share writes a new PNG in the app-specific
            // pictures directory.
            val png = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), UUID.randomUUID().toString() + ".png")
            val out = FileOutputStream(png)
            // Quality 100 is passed, though PNG is lossless and ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
            // From API 24 on, handing a file Uri to another app throws FileUriExposedException, so
            // a content Uri from the FileProvider with authority packageName plus ".provider" is
            // used; older versions use the plain file Uri.
            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", png)
            } else {
                Uri.fromFile(png)
            }
        } catch (ex: Exception) {
            // On any failure uri stays null, and the caller still passes that null on to
            // shareImage.
            Logger.e(ex.message ?: "")
        }
        return uri
    }

    private fun launchSaveBitmap(resource: Bitmap) {
        // Writing the file runs on Dispatchers.IO and is scoped to the view lifecycle, so
        // destroying the view cancels the coroutine.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            shareImage(saveBitmapToUri(resource))
        }
    }

    fun showDeleteDialog(item: RepostResponse) {
        MaterialDialog(requireActivity(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .title(R.string.delete)
            .message(R.string.are_you_sure_want_to_delete_the_repost)
            .positiveButton(R.string.yes) {
                // Deletion is only requested on the positive button; the negative button just
                // dismisses the dialog.
                repostViewModel.deleteRepostResponse(item)
            }
            .negativeButton(R.string.no)
            .lifecycleOwner(this)
            .show()
    }

    override fun onResume() {
        super.onResume()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first clip item is read; a missing clip or item, or an exception while reading
        // its text, yields an empty string, which fails the prefix check below.
        val copiedUrl = clipboard.primaryClip?.getItemAt(0)?.let {
            try {
                it.text.toString()
            } catch (e: Exception) {
                ""
            }
        } ?: ""
        // Runs on every resume, so returning to the app after copying an Instagram post link
        // triggers a fetch, and a link still on the clipboard is fetched again on each later
        // resume.
        if (copiedUrl.startsWith("https://www.instagram.com/")) {
            repostViewModel.fetchRepostInfo(sourceUrl = copiedUrl)
        }
    }

    /**
     * A timed notice with room for three message lines, unlike showPermissionRationale, which
     * stays up until the user acts.
     */
    fun showSharePermissionSnackbar() {
        Snackbar.make(
            getBinding().root,
            getString(R.string.share_permission_desc),
            Snackbar.LENGTH_LONG
        )
            .setTextMaxLines(3)
            .show()
    }

    fun showPermissionRationale() {
        val snackbar = Snackbar.make(
            getBinding().root,
            getString(R.string.share_permission_desc),
            BaseTransientBottomBar.LENGTH_INDEFINITE
        )
        // The action button gets white text and hands its click to a ShareButtonHandler built with
        // this fragment.
        snackbar.setSnackbarAction(
            actionText = getString(R.string.okey),
            textColor = android.R.color.white,
            action = ShareButtonHandler(this)
        )
        snackbar.show()
    }
}

/** The fragment's binding, as this file reads it. */
private fun RepostFragment.getBinding() = binding

/** Lets the snackbar's message wrap to [maxLines] lines (Snackbar has no such setter in this Material version). */
private fun Snackbar.setTextMaxLines(maxLines: Int) =
    apply { view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = maxLines }
