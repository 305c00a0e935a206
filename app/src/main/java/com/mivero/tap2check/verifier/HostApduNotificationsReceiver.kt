/*
 * Runs the verifier side of a two-step tap exchange that arrives as broadcast intents. The first
 * notification carries the prover's parameters, which are parsed, checked and answered with a
 * signed request published in Exchange.request. The last notification carries the prover's
 * response, which is parsed and verified against the challenge sent earlier, then passed to the
 * callback as tap data. The private state moves from WAITING_PROVER_INIT to
 * WAITING_PROVER_RESPONSE to RECEIVED_COMPLETED_RESPONSE, and every notification, successful or
 * failed, ends with an AdvancementState sent to callback.onNotify.
 */
package com.mivero.tap2check.verifier

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.protobuf.ByteString
import com.mivero.tap2check.common.AdvancementState
import com.mivero.tap2check.common.GenericTapData
import com.mivero.iddvk.iDDvk
import com.mivero.tap2check.common.Encryption
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.TapState
import com.mivero.tap2check.common.configuration.AttestationAuthentication
import com.mivero.tap2check.common.configuration.T2CCaller
import com.mivero.tap2check.common.exception.SdkErrorCode
import com.mivero.tap2check.common.exception.SdkVerifierErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.exception.TapError
import com.mivero.tap2check.common.verification.VerificationFormat
import com.mivero.tap2check.common.verification.attestation.android.AndroidAttestationData
import com.mivero.tap2check.common.verification.attestation.ios.IOSAttestationData
import com.mivero.tap2check.verifier.exchange.Exchange
import com.mivero.tap2check.common.crypto.CryptoGenerator
import unnamed.Datamodel
import java.util.Base64

/**
 * Receives the exchange notifications and runs the verifier side of the tap exchange.
 */
