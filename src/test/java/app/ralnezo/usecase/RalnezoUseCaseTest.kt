/*
 * Checks that calling registerAndSendSubscriptions twice with the same purchase registers the
 * device once but sends the purchase both times. The test resets the local server, stores a device
 * id, builds the use case from a fresh AppComponent, and counts the recorded requests by path
 * suffix.
 */
package app.ralnezo.usecase

import app.di.AppComponent
import com.android.billingclient.api.Purchase
import com.telnonia.followly.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RalnezoUseCaseTest {

    @Test
    fun theDeviceIsRegisteredOnceAndEveryPurchaseIsSent() = runBlocking {
        TestSupport.server.reset()
        TestSupport.app.preferencesRepository.setUniqueDeviceId("device-42")
        val useCase = (AppComponent.AppComponentFactory().create(TestSupport.app) as AppComponent).paymentUseCaseProvider.get()
        val purchase = Purchase("""{"orderId":"GPA.1","productId":"weekly","purchaseToken":"t1"}""", "signature")

        useCase.registerAndSendSubscriptions(listOf(purchase))
        useCase.registerAndSendSubscriptions(listOf(purchase))

        // The list is copied while its lock is held, so both counts run over the same fixed
        // snapshot.
        val sent = synchronized(TestSupport.server.requests) { TestSupport.server.requests.toList() }
        assertEquals(1, sent.count { it.endsWith("/api/register") })
        assertEquals(2, sent.count { it.endsWith("/api/purchase") })
    }
}
