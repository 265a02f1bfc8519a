/*
 * Persists the app's session, device, rating, gift, premium and attribution values in one
 * SharedPreferences instance, each under its own string key from the companion object. Every
 * getter reads sharedPreferences on each call and caches nothing, so it sees the latest committed
 * value. Every setter stages its put on one shared editor and commits at once. Several interface
 * methods are aliases that forward to another getter or setter, so both names read and write the
 * same key. Missing keys fall back to a default: the getStringOrEmpty helper, 0, false, the US
 * country code or "organic".
 */
package e.b.a.r.a.prefs

import android.content.SharedPreferences
import common.util.getStringOrEmpty
import java.util.Locale
import javax.inject.Inject

class PrefsStoreImpl @Inject constructor(private val sharedPreferences: SharedPreferences) : PrefsStore {

    override fun getPhoneNumber(): String = phoneNumber

    @get:JvmName("phoneNumberValue")
    private val phoneNumber: String
        get() = getStringOrEmpty(sharedPreferences, PHONE_NUMBER)

    override fun getCountryCode(): String = countryCode

    /**
     * When no country code has been stored, this falls back to Locale.US.country, which is "US",
     * rather than to the device locale.
     */
    @get:JvmName("countryCodeValue")
    private val countryCode: String
        get() = sharedPreferences.getString(COUNTRY_CODE, null) ?: Locale.US.country

    override fun getInstagramUserId(): String = instagramUserId

    @get:JvmName("instagramUserIdValue")
    private val instagramUserId: String
        get() = getStringOrEmpty(sharedPreferences, INSTAGRAM_USER_ID)

    override fun getInstagramSessionId(): String = instagramSessionId

    @get:JvmName("instagramSessionIdValue")
    private val instagramSessionId: String
        get() = getStringOrEmpty(sharedPreferences, INSTAGRAM_SESSION_ID)

    override fun getUniqueDeviceId(): String = uniqueDeviceId

    @get:JvmName("uniqueDeviceIdValue")
    private val uniqueDeviceId: String
        get() = getStringOrEmpty(sharedPreferences, UNIQUE_DEVICE_ID)

    override fun getAdvertisingId(): String = advertisingId

    @get:JvmName("advertisingIdValue")
    private val advertisingId: String
        get() = getStringOrEmpty(sharedPreferences, ADVERTISING_ID)

    /**
     * This returns 0 until setLatestUserCacheTime or setLastCacheTime has stored a time, since
     * both write this key.
     */
    override val latestUserCacheTime: Long
        get() = sharedPreferences.getLong(LATEST_USER_CACHE_TIME, 0L)

    override fun getUserRatingIgnoreDate(): Long = userRatingIgnoreDate

    @get:JvmName("userRatingIgnoreDateValue")
    private val userRatingIgnoreDate: Long
        get() = sharedPreferences.getLong(USER_RATING_IGNORE_DATE, 0L)

    override fun getUserRating(): Boolean = userRating

    @get:JvmName("userRatingValue")
    private val userRating: Boolean
        get() = sharedPreferences.getBoolean(USER_RATING, false)

    override val isGiftedUser: Boolean
        get() = sharedPreferences.getBoolean(GIFTED_USER, false)

    override val isPremium: Boolean
        get() = sharedPreferences.getBoolean(PREMIUM, false)

    override val ralnezoRegisterRequestHashCode: Int
        get() = sharedPreferences.getInt(RALNEZO_REGISTER_REQUEST_HASH_CODE, 0)

    /**
     * The editor is created on the first write and reused by every setter. Each setter commits
     * immediately, which writes synchronously on the calling thread; the Boolean result of commit
     * is ignored, so a failed write goes unreported.
     */
    private val editor: SharedPreferences.Editor by lazy {
        sharedPreferences.edit()
    }

    /**
     * Both ids are staged on the editor before one commit, so they are written in the same commit.
     */
    override fun saveInstagramSession(instagramUserId: String, instagramSessionId: String) {
        editor.putString(INSTAGRAM_USER_ID, instagramUserId)
        editor.putString(INSTAGRAM_SESSION_ID, instagramSessionId)
        editor.commit()
    }

    override fun isLoggedIn(): Boolean = isLoggedIn

    /**
     * The user counts as logged in only when both the Instagram user id and the session id are
     * non-empty.
     */
    @get:JvmName("isLoggedInValue")
    private val isLoggedIn: Boolean
        get() = instagramUserId.isNotEmpty() &&
            getStringOrEmpty(sharedPreferences, INSTAGRAM_SESSION_ID).isNotEmpty()

    /**
     * This writes empty strings instead of removing the keys, which is enough to make isLoggedIn
     * return false.
     */
    override fun clearSession() {
        saveInstagramSession("", "")
    }

    override fun setPhoneNumber(phoneNumber: String) {
        editor.putString(PHONE_NUMBER, phoneNumber).commit()
    }

    override fun setCountryCode(countryCode: String) {
        editor.putString(COUNTRY_CODE, countryCode).commit()
    }

