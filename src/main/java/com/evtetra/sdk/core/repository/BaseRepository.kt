/*
 * Subclasses call requestHeader() for each request. It delegates to the static
 * createRequestHeader, so Java code can build the same header without an instance. Every value is
 * read at call time from the application context, the SDK options and the build info.
 */
package com.evtetra.sdk.core.repository

import android.os.Build
import android.provider.Settings
import app.api.model.RequestHeader
import app.context.AppContextHolder
import com.evtetra.sdk.EvteTra
import java.util.Locale

/**
 * Base of the SDK's repositories: builds the header every API request carries.
 */
open class BaseRepository {

    fun requestHeader(): RequestHeader = createRequestHeader()

    companion object {
        const val SDK_VERSION = "1.0.0"

        /**
         * Device id (ANDROID_ID), language (EvteTraOptions.locale or the default locale), encrypted
         * body flag "1", user agent, timestamp in epoch seconds, SDK and app versions, client key;
         * the signature itself is computed when the request is sent.
         */
        @JvmStatic
        fun createRequestHeader(): RequestHeader {
            val context = AppContextHolder.context
            // ANDROID_ID can be null, in which case the header carries an empty id instead of
            // failing.
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            // If reading the options throws, or the options give a null locale, the device's
            // default locale is used; only its language code is sent.
            val locale = runCatching { EvteTra.getEvteTraOptions().locale }.getOrNull() ?: Locale.getDefault()
            // A failed package lookup or a null versionName becomes an empty string.
            val appVersion = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            }.getOrNull() ?: ""
            val osVersion = Build.VERSION.RELEASE ?: ""
            return RequestHeader(
                deviceId,
                locale.language,
                "1",
                "EvteTra/$SDK_VERSION (Android $osVersion; ${Build.MODEL})",
                (System.currentTimeMillis() / 1000).toString(),
                SDK_VERSION,
                appVersion,
                "",
                EvteTra.getC(),
                osVersion
            )
        }
    }
}
