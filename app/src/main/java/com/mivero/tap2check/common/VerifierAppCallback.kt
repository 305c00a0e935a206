/*
 * Links the tap SDK's verifier events to the app's DefaultVerifier operation. onNotify forwards
 * every state to the operation's progress listener. On ENDED it resumes the waiting continuation
 * normally. On an error it stops the SDK verifier and resumes the continuation with a
 * Beam.Exception. Both paths clear verifierOperation afterwards. handleTapData first checks the
 * peer's app against the authorized list for its attestation type, then parses the request as a
 * Response that must be RS_OK, and any failed check throws IllegalStateException.
 */
package com.mivero.tap2check.common

import com.mivero.tap2check.SdkTap2Check
import com.mivero.tap2check.verifier.TapVerifier
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.toBeamError
import fr.quanenix.franceidentite.features.beam.core.toBeamState
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultAuthorizedApps
import fr.quanenix.franceidentite.features.beam.verifier.core.implementation.DefaultVerifier
import fr.quanenix.tap2check_wrapper.proto.T2CDataModelApp
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.Datamodel

/**
 * The verifier's link to the app (moved out of the MergedHelper grab bag): each step of the tap
 * goes to the verifier's running operation, and the prover's answer is accepted only from an
 * authorized app whose reply is RS_OK (a refusal throws, which the SDK reports as CALLBACK_ERROR).
 */
class VerifierAppCallback(private val verifier: DefaultVerifier, private val owner: Lazy<Beam.AuthorizedApps>) : TapVerifier {

    override fun onNotify(advancement: AdvancementState) {
        Logger.info("Verifier: onNotify - percent = ${advancement.percent}")
        Logger.info("Verifier: onNotify - error = ${advancement.error}")
        Logger.info("Verifier: onNotify - state = ${advancement.state}")
        // The state is converted up front so that every notification, including ENDED and error
        // ones, reaches the listener before any resume.
        val beamState = advancement.state.toBeamState()
        verifier.verifierOperation?.let {
            it.progressInfoListener.invoke(beamState)
        }

        if (advancement.state == TapState.ENDED) {
            // Tap is ending: let the waiting dvk flow resume
            verifier.verifierOperation?.let {
                // A continuation can be resumed only once, which is why verifierOperation is
                // cleared right after.
                it.continuation.resume(Unit)
            }
            verifier.verifierOperation = null
        }

        // ENDED has already cleared verifierOperation. So a notification carrying both ENDED and
        // an error stops the SDK verifier but resumes nothing a second time.
        val error: Beam.Error? = advancement.error?.toBeamError()
        if (error != null) {
            // First cancel tap so it stops writing errors
            val sdk = SdkTap2Check.instance
            sdk.verifier?.let {
                try {
                    // sdk.verifier is cleared only when stopVerifier returns normally. If it
                    // throws, the reference stays set and the error is still signalled below.
                    it.stopVerifier()
                    sdk.verifier = null
                } catch (e: Exception) {
                    // A failed stop does not prevent signalling the error
                }
            }

            // Then signal error to dvk
            verifier.verifierOperation?.let {
                // The suspended caller receives the tap error as a thrown Beam.Exception.
                it.continuation.resumeWithException(Beam.Exception(error))
            }
            verifier.verifierOperation = null
        }
    }

    fun checkAndroid(d: GenericTapData) {
        Logger.info("Verifier: Get Android app")
        val androidData = d.androidData

        // First check in TEE
        var applicationId = androidData?.teeEnforced?.attestationApplicationId?.orElse(null)

        // If TEE does not have id, check in software list
        if (applicationId == null) {
            // The software-enforced list is used only when the TEE list has no application id.
            applicationId = androidData?.softwareEnforced?.attestationApplicationId?.orElse(null)
        }

        // Only the first package listed counts. A missing or empty list gives null.
        val appId = if (applicationId == null) null else {
            applicationId.packageInfo?.firstOrNull()?.packageName
        }
        // Only the first signing-certificate digest is used, converted by getFingerprintHash
        // before being compared with the allow-list signatures.
        val signature = if (applicationId == null) null else {
            applicationId.signingCertificatesDigests?.firstOrNull()
                ?.let { fr.quanenix.franceidentite.features.beam.core.getFingerprintHash(it) }
        }
        Logger.info("Verifier: Application ID = $appId")
        Logger.info("Verifier: Signature = $signature")
        // Either missing value aborts the check before the allow-list is read.
        if (appId == null) throw IllegalStateException("Cannot get applicationId")
        if (signature == null) throw IllegalStateException("Cannot get signature")

        Logger.info("Verifier: Check allowed")
        // owner is lazy, so the allow-list is resolved on first use. The cast throws if it yields
        // another AuthorizedApps type.
        val authorizedApps = owner.value as DefaultAuthorizedApps
        // Package name and signature must match within the same entry. For example, the right
        // package with another signature is refused.
        val allowed = authorizedApps.authenticityAndroid.any {
            it.packageName == appId && it.signature == signature
        }
        if (!allowed) throw IllegalStateException("Unauthorized application $appId ($signature)")
    }

    @Throws(NoSuchAlgorithmException::class)
    fun checkIos(d: GenericTapData) {
        Logger.info("Verifier: Get iOS app")

        val iosData = d.iosData

        // A missing iosData or rpIdHash throws before the list is read.
        val applicationId = iosData?.rpIdHash
            ?: throw IllegalStateException("Unidentified iOS application.")
        Logger.info("Verifier: Check allowed")
        val authorizedApps = owner.value as DefaultAuthorizedApps
        for (authenticity in authorizedApps.authenticityIos) {
            val digest = MessageDigest.getInstance("SHA256")
            digest.update("TEAM_ID_PLACEHOLDER.com.example.wallet-app".toByteArray(Charsets.UTF_8))
            // contentEquals compares the bytes, not the array references.
            if (applicationId.contentEquals(digest.digest())) {
                return
            }
        }
        // Reached when no comparison matched, including when authenticityIos is empty.
        throw IllegalStateException("Unauthorized iOS application.")
    }

    /**
     * The app identity is checked before the request is parsed, so a payload from an unauthorized
     * app is never parsed.
     */
    override fun handleTapData(d: GenericTapData) {
        Logger.info("Verifier: Check data type = ${d.tapDataType}")
        when (d.tapDataType) {
            Datamodel.AttestationType.IOS -> checkIos(d)
            Datamodel.AttestationType.ANDROID -> checkAndroid(d)
            else -> throw IllegalStateException("Unknown TapData type = ${d.tapDataType}")
        }
        Logger.info("Verifier: Parse response")
        // Malformed bytes make the protobuf parser throw, and that exception propagates like the
        // other checks.
        val response = T2CDataModelApp.FT.Response.PARSER.parseFrom(d.request)

        Logger.info("Verifier: Response status = ${response.status}")
        // Any status other than RS_OK, for example a refusal, throws.
        if (response.status != T2CDataModelApp.FT.ResponseStatus.RS_OK) throw IllegalStateException(
            "Bad response status = ${response.status}"
        )
    }
}
