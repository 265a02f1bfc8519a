/*
 * Paywall layouts; SubscriptionsPageViewState derives one from its landing response.
 */
package app.subscription.billing

/**
 * Which paywall layout a landing response asks for.
 */
enum class LandingType {
    SINGLE, MULTIPLE
}
