package com.mivero.secu.mobile.provider

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * Accepts only the host names taken from the pinned certificates.
 */
class HostnameVerifierImpl(private val hostNames: List<String>) : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean =
        hostNames.any { it.equals(hostname, ignoreCase = true) }
}
