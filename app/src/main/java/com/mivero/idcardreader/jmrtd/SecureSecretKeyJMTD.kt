/*
 * Secret key holding its own copy of raw bytes under a given algorithm name; destroy overwrites
 * those bytes with output from the shared random source sc and then drops them, after which
 * isDestroyed is true and getEncoded throws.
 */
package com.mivero.idcardreader.jmrtd

import java.io.FileOutputStream
import java.security.SecureRandom

import javax.crypto.SecretKey
import javax.security.auth.Destroyable

/** The card reader's random source (the configuration's), set when an IdCardReader is built. */
lateinit var sc: SecureRandom

class SecureSecretKeyJMTD(bs: ByteArray, private val algo: String) :
    SecretKey, Destroyable {
    protected var key: ByteArray?

    init {
        key = bs.clone()
    }

    override fun destroy() {
        if (isDestroyed()) return
        val toE: ByteArray = key!!
        val l: Int = toE.size
        val r = ByteArray(l)
        // sc is lateinit, so calling destroy before it has been assigned throws instead of wiping
        // the key.
        sc.nextBytes(r)
        // overwrite the key bytes with random data before dropping the reference
        for (i in toE.indices) toE[i] = r[i % l]
        try {
            FileOutputStream("/dev/null").use { fo -> fo.write(toE)
                fo.flush()
            }
        } catch (e: Exception) {
        }
        key = null
    }

    override fun getAlgorithm(): String {
        return algo
    }

    override fun getFormat(): String {
        return "RAW"
    }

    override fun isDestroyed(): Boolean {
        return key == null
    }

    override fun getEncoded(): ByteArray {
        // Returns a clone, so changes made by the caller never reach the stored bytes.
        if (this.key == null) throw NullPointerException()
        return (key as ByteArray).clone()
    }
}
