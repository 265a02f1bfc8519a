/*
 * Drives VerificationActivity through its phone and code screens against the local server. The
 * current screen is identified by the class name of the fragment in verification_container.
 * openCodeScreen waits for the phone screen to show a country code and store a reference, then
 * types a number and sends it. The tests then enter the code the server recorded, enter a wrong
 * code, or pick a country first. Every check waits through TestSupport.waitUntil instead of
 * reading the state at once.
 */
package com.evtetra.sdk

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context.ServiceLocator
import com.evtetra.sdk.ui.VerificationActivity
import com.telnonia.followly.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.dialog.DialogMessageFragment
import java.time.Duration

/** The OTP path of the verification screen: phone number, SMS code, success handed back to the caller. */
@RunWith(RobolectricTestRunner::class)
class VerificationOtpTest {
    /**
     * A getter, so each use reads the shared server afresh.
     */
    private val server get() = TestSupport.server

    /** The verification SDK keeps its preferences for the whole run: a test's flow starts with no reference stored. */
    @Before
    fun reset() {
        server.reset()
        // commit removes the reference before the activity is built, so the wait below sees only
        // the reference this flow stores.
        ServiceLocator.context.prefs.edit().remove("refId").commit()
    }

    /**
     * Returns null when the container holds no fragment.
     */
    private fun screen(activity: VerificationActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.verification_container)?.javaClass?.simpleName

    private fun openCodeScreen(): VerificationActivity {
        val activity = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        // the validation start's reference is stored before the number is sent, as it is long before a person types one
        TestSupport.waitUntil {
            screen(activity) == "OtpPhoneFragment" && activity.findViewById<TextView>(R.id.tvCountryCode).text.isNotEmpty() &&
                ServiceLocator.context.prefs.contains("refId")
        }
        activity.findViewById<EditText>(R.id.edtPhoneNumber).setText("5551234567")
        activity.findViewById<Button>(R.id.btnSend).performClick()
        TestSupport.waitUntil { screen(activity) == "OtpCodeFragment" }
        return activity
    }

    @Test
    fun codeFromSmsEndsWithSessionForTheCaller() {
        val activity = openCodeScreen()
        // The code is taken from the server's record for the full number, so the test does not
        // need to know how codes are made.
        TestSupport.waitUntil { server.verification.lastCodes.containsKey("+905551234567") }
        activity.findViewById<EditText>(R.id.edtOtpCode).setText(server.verification.lastCodes.getValue("+905551234567"))
        activity.findViewById<Button>(R.id.btnContinue).performClick()
        TestSupport.waitUntil { screen(activity) == "OtpSuccessFragment" }
        // Moves the looper clock ahead three seconds, so that the delayed work after the success
        // screen can finish the activity with its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getStringExtra(VerificationActivity.SESSION_ID)!!.isNotEmpty())
    }

    @Test
    fun wrongCodeShowsTheErrorAndClearsTheField() {
        val activity = openCodeScreen()
        // This code was never issued. After the error dialog's positive button is pressed, the
        // field must be empty and the activity must still be open.
        activity.findViewById<EditText>(R.id.edtOtpCode).setText("0000")
        activity.findViewById<Button>(R.id.btnContinue).performClick()
        TestSupport.waitUntil { activity.supportFragmentManager.fragments.any { it is DialogMessageFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogMessageFragment>().single()
        dialog.requireView().findViewById<Button>(R.id.btnPositive).performClick()
        assertEquals("", activity.findViewById<EditText>(R.id.edtOtpCode).text.toString())
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun pickedCountryIsUsedForTheNumber() {
        val activity = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.tvCountryCode)?.text?.isNotEmpty() == true }
        activity.findViewById<android.view.View>(R.id.btnChooseCountry).performClick()
        // The country list must have three entries. The entry at position 2 is the one whose code,
        // checked below, is +49.
        TestSupport.waitUntil { activity.findViewById<RecyclerView>(R.id.rvCountry)?.adapter?.itemCount == 3 }
        // Measuring and laying out the list creates its row view holders, because nothing else
        // lays it out in the test.
        val list = activity.findViewById<RecyclerView>(R.id.rvCountry).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.tvCountryCode).text.toString() == "+49" }
        activity.findViewById<EditText>(R.id.edtPhoneNumber).setText("1511234567")
        activity.findViewById<Button>(R.id.btnSend).performClick()
        // The test passes once the server has issued a code for the typed number with the picked
        // country's prefix.
        TestSupport.waitUntil { server.verification.lastCodes.containsKey("+491511234567") }
    }
}
