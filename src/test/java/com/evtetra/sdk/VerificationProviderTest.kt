/*
 * Each test first registers a package with the package manager, then opens VerificationActivity
 * through a controller that is kept, and waits for the provider screen. The tests then either
 * follow the first provider's deep link and resume the activity, accept the SMS alternative
 * dialog, or open the terms link. The controller is kept so that a test can pause and resume the
 * same activity.
 */
package com.evtetra.sdk

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.sdk.ui.VerificationActivity
import com.telnonia.followly.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ui.dialog.UseSmsAlternativeFragment
import java.time.Duration

/** The messenger path of the verification screen: provider list, deep link, check on return, SMS alternative, privacy page. */
@RunWith(RobolectricTestRunner::class)
class VerificationProviderTest {
    private lateinit var controller: ActivityController<VerificationActivity>
    /**
     * Reads the controller's activity on every use.
     */
    private val activity get() = controller.get()

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.verification_container)?.javaClass?.simpleName

    @Before
    fun openWithMessengerInstalled() {
        TestSupport.server.reset()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "org.example.messenger" })
        controller = Robolectric.buildActivity(VerificationActivity::class.java).setup()
        TestSupport.waitUntil { screen() == "ProviderFragment" }
    }

    @Test
    fun messengerDeepLinkIsCheckedOnReturn() {
        // Measuring and laying out the list gives it child rows, so getChildAt(0) is the first
        // provider row.
        val list = activity.findViewById<RecyclerView>(R.id.rvProvider).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        list.getChildAt(0).performClick()
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val link = shadowOf(activity).nextStartedActivityForResult.intent.data!!
        assertTrue(link.toString().contains("/api.otpsdk.example/message/"))
        // The link's last path segment is passed to the server as the reference the message is
        // recorded under.
        TestSupport.server.verification.messageFrom(link.lastPathSegment!!, "+905550000000")
        // Pausing and resuming stands in for the user coming back from the linked app, which is
        // when the screen checks the validation.
        controller.pause().resume()
        TestSupport.waitUntil { screen() == "OtpSuccessFragment" }
        // Three seconds of looper time let the success screen's delayed finish set the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun smsAlternativeDialogLeadsToThePhoneScreen() {
        activity.findViewById<TextView>(R.id.tv_validation_sms).performClick()
        TestSupport.waitUntil { activity.supportFragmentManager.fragments.any { it is UseSmsAlternativeFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<UseSmsAlternativeFragment>().single()
        dialog.requireView().findViewById<TextView>(R.id.tv_continue_with_sms).performClick()
        TestSupport.waitUntil { screen() == "OtpPhoneFragment" }
    }

    @Test
    fun termsLinkOpensThePrivacyPage() {
        activity.findViewById<TextView>(R.id.tvTermsLink).performClick()
        TestSupport.waitUntil { screen() == "PrivacyFragment" }
        val page = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // Only the end of the path is checked, so any host before it is accepted.
        assertTrue(page.endsWith("/vendor.example/privacy"))
    }
}
