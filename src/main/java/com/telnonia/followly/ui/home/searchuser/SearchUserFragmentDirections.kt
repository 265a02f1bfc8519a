/*
 * Builds the navigation action from user search to the profile screen. toUserProfile wraps the
 * chosen UserInfo in ProfileArguments, with its username as the title. ToUserProfile then gives
 * the navigation component the action id and a Bundle that carries those arguments under the key
 * "data".
 */
package com.telnonia.followly.ui.home.searchuser

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnonia.followly.R
import com.telnonia.followly.data.remote.model.response.user.UserInfo
import com.telnonia.followly.ui.home.profile.ProfileArguments

class SearchUserFragmentDirections private constructor() {
    private data class ToUserProfile(val data: ProfileArguments) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchUserFragment_to_profileFragment

        override fun getArguments(): Bundle = Bundle().apply { putParcelable("data", data) }
    }

    companion object {
        /**
         * Opens the found user's profile, titled with the username.
         */
        fun toUserProfile(userInfo: UserInfo): NavDirections =
            ToUserProfile(ProfileArguments(userInfo.username, userInfo))
    }
}
