/*
 * Checks signed text against an RSA public key given in base64. verifyPurchase rejects empty input
 * first. generatePublicKey then turns the base64 X.509 text into a PublicKey, and verify decodes
 * the signature and checks it over the data's bytes. Every exception from those steps becomes
 * false instead of reaching the caller.
 */
package com.telnonia.followly.security

import android.text.TextUtils
import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that a purchase's JSON was signed by the store with the app's licence key.
 */
object Security {

    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /**
     * True only when [signature] (base64) is a valid SHA1withRSA signature of [signedData] under the
     * base64 X.509 RSA public key [base64PublicKey]. A key that cannot be read, an empty input or a
     * malformed signature all give false.
     */
    @JvmStatic
    fun verifyPurchase(base64PublicKey: String, signedData: String?, signature: String?): Boolean {
        // TextUtils.isEmpty treats null and empty alike, which is why the !! below cannot throw.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false
        }
        return try {
            verify(generatePublicKey(base64PublicKey), signedData!!, signature!!)
        } catch (e: Exception) {
            false
        }
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        val verifier = Signature.getInstance(SIGNATURE_ALGORITHM)
        verifier.initVerify(publicKey)
        // Kotlin's toByteArray uses UTF-8, so the signature is checked over the UTF-8 bytes of the
        // JSON text.
        verifier.update(signedData.toByteArray())
        return verifier.verify(signatureBytes)
    }
}
