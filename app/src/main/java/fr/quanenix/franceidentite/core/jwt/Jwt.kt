package fr.quanenix.franceidentite.core.jwt

/**
 * Reads the payload of a JWT, its signature checked against the issuer's certificate when asked.
 */
interface Jwt {
    suspend fun <T : Any> getPayload(type: Class<T>, jwt: String, verifySignature: Boolean): T
}
