package e.b.a.r.a.prefs

/**
 * Key-value store for account, device and flag settings. Getters return defaults instead of null:
 * empty strings, zero numbers and false flags when nothing was saved.
 */
interface PrefsStore {
    val phoneNumber: String

    val countryCode: String

    val instagramSessionId: String

    val instagramUserId: String

    val uniqueDeviceId: String

    val advertisingId: String

    val latestUserCacheTime: Long

    val userRatingIgnoreDate: Long

    val userRating: Boolean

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
    val isLoggedIn: Boolean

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

    val adjustAttribute: String
    fun setAdjustAttribute(attributeName: String)
}
