/*
 * Shows one profile photo full screen. The picture URL comes from the navigation arguments and is
 * wrapped in a page state on the view model. An observer of that state pushes it into the data
 * binding. The observer is attached before the value is set, and LiveData hands the latest value
 * to it once the view lifecycle is active.
 */
package com.telnonia.followly.ui.home.profilepicture

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import app.databinding.PhotoBaseBinding
import app.ui.base.BaseFragment
import app.profilepicture.ProfilePictureFragmentArgs
import app.profilepicture.ProfilePictureFragmentPageViewState
import app.profilepicture.ProfilePictureViewModel

import com.telnonia.followly.R

import app.callbacks.NullSafeObserver
import com.jaeger.library.StatusBarUtil

import kotlin.LazyThreadSafetyMode.NONE

class ProfilePictureFragment : BaseFragment<PhotoBaseBinding>() {
    private val args: ProfilePictureFragmentArgs by navArgs()
    private val viewModel: ProfilePictureViewModel by lazy(NONE) { createViewModelProvider()[ProfilePictureViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paints the status bar black behind the photo instead of the app's usual colour.
        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), android.R.color.black), 0)
        // executePendingBindings applies the new photo at once rather than waiting for the next
        // frame.
        viewModel.pageState.observe(viewLifecycleOwner, NullSafeObserver {
            binding.setPhoto(it)
            binding.executePendingBindings()
        })

        val pictureUrl = args.data.pictureUrl
        // Runs on every view creation, so the argument URL always replaces any earlier state.
        viewModel.pageState.value = ProfilePictureFragmentPageViewState(pictureUrl)
    }

    override fun getLayoutResId() = R.layout.fragment_profile_picture
}
