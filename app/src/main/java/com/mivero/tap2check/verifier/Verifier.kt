package com.mivero.tap2check.verifier

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.mivero.tap2check.common.Encryption
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.configuration.AttestationAuthentication
import com.mivero.tap2check.common.configuration.T2CCaller
import com.mivero.tap2check.common.crypto.CryptoGenerator
import com.mivero.tap2check.verifier.exchange.Exchange

/**
 * The verifier's side of a tap (the phone that the prover reads, answering over host card
 * emulation): its configuration, the request it hands the prover, and, while it runs, the receiver
 * of its HCE service's notifications (VerifierHostApduService).
 */
class Verifier(
    val context: Context,
    val mode: Mode,
    val auth: AttestationAuthentication,
    val encryption: Encryption,
    private val request: ByteArray,
    private val callback: TapVerifier,
) {
    /** The size of the challenge sent to the prover. */
    val challengeSize = 32

    private var receiver: HostApduNotificationsReceiver? = null

    /** Attests this phone's key (where the mode has the verifier sign), then listens to the service. */
    fun startVerifier() {
        stopVerifier()
        Exchange.request = null
        val timestamp = System.currentTimeMillis() / 1000
        val attestation = CryptoGenerator("verifier-alias", auth.trustedCertificates, T2CCaller.VERIFIER, auth.authentication)
            .generateAttestation(timestamp, context)
        receiver = HostApduNotificationsReceiver(this).also {
            it.mode = mode
            it.request = request
            it.attestation = attestation
            it.timestamp = timestamp
            it.callback = callback
            // Only the service's broadcasts, sent with the NFC permission, reach it.
            ContextCompat.registerReceiver(
                context, it, IntentFilter("NOTIFY_HCE_DATA"), Manifest.permission.NFC, null, ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    fun stopVerifier() {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}
