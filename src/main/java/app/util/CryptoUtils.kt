/*
 * encrypt and decrypt are inverses that share one key. The key is derived again from the client
 * secret on every call, so a changed secret takes effect on the very next call. generateSignature
 * stands apart and takes its key from the caller. All three are static to Java callers through
 * @JvmStatic.
 */
package app.util

import com.evtetra.sdk.EvteTra
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The verification API's body encryption and request signature.
 * Body: AES-256/CBC/PKCS5Padding, key = SHA-256 of the client secret (manifest meta-data
 * com.evtetra.sdk.clientSecret, EvteTra.getS()), a random 16-byte IV put before the cipher text,
 * the whole encoded as standard Base64 (with padding, no line breaks).
 * Signature: HMAC-SHA256 of the UTF-8 data with the UTF-8 key, as lower-case hex.
 */
object CryptoUtils {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_LENGTH = 16

    private fun secretKey(): SecretKeySpec {
        // SHA-256 always yields 32 bytes, which is what gives a 256-bit AES key.
        val digest = MessageDigest.getInstance("SHA-256").digest(EvteTra.getS().toByteArray(Charsets.UTF_8))
        return SecretKeySpec(digest, "AES")
    }

    @JvmStatic
    fun encrypt(data: String): String {
        // A new IV for every message means the same text encrypts to different output each time;
        // decrypt reads the IV back from the first 16 bytes.
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(), IvParameterSpec(iv))
        val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        // For example, a 5-byte plaintext pads to 16 bytes, and with the 16-byte IV the 32 bytes
        // become 44 Base64 characters.
        return Base64.getEncoder().encodeToString(iv + encrypted)
    }

    @JvmStatic
    fun decrypt(data: String): String {
        // trim() removes surrounding whitespace such as a trailing newline, which the basic
        // decoder would otherwise reject with IllegalArgumentException.
        val bytes = Base64.getDecoder().decode(data.trim())
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // If the input decodes to fewer than 16 bytes there is no complete IV, and IvParameterSpec
        // throws IllegalArgumentException.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), IvParameterSpec(bytes, 0, IV_LENGTH))
        return String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
    }

    @JvmStatic
    fun generateSignature(data: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        // %02x writes each byte as two lower-case hex digits, negative bytes included, so the
        // 32-byte HMAC becomes a 64-character string.
        return mac.doFinal(data.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
