package app.common.ui

import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * Provides an id for this installation, kept in shared preferences.
 */
class UniqueId {

    companion object {

        private const val KEY_SHARED_PREF_NAME = "PREF_UNIQUE_ID"

        private var cachedId: String? = null

        /** The holder of this installation's id (the companion itself). */
        @JvmStatic
        val instance: Companion
            get() = this

        /** The id of this installation, made and stored on first use. */
        @JvmStatic
        fun generate(context: Context): String = getUniqueId(context)

        @Synchronized
        fun getUniqueId(context: Context): String {
            // Lookup order is the stored id, then ANDROID_ID, then a random UUID; the chosen one
            // is stored so later launches reuse it.
            if (cachedId == null) {
                val prefs = context.getSharedPreferences(
                        KEY_SHARED_PREF_NAME,
                        Context.MODE_PRIVATE
                )
                cachedId = prefs.getString(KEY_SHARED_PREF_NAME, null)
                // A stored id is returned without being written again.
                if (cachedId != null) {
                    return cachedId!!
                }

                cachedId = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                )
                // A null or empty ANDROID_ID falls back to a random UUID, so the result is never
                // empty.
                if (cachedId == null || cachedId!!.isEmpty()) {
                    cachedId = UUID.randomUUID().toString()
                }

                val editor = prefs.edit()
                editor.putString(KEY_SHARED_PREF_NAME, cachedId)
                editor.apply()
            }
            return cachedId!!
        }
    }
}
