/*
 * Talks to the device-check server over HTTP, with every request going through call, which builds
 * the URL from the SDK configuration, adds the android_id header and turns any non-2xx reply into
 * an AscpException. createVerification must run first, since the id it returns is the path segment
 * that getParameters and sendProof need. sendProof then sends back the assertion received from
 * getParameters with only its signature replaced. One lenient Json instance encodes and decodes
 * all bodies.
 */
package com.mivero.secu.mobile.device_check

import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.DeviceCheckErrorCode
import com.mivero.secu.mobile.exception.SdkErrorCode
import com.mivero.secu.mobile.utils.HttpMethods
import com.mivero.secu.mobile.utils.HttpResult
import com.mivero.secu.mobile.utils.sendRequest
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Calls of the device-check server: POST {api}/ms-device-check/v1/verifications (device info) gives
 * the verification id (Location) and its ttl; GET …/{id}/parameters gives the challenges;
 * POST …/{id}/proof sends the attestation chain and the signed assertion.
 */
class DeviceCheckHttp {
    /**
     * Unknown keys are skipped, so extra server fields don't break decoding of Verification,
     * Parameters or ErrorResponse.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Serializable
    data class Device(val packageName: String, val model: String, val os: String, val osVersion: String)

    @Serializable
    data class Verification(val ttl: Int)

    private fun call(path: String, method: HttpMethods, body: String?): HttpResult {
        val configuration = SdkSecurity.instance.getConfiguration()
        val url = configuration.deviceCheckConfiguration.url.toURI().resolve("/ms-device-check/v1/verifications$path").toURL()
        val result = sendRequest(url, mapOf("android_id" to configuration.androidId), method, body)
        /**
         * Only statuses 200 to 299 count as success; a 404 goes on to error decoding.
         */
        if (result.code !in 200..299) {
            val traceparent = result.protocol["traceparent"]
            // A body that is not JSON or lacks any ErrorResponse field yields the generic SDK
            // error with the status code; a decoded one yields a DeviceCheckErrorCode with the
            // server's message.
            val error = try {
                json.decodeFromString<ErrorResponse>(result.message)
            } catch (e: Exception) {
                throw AscpException(SdkErrorCode.DEFAULT_SDK_ERROR, "unexpected error received from device check server code:${result.code}", traceparent)
            }
            throw AscpException(DeviceCheckErrorCode(error.errorCode), error.error, traceparent)
        }
        return result
    }

    /** Starts a verification; gives its id and ttl in seconds. */
    fun createVerification(): Pair<String, Int> {
        val device = SdkSecurity.instance.getConfiguration().deviceCheckConfiguration.run { Device(packageName, model, os, osVersion) }
        val result = call("", HttpMethods.POST, json.encodeToString(device))
        val location = result.protocol["location"]
            ?: throw AscpException(SdkErrorCode.DEFAULT_SDK_ERROR, "device check verification has no location")
        // The id is the text after the last slash of Location, so ".../verifications/abc" gives
        // "abc"; the ttl comes from the response body.
        return Pair(location.substringAfterLast('/'), json.decodeFromString<Verification>(result.message).ttl)
    }

    fun getParameters(location: String): Parameters =
        json.decodeFromString(call("/$location/parameters", HttpMethods.GET, null).message)

    fun sendProof(disclosureId: String, attestationCerts: List<String>, signature: String, deviceCheckParameters: Parameters) {
        // The server's challenge and audience are kept and only the signature is replaced; the
        // attestation challenge is not sent back, only the certificate chain.
        val proof = Proof(AttestationProof(attestationCerts), deviceCheckParameters.assertion.copy(signature = signature))
        call("/$disclosureId/proof", HttpMethods.POST, json.encodeToString(proof))
    }
    /**
     * The empty default signature lets Parameters decode when the server sends an assertion
     * without one.
     */
    @Serializable
    data class Assertion(
        val signature: String = "",
        val challenge: String,
        val audience: String,
    )

    @Serializable
    data class Parameters(
        val attestation: Attestation,
        val assertion: Assertion,
    )

    @Serializable
    data class Attestation(
        val challenge: String,
    )

    /**
     * Assertion is shared with Parameters, so changing its fields alters both payloads.
     */
    @Serializable
    data class Proof(
        val attestation: AttestationProof,
        val assertion: Assertion,
    )

    @Serializable
    data class AttestationProof(
        val chain: List<String>,
    )

    /**
     * Property names serve as the JSON keys, since no SerialName is set; renaming one breaks
     * decoding.
     */
    @Serializable
    data class ErrorResponse(
        val timestamp: String,
        val status: Int,
        val error: String,
        val errorCode: Int,
        val path: String,
    )
}
