package com.mivero.idcardreader

import java.security.Provider
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * The card reader's JCA provider (AES/CBC/NoPadding and AESCMAC for secure messaging, the PACE
 * key derivation): it serves BouncyCastle's algorithms under a name of its own.
 */
class IdaktoBouncyCastleProvider : Provider("IdaktoBC", "1.0", "BouncyCastle algorithms for the card reader") {
    init {
        putAll(BouncyCastleProvider())
    }
}
