/*
 * Injectable, stateless class whose only member is an empty companion.
 */
package app.repository.instagram

import javax.inject.Inject

class InstagramRepositoryFactory @Inject constructor() {
    companion object
}
