package com.telnonia.followly.data.remote.model.response.common

import com.telnonia.followly.data.remote.model.response.user.UserInfo

/**
 * How often one user liked or commented on the account's posts; count grows as repeats are found.
 */
data class Interaction(
    val userInfo: UserInfo,
    var count: Int
)
