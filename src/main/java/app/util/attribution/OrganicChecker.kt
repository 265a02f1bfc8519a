/*
 * Decides whether an attribution string marks an organic install.
 */
package app.util.attribution

import javax.inject.Inject

class OrganicChecker @Inject constructor() {

    companion object

    /**
     * The match is case-sensitive: "Organic" is false, while "playstore" is true.
     */
    fun isOrganic(attribute: String): Boolean {
        return attribute == "organic" || attribute.contains("google-play") || attribute.contains("play")
    }
}
