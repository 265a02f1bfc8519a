package e.b.a.r.a.prefs

/**
 * Key-value store for account, device and flag settings. Getters return defaults instead of null:
 * empty strings, zero numbers and false flags when nothing was saved.
 */
interface PrefsStore {
    fun getPhoneNumber(): String

    fun getCountryCode(): String

    fun getInstagramSessionId(): String

    fun getInstagramUserId(): String

    fun getUniqueDeviceId(): String

    fun getAdvertisingId(): String

    val latestUserCacheTime: Long

    fun getUserRatingIgnoreDate(): Long

    fun getUserRating(): Boolean

    val isGiftedUser: Boolean

    val isPremium: Boolean

    val ralnezoRegisterRequestHashCode: Int

    /**
     * Writes both ids together, so a session is stored or replaced as one pair.
     */
    fun saveInstagramSession(instagramUserId: String, instagramSessionId: String)

    /**
     * True only when both the user id and the session id are non-empty.
     */
    fun isLoggedIn(): Boolean

    /**
     * Empties both session ids, after which isLoggedIn is false.
     */
    fun clearSession()

    fun setPhoneNumber(phoneNumber: String)

    fun setCountryCode(countryCode: String)

    fun markLandingAutomaticallyOpened()

    fun isLandingAutomaticallyOpened(): Boolean

    fun setUniqueDeviceId(uniqueDeviceId: String)

    fun setAdvertisingId(advertisingId: String)

    fun setLatestUserCacheTime(time: Long)

    fun setUserRatingIgnoreDate(time: Long)

    fun setUserRating(value: Boolean)

    fun setGiftedUser(value: Boolean)

    fun setPremium(value: Boolean)

    fun setRalnezoRegisterRequestHashCode(value: Int)

    fun getAdjustAttribute(): String
    fun setAdjustAttribute(attributeName: String)

    /**
     * A gifted user counts as subscribed.
     */
    val isSubscribed: Boolean

    /**
     * The Adjust tracker name is the attribution that the organic check reads.
     */
    fun saveTrackerName(trackerName: String)

    fun getAttributionData(): String

    /**
     * The landing check is done once the landing has been opened automatically.
     */
    fun isLandingChecked(): Boolean

    /**
     * The gift flag stays pending until the gift check finds the gift inactive.
     */
    fun isGiftPending(): Boolean

    fun setGiftPending(value: Boolean)

    fun setEnabled(value: Boolean)

    fun setLastCacheTime(time: Long)

    fun registerRequestHash(): Int

    fun saveRegisterRequestHash(value: Int)

    /**
     * The payment subscriber id: the app's own device id.
     */
    fun getVirtualUserId(): String

    /**
     * The Instagram id of the logged-in user.
     */
    fun getLoginUserId(): String
}
