package app.home

import e.f.a.a.b
import e.f.a.a.g

/**
 * Purchase updates are accepted here, but this listener takes no action on them.
 */
object PurchaseUpdateListener : b {
    // The result is ignored.
    override fun a(billingResult: g) {
    }
}
