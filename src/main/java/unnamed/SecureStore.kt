package unnamed

/**
 * Holder of the app's stored (encoded) client values for the hosted stages. Decoding them is not
 * part of this build: asking for one fails, so only the local development stages, which use the
 * plain values, can sign in.
 */
class SecureStore {
    fun decrypt(encrypted: String, fallback: String): String =
        throw UnsupportedOperationException("Encoded client values are not decoded in this build")
}
