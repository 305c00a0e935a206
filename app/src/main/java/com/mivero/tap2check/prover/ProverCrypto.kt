/*
 * Checks the verifier's request and builds the prover's signed response, with all cryptography
 * delegated to cryptoGenerator. The generate methods share state through the mutable fields:
 * generateAttestation sets timestamp and attestation, generateAssertion sets assertion, and
 * generateResponse copies all three into the Message. Both generateAttestation and
 * generateAssertion should therefore run before generateResponse.
 */
package com.mivero.tap2check.prover

import android.content.Context
import com.google.protobuf.ByteString
import com.mivero.idcardreader.models.CommandModel
import com.mivero.iddvk.iDDvk
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.configuration.AttestationAuthentication
import com.mivero.tap2check.common.exception.SdkErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.util.Base64
import com.mivero.tap2check.common.crypto.CryptoGenerator
import com.mivero.tap2check.common.verification.attestation.android.AndroidAttestationData
import unnamed.Datamodel.AttestationType
import unnamed.Datamodel.Message
import unnamed.Datamodel.Parameters
import unnamed.Datamodel.Request
import unnamed.Datamodel.Response
import unnamed.Datamodel.SignedData

class ProverCrypto(
    val configuration: CommandModel,
    val cryptoGenerator: CryptoGenerator,
    val authenticationParameters: AttestationAuthentication
) {

    /**
     * The empty list and the zero timestamp stay in place until generateAttestation replaces them.
     */
    var attestation: List<ByteArray> = listOf()
    var assertion: ByteString? = null
    var protoProverParameters: Parameters? = null
    var timestamp: Long = 0


    @Throws(Tap2CheckException::class)
    internal fun cryptoVerify(
        request: Request,
        mode: Mode
    ): AndroidAttestationData? {

        // TAP_EXTERNAL_REQUEST is refused before anything is decoded, and every other mode
        // proceeds.
        if (mode == Mode.TAP_EXTERNAL_REQUEST) {
            throw Tap2CheckException(
                SdkErrorCode.BAD_CONFIGURATION,
                "Data is required in TAP_EXTERNAL_REQUEST mode"
            )
        }

        // Only the first element of the pair from verifyAttestationAndAssertion is used. When it
        // is null and the type is not ANDROID, the method returns null.
        val inAttestation = mutableListOf<String>()
        // Each attestation entry is turned back into Base64 text, because
        // verifyAttestationAndAssertion and AndroidAttestationData.extract both take a list of
        // strings.
        request.message.attestationList.forEach {
            inAttestation.add(
                Base64.getEncoder().encodeToString(it.toByteArray())
            )
        }

        // Where the authentication mode has the prover check the verifier's device, its
        // attestation and its assertion over the request are checked. Otherwise the attestation is
        // only read (an unreadable one gives none), for the app to see which app the verifier is.
        return cryptoGenerator.verifyAttestationAndAssertion(
            request.message.attestationType,
            null,
            request.message.timestamp,
            inAttestation,
            request.signedData.challenge.toByteArray(),
            request.signedData.audience,
            request.signedData.data.toByteArray(),
            request.message.assertion.toByteArray(),
            authenticationParameters.verifyCertificateChainLikeGoogle
        ).first ?: inAttestation.takeIf { request.message.attestationType == AttestationType.ANDROID }
            ?.let { runCatching { AndroidAttestationData.extract(it) }.getOrNull() }
    }


    internal fun generateResponse(
        dvk: iDDvk,
        challenge: ByteString,
        audience: String?
    ): Response {

        // The attestation type is always ANDROID, and the timestamp and assertion are the values
        // stored by the generate methods.
        val message =
            Message.getDefaultInstance().toBuilder().setAttestationType(AttestationType.ANDROID)
                .setTimestamp(timestamp)
                .setAssertion(assertion)
                .apply {
                    // Each stored byte array becomes its own repeated attestation entry, in list
                    // order.
                    attestation.forEach { this.addAttestation(ByteString.copyFrom(it)) }
                }

        // A null dvkData becomes an empty data field rather than an error, and the app version is
        // always empty.
        val signedData = SignedData.getDefaultInstance().toBuilder()
            .setData((dvk.dvkData as ByteArray?)?.let { ByteString.copyFrom(it) } ?: ByteString.copyFromUtf8(""))
            .setChallenge(challenge)
            .setAudience(audience)
            .setAppVersion("")

        return Response.getDefaultInstance().toBuilder()
            .setMessage(message.build())
            .setSignedData(signedData)
            .build()

    }

    internal fun generateAttestation() {
        // The value is in seconds, so 1_700_000_123_456 ms becomes 1_700_000_123, and
        // generateResponse later sends this same value.
        timestamp = System.currentTimeMillis() / 1000
        // The configuration's APDU value is passed as the Context, and a value of any other type
        // makes the cast throw ClassCastException.
        attestation = cryptoGenerator.generateAttestation(timestamp, this.configuration.APDU as Context)
    }

    @Throws(
        Tap2CheckException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class
    )
    internal fun generateAssertion(
        appResponse: iDDvk,
        challenge: ByteArray,
        audience: ByteArray,
    ) {
        // A null dvkData is rejected here before any key is used, whereas generateResponse accepts
        // it.
        val data = appResponse.dvkData as ByteArray? ?: throw Tap2CheckException(SdkErrorCode.GENERIC_INTERNAL_ERROR, "Response from app is null.")
        // Replaces any earlier assertion, so generateResponse sends whichever one was stored last.
        assertion = ByteString.copyFrom(cryptoGenerator.generateAssertion(challenge, audience, data))
    }
}
