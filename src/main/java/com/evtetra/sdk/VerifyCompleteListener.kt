/*
 * @Keep stops code shrinking from renaming or removing this interface, which the SDK's callers
 * implement.
 */
package com.evtetra.sdk

import androidx.annotation.Keep
import com.evtetra.sdk.base.EvteTraError

/**
 * The caller's callback for a verification: the session id on success, the error otherwise.
 */
@Keep
interface VerifyCompleteListener {
    fun onSuccess(sessionId: String)

    fun onFail(error: EvteTraError)
}