    override fun markLandingAutomaticallyOpened() {
        editor.putBoolean(LANDING_AUTOMATICALLY_OPENED_BEFORE, true).commit()
    }

    override fun isLandingAutomaticallyOpened(): Boolean {
        return sharedPreferences.getBoolean(LANDING_AUTOMATICALLY_OPENED_BEFORE, false)
    }

    override fun setUniqueDeviceId(uniqueDeviceId: String) {
        editor.putString(UNIQUE_DEVICE_ID, uniqueDeviceId).commit()
    }

    override fun setAdvertisingId(advertisingId: String) {
        editor.putString(ADVERTISING_ID, advertisingId).commit()
    }

    override fun setLatestUserCacheTime(time: Long) {
        editor.putLong(LATEST_USER_CACHE_TIME, time).commit()
    }

    override fun setUserRatingIgnoreDate(time: Long) {
        editor.putLong(USER_RATING_IGNORE_DATE, time).commit()
    }

    override fun setUserRating(value: Boolean) {
        editor.putBoolean(USER_RATING, value).commit()
    }

    override fun setGiftedUser(value: Boolean) {
        editor.putBoolean(GIFTED_USER, value).commit()
    }

    override fun setPremium(value: Boolean) {
        editor.putBoolean(PREMIUM, value).commit()
    }

    override fun setRalnezoRegisterRequestHashCode(value: Int) {
        editor.putInt(RALNEZO_REGISTER_REQUEST_HASH_CODE, value).commit()
    }

    override fun getAdjustAttribute(): String = adjustAttribute

    /**
     * When nothing has been saved, this reads "organic". The "?: ''" only applies when the stored
     * value is null.
     */
    @get:JvmName("adjustAttributeValue")
    private val adjustAttribute: String
        get() = sharedPreferences.getString(ADJUST_ATTRIBUTE_NAME, "organic") ?: ""

    override fun setAdjustAttribute(attributeName: String) {
        editor.putString(ADJUST_ATTRIBUTE_NAME, attributeName).commit()
    }

    /**
     * This reads only the gifted-user flag; the separate premium flag has no effect on it.
     */
    override val isSubscribed: Boolean
        get() = isGiftedUser

    override fun saveTrackerName(trackerName: String) = setAdjustAttribute(trackerName)

    override fun getAttributionData(): String = getAdjustAttribute()

    override fun isLandingChecked(): Boolean = isLandingAutomaticallyOpened()

    /**
     * isGiftPending, setGiftPending, isGiftedUser and setGiftedUser all share the GIFTED_USER key.
     * Setting a gift as pending therefore also marks the user as gifted and subscribed.
     */
    override fun isGiftPending(): Boolean = isGiftedUser

    override fun setGiftPending(value: Boolean) = setGiftedUser(value)

    override fun setEnabled(value: Boolean) {
        editor.putBoolean(NOTIFICATIONS_ENABLED, value).commit()
    }

    /**
     * setLastCacheTime and setLatestUserCacheTime write the same key, which latestUserCacheTime
     * reads.
     */
    override fun setLastCacheTime(time: Long) = setLatestUserCacheTime(time)

    /**
     * registerRequestHash and ralnezoRegisterRequestHashCode share one key, so either setter
     * updates both getters.
     */
    override fun registerRequestHash(): Int = ralnezoRegisterRequestHashCode

    override fun saveRegisterRequestHash(value: Int) = setRalnezoRegisterRequestHashCode(value)

    /**
     * The virtual user id is whatever setUniqueDeviceId last stored. The login user id below is
     * likewise the stored Instagram user id.
     */
    override fun getVirtualUserId(): String = getUniqueDeviceId()

    override fun getLoginUserId(): String = getInstagramUserId()

    /**
     * Stored data is found only through these key strings. Renaming one leaves values already
     * saved under the old name unread.
     */
    companion object {
        private const val PHONE_NUMBER = "evtetra_phone_number"
        private const val COUNTRY_CODE = "evtetra_country_code"
        private const val INSTAGRAM_USER_ID = "instagram_user_id"
        private const val INSTAGRAM_SESSION_ID = "instagram_session_id"
        private const val UNIQUE_DEVICE_ID = "unique_device_id"
        private const val LATEST_USER_CACHE_TIME = "latest_user_cache_time"
        private const val LANDING_AUTOMATICALLY_OPENED_BEFORE = "landing_automatically_opened_before"
        private const val ADVERTISING_ID = "advertising_id"
        private const val USER_RATING_IGNORE_DATE = "user_rating_ignore_date"
        private const val USER_RATING = "user_rating"
        private const val GIFTED_USER = "gifted_user"
        private const val PREMIUM = "premium"
        private const val RALNEZO_REGISTER_REQUEST_HASH_CODE = "ralnezo_register_request_hash_code"
        private const val ADJUST_ATTRIBUTE_NAME = "adjust_attribute"
        private const val NOTIFICATIONS_ENABLED = "notifications_enabled"
    }
}
