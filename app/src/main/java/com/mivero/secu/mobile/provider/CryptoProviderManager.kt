package com.mivero.secu.mobile.provider

import com.mivero.secu.mobile.crypto.MiveroSecureRandom
import java.security.Provider
import org.conscrypt.Conscrypt

/**
 * The JCA provider of the SDK (Conscrypt: TLS 1.3, digests) and the shared secure random built on it.
 */
object CryptoProviderManager {
    @JvmField
    val provider: Provider = Conscrypt.newProvider()

    @JvmField
    var sr: MiveroSecureRandom? = null
}
