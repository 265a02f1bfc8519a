/*
 * Wraps the view_profile_image layout in a FrameLayout, inflating its binding once at
 * construction; setViewState passes a possibly null state to the binding and applies it at once
 * instead of waiting for the next frame.
 */
package com.telnonia.followly.ui.home.home.profileimageview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.databinding.StoryBaseBinding
import app.profile.imagestate.ProfileImageViewState
import com.telnonia.followly.R
import app.config.AppUtils

class ProfileImageView(context: Context , attrs: AttributeSet) : FrameLayout(context, attrs) {

    val binding= AppUtils.inflateBinding<StoryBaseBinding>(this, R.layout.view_profile_image)

    fun setViewState(viewState: ProfileImageViewState?){
        val imageBinding=binding
        imageBinding.setStory(viewState)
        imageBinding.executePendingBindings()
    }
}