internal class HostApduNotificationsReceiver(
    verifier: Verifier
    ) :
    BroadcastReceiver() {

    /**
     * onReceive picks the step from this value, and only the two WAITING values trigger work. A
     * reported ERROR resets it to WAITING_PROVER_INIT, except in TAP_TAP mode while the response
     * is awaited.
     */
    private var state = VerifierState.WAITING_PROVER_INIT

    /**
     * Must be set before any notification arrives, because checkParameters rejects a null mode.
     */
    var mode: Mode? = null
    /**
     * Must be assigned before the parameters arrive, because waitProverResponse signs it into the
     * assertion and copies it into the signed data.
     */
    lateinit var request: ByteArray

    /**
     * Challenge and audience taken from the prover's parameters, which are bound into this side's
     * assertion and echoed back in the signed data.
     */
    private var receivedChallenge: ByteArray? = null
    private var receivedAudience: String? = null
    /**
     * Fresh challenge generated for the prover; readProverResponse later checks the prover's
     * signed data against it.
     */
    private var challengeToSend: ByteArray? = null
    private var assertion: ByteArray? = null
    /**
     * Must be set before the parameters arrive, or waitProverResponse throws and the request is
     * never built.
     */
    var attestation: List<ByteArray>? = null

    /**
     * Cleared when a step starts and set back only after it completes, so a step is not run again
     * while it is in progress.
     */
    private var available = true

    // Challenge-Response authentication
    private val ALIAS = "verifier-alias"
    /**
     * Replaced together with cryptoVerifier by updateAuthenticationAndEncryption, so the verifying
     * keys always match the current authentication settings.
     */
    private var authentication: AttestationAuthentication? = null
    private var cryptoVerifier: CryptoGenerator? = null
    /**
     * Receives progress through onNotify and verified data through handleTapData; checkParameters
     * rejects a null value.
     */
    var callback: TapVerifier? = null

    private val verifier = verifier
    /**
     * Copied into the message section of the outgoing request.
     */
    var timestamp: Long = 0
    private var encryption: Encryption? = null

    init {
        // Sets up cryptoVerifier from the verifier's settings, so it is non-null before the first
        // notification.
        updateAuthenticationAndEncryption(verifier.auth, verifier.encryption)
    }

    /**
     * Handles one notification: it runs the step for the current state, builds the progress report
     * and reports any failure through the same callback. Exceptions never leave this method; a
     * failing step stops the verifier and becomes an error code.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        var errorCode: TapError? = null

        var advancement: AdvancementState? = null
        var preState = TapState.IDLE
        try {
            // Throws if context, intent, callback or mode is missing, before any extra is read.
            checkParameters(context, intent)
            val notificationsData = intent!!.getByteArrayExtra("DATA")
            val notificationsSize = intent.getIntExtra("DATA_SIZE", 0)
            val notificationsProgress = intent.getIntExtra("CURRENT_SIZE", 0)
            val notificationsEnd = intent.getBooleanExtra("VERIFY", false)
            val error = intent.getStringExtra("ERROR")
            val parameters = intent.getByteArrayExtra("PARAMETERS")

            notificationsData?.run {
                Base64.getEncoder().encodeToString(this)
            }
            parameters?.run {
                Base64.getEncoder().encodeToString(this)
            }

            var postState = TapState.IDLE

            // A notification that carries ERROR skips both steps and only updates progress and
            // state.
            if (error == null) {
                when (state) {
                    VerifierState.WAITING_PROVER_INIT -> {
                        waitProverResponse(parameters)

                        postState = TapState.PARAMETERS
                    }

                    VerifierState.WAITING_PROVER_RESPONSE -> {
                        readProverResponse(context!!, notificationsEnd, notificationsData)
                        // A response notification with DATA_SIZE 0 is reported as REQUEST; any
                        // other size is reported as RESPONSE.
                        postState = when (notificationsSize) {
                            0 -> TapState.REQUEST
                            else -> TapState.RESPONSE
                        }
                    }

                    else -> {}
                }
            }

            if (notificationsEnd) {
                postState = TapState.ENDED
            }

            advancement = AdvancementState()
            advancement.percent = null
            advancement.state = preState
            advancement.error = null
            // Integer percentage: CURRENT_SIZE 512 of DATA_SIZE 2048 gives 512 * 100 / 2048 = 25.
            // A zero size or zero progress gives 0.
            advancement.percent = when {
                notificationsSize > 0 && notificationsProgress > 0 -> notificationsProgress * 100 / notificationsSize
                else -> 0
            }
            // The final notification always reports 100, whatever the sizes say.
            if (postState == TapState.ENDED) {
                advancement.percent = 100
            }
            advancement.state = postState

            if (error != null) {
                errorCode = TapError.NFC_DISCONNECTED
                // A TAP_TAP exchange that is already waiting for the response keeps its state, so
                // the response can still be received after the error.
                if (state != VerifierState.WAITING_PROVER_RESPONSE || mode != Mode.TAP_TAP) {
                    state =
                        VerifierState.WAITING_PROVER_INIT
                }
            }

        } catch (ex: Tap2CheckException) {
            // An exception without its own TapError is reported as INTERNAL_ERROR.
            errorCode = ex.tapError ?: TapError.INTERNAL_ERROR
            verifier.stopVerifier()
        } catch (ex: Exception) {
            errorCode = TapError.INTERNAL_ERROR
            verifier.stopVerifier()
        }
        // Reached when a failure came before the report was built; the fallback reports IDLE at 0
        // percent and carries the error code.
        if (advancement == null) {
            advancement = AdvancementState()
            advancement.percent = null
            advancement.state = preState
            advancement.error = null
            advancement.percent = 0
        }
        advancement.error = errorCode
        // A failing callback is swallowed, so the broadcast dispatch never sees an exception.
        try {
            callback?.onNotify(advancement)
        } catch (e: Exception) {
            // can't report error to callback
        }
    }

    @Throws(Tap2CheckException::class)
    internal fun checkParameters(context: Context?, intent: Intent?) {
        if (context == null) throw Tap2CheckException(
            SdkErrorCode.GENERIC_INTERNAL_ERROR,
            "context is null"
        )
        if (intent == null) throw Tap2CheckException(
            SdkErrorCode.GENERIC_INTERNAL_ERROR,
            "intent is null"
        )
        if (callback == null) throw Tap2CheckException(
            SdkErrorCode.GENERIC_INTERNAL_ERROR,
            "callback is null"
        )
        if (mode == null) throw Tap2CheckException(
            SdkErrorCode.GENERIC_INTERNAL_ERROR,
            "mode is null"
        )
    }

    /**
     * Acts only on the final notification and only when no step is in progress; any other
     * notification is ignored. It verifies the prover's response and hands the resulting data to
     * the callback.
     */
    @Throws(Tap2CheckException::class)
    internal fun readProverResponse(
        context: Context,
        notificationsEnd: Boolean,
        msg: ByteArray?
    ) {
        if (notificationsEnd && available) {
            available = false
            // Stops the verifier before verification, so no further notifications are taken while
            // this one is processed.
            verifier.stopVerifier()

            val packageName = context.packageName
            // This holds the challenge this side sent to the prover, which the prover's signed
            // data must contain.
            val receivedChallenge: ByteArray = challengeToSend!!
            val challengeSize: Int = verifier.challengeSize
            val expectedAuthentication = authentication!!.authentication

            // Parse the prover response
            val proverMessage: Datamodel.Response = try {
                Datamodel.Response.parseFrom(msg)
            } catch (e: Exception) {
                throw Tap2CheckException(SdkVerifierErrorCode.PARSE_ERROR, "can't decode received response")
            }
            // The verification key is built for the PROVER role, whereas waitProverResponse builds
            // its key for the VERIFIER role.
            val dvk = iDDvk(T2CCaller.PROVER, expectedAuthentication)

            // Verify attester signature
            if (VerificationFormat.verifyEnabled) {
                val signedData = proverMessage.signedData
                signedData.verifySignedData(packageName, receivedChallenge, challengeSize, dvk)

                val message = proverMessage.message

                // Verify attestation message
                message.verifyMessage()
            }

            // The attestation entries are passed on as Base64 strings, one for each entry, in
            // received order.
            val attestation = mutableListOf<String>()
            for (i in proverMessage.message.attestationList.indices) {
                val value = proverMessage.message.attestationList[i].toByteArray()
                attestation.add(Base64.getEncoder().encodeToString(value))
            }

            val data = proverMessage.signedData.data.toByteArray()

            // Known attestation types map to their enum constants; any other number becomes
            // UNRECOGNIZED.
            var attestationType: Datamodel.AttestationType? =
                when (proverMessage.message.attestationTypeValue) {
                    Datamodel.AttestationType.FOO_UNSPECIFIED_1_VALUE -> Datamodel.AttestationType.FOO_UNSPECIFIED_1
                    Datamodel.AttestationType.ANDROID_VALUE -> Datamodel.AttestationType.ANDROID
                    Datamodel.AttestationType.IOS_VALUE -> Datamodel.AttestationType.IOS
                    else -> null
                }
            if (attestationType == null) attestationType = Datamodel.AttestationType.UNRECOGNIZED

            var iOSAppVersion: String? = null
            // The app version is passed only for iOS attestations; for any other type it stays
            // null.
            if (attestationType == Datamodel.AttestationType.IOS) iOSAppVersion = proverMessage.signedData.appVersion

            var tapData: AndroidAttestationData? = null
            var tapDataIos: IOSAttestationData? = null
            try {
                // The first element of the result carries Android attestation data and the second
                // carries iOS data.
                val res = cryptoVerifier!!.verifyAttestationAndAssertion(
                    attestationType,
                    iOSAppVersion,
                    proverMessage.message.timestamp,
                    attestation,
                    proverMessage.signedData.challenge.toByteArray(),
                    proverMessage.signedData.audience,
                    data,
                    proverMessage.message.assertion.toByteArray(),
                    authentication!!.verifyCertificateChainLikeGoogle
                )

                tapData = res.first
                tapDataIos = res.second
            } catch (e: Exception) {
                // Any verification failure becomes a generic internal error, and the original
                // exception is not kept.
                throw Tap2CheckException(SdkErrorCode.GENERIC_INTERNAL_ERROR, "can't verify received attestation and assertion")
            }

            val externalTapData = GenericTapData(data, attestationType, tapData, tapDataIos)

            try {
                callback?.handleTapData(externalTapData)
            } catch (e: Exception) {
                // A failure inside the callback is reported as CALLBACK_ERROR, unlike the generic
                // error used for verification failures.
                throw Tap2CheckException(SdkErrorCode.CALLBACK_ERROR, TapError.CALLBACK_ERROR, e.toString())
            }
            state = VerifierState.RECEIVED_COMPLETED_RESPONSE
            available = true
        }
    }

    /**
     * Swaps the authentication, encryption and crypto verifier used by both steps.
     */
    internal fun updateAuthenticationAndEncryption(
        auth: AttestationAuthentication,
        encryption: Encryption
    ) {
        authentication = auth
        this.encryption = encryption

        // VerificationFormat.secondsMargin is shared state, so this margin applies to every later
        // verification that reads it.
        VerificationFormat.secondsMargin = auth.attestationValidityDuration
        cryptoVerifier = CryptoGenerator(
            ALIAS,
            auth.trustedCertificates, T2CCaller.VERIFIER, auth.authentication
        )

    }

    /**
     * Handles the prover's parameters and builds the reply. It does nothing if the message, mode,
     * authentication or encryption is missing, or if a step is already in progress.
     */
    internal fun waitProverResponse(msg: ByteArray?) {

        if (msg != null && mode != null && authentication != null && encryption != null && available){
            Base64.getEncoder().encodeToString(msg)
            available = false

            val mode = mode!!
            val authentication = authentication!!
            val encryption = encryption!!
            val challengeSize = verifier.challengeSize

            // Parse the prover parameters
            val proverMessage = try {
                Datamodel.Parameters.parseFrom(msg)
            } catch (e: Exception) {
                throw Tap2CheckException(SdkVerifierErrorCode.PARSE_ERROR, "can't decode received parameters")
            }
            val dvk =
                iDDvk(
                    T2CCaller.VERIFIER,
                    authentication.authentication
                )

            // Verify attester signature
            if (VerificationFormat.verifyEnabled) {
                // Signature checks on the parameters run only while verification is enabled.
                proverMessage.verifyParameters(challengeSize, dvk)
            }

            // Mode, authentication type and encryption are checked in every case, whatever
            // verifyEnabled says.
            proverMessage.mandatoryVerifyParameters(
                mode,
                authentication.authentication, encryption,
                true
            )

            // set challenges / assertions
            receivedChallenge = proverMessage.challenge.toByteArray()
            receivedAudience = proverMessage.audience

            // A new challenge of verifier.challengeSize bytes is made on each exchange, so a reply
            // cannot carry the challenge of an earlier exchange.
            challengeToSend = cryptoVerifier!!.generateChallenge(verifier.challengeSize)
            Base64.getEncoder().encodeToString(challengeToSend)

            if (receivedChallenge == null) throw Tap2CheckException(SdkErrorCode.GENERIC_INTERNAL_ERROR, "receivedChallenge is null")
            if (receivedAudience == null) throw Tap2CheckException(SdkErrorCode.GENERIC_INTERNAL_ERROR, "receivedAudience is null")

            // The assertion covers the prover's challenge, its audience as bytes, and the request.
            assertion = cryptoVerifier!!.generateAssertion(
                receivedChallenge!!,
                receivedAudience!!.toByteArray(),
                request
            )

            if (attestation == null) throw Tap2CheckException(
                SdkErrorCode.GENERIC_INTERNAL_ERROR,
                "attestation is null"
            )

            // The parameters describe this side: its own package name as audience and its own
            // challenge. The signed data echoes the prover's challenge and audience.
            val request = Datamodel.Request.newBuilder().apply {
                this.parametersBuilder.apply {
                    audience =   verifier.context.packageName
                    challenge = challengeToSend!!.toByteString()
                    sdkVersion = "1.0.3"
                    this.mode = Datamodel.ModeType.forNumber(this@HostApduNotificationsReceiver.mode!!.value)
                    os = Datamodel.AttestationType.ANDROID
                    this.authentication = Datamodel.AuthenticationType.forNumber(this@HostApduNotificationsReceiver.authentication!!.authentication.value)
                    setEncryption(Datamodel.EncryptionType.forNumber(this@HostApduNotificationsReceiver.encryption!!.value))
                }

                this.signedDataBuilder.apply {
                    // TAP_EXTERNAL_REQUEST sends empty data; every other mode sends the request
                    // bytes.
                    setData(
                        if (this@HostApduNotificationsReceiver.mode == Mode.TAP_EXTERNAL_REQUEST) byteArrayOf().toByteString()
                        else this@HostApduNotificationsReceiver.request.toByteString()
                    )
                    challenge =  receivedChallenge!!.toByteString()
                    audience = receivedAudience
                    appVersion = ""
                }
                this.messageBuilder.apply {
                    setAttestationType(Datamodel.AttestationType.ANDROID)
                    setTimestamp(this@HostApduNotificationsReceiver.timestamp)
                    this@HostApduNotificationsReceiver.attestation!!.forEach {
                        this.addAttestation(it.toByteString())
                    }
                    setAssertion(this@HostApduNotificationsReceiver.assertion!!.toByteString())
                }
            }.build()
            // The reply is published through the shared Exchange object; this class does not send
            // it itself.
            Exchange.request = request.toByteArray()

            // The next final notification is now read as the prover's response.
            state = VerifierState.WAITING_PROVER_RESPONSE
            available = true
        }
    }
}

/**
 * Builds a protobuf ByteString by copying the array's contents.
 */
private fun ByteArray.toByteString(): ByteString = ByteString.copyFrom(this)
