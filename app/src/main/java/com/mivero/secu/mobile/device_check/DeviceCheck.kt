/*
 * Runs device attestation against a remote verification service and tracks how long the result
 * stays valid. handShake has DeviceCheckHttp create a verification (a location and a ttl in
 * seconds), fetches its parameters, builds a keystore attestation and a signed assertion in
 * doAttestation, and sends both back as proof. Times are kept in epoch seconds: the reissuing
 * period starts at two thirds of the ttl and the attestation expires at the full ttl. The shared
 * DeviceCheckState blocks overlapping runs and gates the delayed main-looper callbacks that report
 * reissuing and expiry to observers.
 */
package com.mivero.secu.mobile.device_check

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.configuration.DeviceCheckConfiguration
import com.mivero.secu.mobile.device_check.DeviceCheckState.State
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import com.mivero.secu.mobile.observer.AttestationEnum
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException

internal class DeviceCheck(
        private val configuration: DeviceCheckConfiguration,
        internal val state: DeviceCheckState,
        private val deviceCheckHttp: DeviceCheckHttp
) {

    /**
     * These are epoch seconds, and 0 means no attestation yet, which both validity checks treat as
     * neither reissuing nor expired.
     */
    private var expirationDate: Long = 0
    private var reissuingDate: Long = 0

    /**
     * Holds the lifetime in seconds from the last createVerification, and it also sets the
     * callback delays.
     */
    private var ttl: Int = 0

    internal lateinit var location: String

    private val observers = ArrayList<DeviceCheck>()

    /**
     * True only while Attested and now lies in [reissuingDate, expirationDate). For example, ttl
     * 300 started at t gives [t+200, t+300).
     */
    internal val isInReissuingPeriod: Boolean
        get() {
            if (
                    reissuingDate == 0L || expirationDate == 0L ||
                    state.getState() != State.Attested
            ) return false

            val now = System.currentTimeMillis() / 1000

            return now >= reissuingDate && now < expirationDate
        }

    /**
     * Unlike isInReissuingPeriod this ignores the state, so an Error state with earlier dates can
     * still report expired.
     */
    internal fun hasAttestationExpired(): Boolean {
        if (reissuingDate == 0L || expirationDate == 0L) return false

        val now = System.currentTimeMillis() / 1000
        return now >= expirationDate
    }

    @Throws(Exception::class)
    fun handShake(force: Boolean) {

        // A run already in progress makes a second call return at once, without waiting or
        // throwing.
        if (state.getState() == State.ProcessStarted) return

        // Captured before the network calls, so the dates below count from the start of the
        // handshake.
        val now = System.currentTimeMillis() / 1000
        // Without force, a new run happens only if the SDK isn't initialized, the reissuing period
        // has begun or the attestation has expired.
        if (!force && SdkSecurity.instance.isInitialized() && !isInReissuingPeriod && !hasAttestationExpired()) return

        this.state.setState(State.ProcessStarted)

        try {

            deviceCheckHttp.createVerification().let { (location, ttl) ->
                this.location = location
                this.ttl = ttl
                // Uses integer math, so ttl 100 gives reissuing at now + 66 and expiry at now +
                // 100.
                this.reissuingDate = now + (ttl * 2 / 3)
                this.expirationDate = now + ttl
            }

            val deviceVerificationParameters = deviceCheckHttp.getParameters(location)

            (deviceVerificationParameters).toString()

            doAttestation(deviceVerificationParameters).let { (
                    attestationResult, assertion

                ) ->

                deviceCheckHttp.sendProof(
                        disclosureId = location,
                        attestationCerts = attestationResult,
                        signature = assertion,
                        deviceCheckParameters = deviceVerificationParameters
                )

                // Notify observers when the attestation enters its reissuing period, then when it expires
                Handler(Looper.getMainLooper()).postDelayed({
                    // The timer rechecks state and dates when it fires, so it stays silent if the
                    // Attested state was left or a later run moved the dates.
                    if (this.state.getState() == State.Attested) {
                        if (isInReissuingPeriod) {
                            onNotify(AttestationEnum.AttestationEnterInReissuingPeriod)
                        }
                    }
                }, (this.ttl * 2 / 3) * 1000.toLong())

                Handler(Looper.getMainLooper()).postDelayed({
                    if (this.state.getState() == State.Attested) {
                        if (hasAttestationExpired()) {
                            // Expiry moves the state to Unattested before observers are told.
                            this.state.setState(State.Unattested)
                            onNotify(AttestationEnum.AttestationExpired)
                        }
                    }
                }, this.ttl * 1000.toLong())

                // Set only after sendProof returns without throwing.
                this.state.setState(State.Attested)
                onNotify(AttestationEnum.AttestationOK)

            }

        } catch (e: Exception) {
            e.toString()
            // Any failure in the steps above sets the state to Error, notifies observers and
            // rethrows the original exception.
            this.state.setState(State.Error)
            onNotify(AttestationEnum.AttestationError)
            throw e
        }

    }

    private fun doAttestation(validationParameters: DeviceCheckHttp.Parameters): Pair<List<String>, String> {

        val attestationGenerator = KeystoreAttestationGenerator()
        attestationGenerator.generateKeyPair(
                configuration.context,
                true,
                Base64.decode(validationParameters.attestation.challenge, Base64.DEFAULT)
        )

        var attestationResult: List<String> = emptyList()

        try {
            attestationResult = attestationGenerator.generateAttestation()
        } catch (e: Exception) {
            // A failed attestation doesn't throw: the proof gets an "ERROR" list with the
            // exception messages and, as signature, the Base64 of the bytes of "empty".
            arrayListOf("ERROR", "${e.localizedMessage} - ${e.cause?.localizedMessage}").let {
                val signatureRaw = "empty".toByteArray()
                val signatureEncoded: String = Base64.encodeToString(signatureRaw, Base64.NO_WRAP)
                return Pair(it, signatureEncoded)
            }
        }

        val assertion = validationParameters.assertion
        val assertionChallenge = Base64.decode(assertion.challenge, Base64.NO_WRAP)
        val assertionAudience = assertion.audience
        val keyStore = attestationGenerator.keyStore

        // Reads back the key generated above under the same alias, and any other entry type aborts
        // with CRYPTO_ERROR.
        val keyStoreEntry = keyStore.getEntry(KeystoreAttestationGenerator.ALIAS, null) as? KeyStore.PrivateKeyEntry ?:
        throw AscpException(SdkErrorCode.CRYPTO_ERROR, "failed when loading the keystore : the entry is not a private key entry")


        val base64EncodeStringSignature: String = try {
            val signature = Signature.getInstance("SHA256withECDSA")
            signature.initSign(keyStoreEntry.privateKey)
            // Signs the decoded challenge bytes followed by the audience's bytes, and Kotlin's
            // toByteArray defaults to UTF-8.
            signature.update(assertionChallenge + assertionAudience.toByteArray())
            val signatureRaw: ByteArray = signature.sign()
            Base64.encodeToString(signatureRaw, Base64.NO_WRAP)
        } catch (e: NoSuchAlgorithmException) {
            throw AscpException(SdkErrorCode.INVALID_ALGORITHM, "invalid signature algorithm")
        } catch (e: SignatureException) {
            throw AscpException(SdkErrorCode.INVALID_SIGNATURE, "invalid signature")
        }

        // The first value holds the certificate strings from generateAttestation and the second
        // the Base64 signature without line breaks.
        return Pair(attestationResult, base64EncodeStringSignature)
    }

    /**
     * Forwards the event to each DeviceCheck in observers, in list order, and each of those
     * forwards it to its own list.
     */
    internal fun onNotify(ae: AttestationEnum) {
        observers.forEach {
            it.onNotify(ae)
        }
    }

}
