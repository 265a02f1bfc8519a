/*
 * Starts a validation through the API service, has the local server record a message for its
 * reference, and stores that reference under refId as an unfinished run would leave it.
 * checkInterruptedSession must then return a non-empty session id and hand that same id exactly
 * once to onSuccess. Any call to onFail fails the test.
 */
package com.evtetra.sdk

import android.content.Context
import app.api.model.ApiResult
import app.context.ServiceLocator
import app.sdk.api.model.request.start.StartRequest
import app.start.result.StartResponse
import com.evtetra.sdk.base.EvteTraError
import com.telnonia.followly.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A validation left unfinished (the app was closed) is picked up again before the screen opens. */
@RunWith(RobolectricTestRunner::class)
class EvteTraTest {
    @Test
    fun interruptedSessionReportsItsSession() {
        TestSupport.server.reset()
        val started = runBlocking { ServiceLocator.apiService.post<StartRequest, StartResponse>(StartRequest("TR", "{}", "messenger"), "start") }
        // Any result other than a successful start that carries a reference throws here.
        val reference = (started as ApiResult.Success).data.result.reference!!
        TestSupport.server.verification.messageFrom(reference, "+905550000000")
        // commit writes synchronously, so the reference is already stored when
        // checkInterruptedSession reads it.
        TestSupport.app.getSharedPreferences("evtetraSharedPref", Context.MODE_PRIVATE).edit().putString("refId", reference).commit()
        val sessions = mutableListOf<String>()
        val listener = object : VerifyCompleteListener {
            override fun onSuccess(sessionId: String) { sessions += sessionId }
            override fun onFail(error: EvteTraError) = throw AssertionError(error)
        }
        val session = EvteTra.checkInterruptedSession(listener)
        assertTrue(session!!.isNotEmpty())
        assertEquals(listOf(session), sessions)
    }
}
