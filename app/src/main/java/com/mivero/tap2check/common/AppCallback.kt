/*
 * Turns an incoming tap payload into an encoded response for a sharing prover, and passes tap
 * progress on to that prover's pending operation. handleAppTapData checks the Android
 * attestation's package and signature against the prover's authorized sharing apps, parses the
 * request and builds a legacy or current response. It records the outcome in the isKO flag on the
 * shared SharingCallback. notifyApp later reads that flag and the AdvancementState to choose a
 * Beam state, invoke the operation's handler, resume its continuation and clear the operation.
 */
package com.mivero.tap2check.common

import com.mivero.tap2check.common.exception.TapError

import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.francetitre.proto.AppDataModel

import unnamed.Datamodel

/**
 * advancementState is written by updateAdvancementStateTapState and read by notifyApp. callback is
 * cast to SharingCallback in both methods, so passing any other TapProver makes them throw
 * ClassCastException.
 */
class AppCallback(val advancementState: AdvancementState, val callback: TapProver) {
    /**
     * Initialized to true and never reassigned, so the guard in notifyApp never skips its body.
     */
    val notifyAppEnable: Boolean = true

    /**
     * Runs in two stages: validating the caller and parsing the request, then building the
     * response. A failure in either stage logs the error, sets isKO to true and returns an RS_KO
     * response with REFUSED status.
     */
    internal fun handleAppTapData(tapData: GenericTapData): AppResponse {
        val sharingCallback = callback as com.mivero.tap2check.common.SharingCallback
        val prover = sharingCallback.prover

        // The return inside getOrElse exits handleAppTapData itself, so request is bound only when
        // validation and parsing succeed.
        val request = runCatching {
            if (tapData.tapDataType == Datamodel.AttestationType.ANDROID) {
                val tapDataAndroid = tapData.androidAttestation
                val applicationId: String? = prover.getPackage(tapDataAndroid)
                val signature: String? = prover.getFirstSignature(tapDataAndroid)
                Logger.info("Prover: Application ID = $applicationId")
                Logger.info("Prover: Signature = $signature")
                if (applicationId == null) {
                    throw IllegalStateException("Cannot get applicationId")
                }
                if (signature == null) {
                    throw IllegalStateException("Cannot get signature")
                }
                // The package name and the signature must match within one authorized entry, so a
                // known package signed with another entry's signature is rejected.
                if (prover.authorizedApps.sharingAndroid.any { it.packageName == applicationId && it.signature == signature }) {
                    AppDataModel.FT.Request.parseFrom(tapData.data)
                        ?: throw IllegalStateException("(Sharing) Beam.Prover: TapData.request is null")
                } else {
                    throw IllegalStateException("Unauthorized application $applicationId ($signature)")
                }
            } else {
                throw IllegalStateException("Sharing data is only available with Android for now.")
            }
        }.getOrElse {
            Logger.error("(Sharing) Beam.Prover: Error on handleTapData", it)
            // Set KO prop
            sharingCallback.isKO = true
            return AppResponse(
                AppDataModel.FT.Response.newBuilder()
                    .setStatus(AppDataModel.FT.ResponseStatus.RS_KO)
                    .build()
                    .toByteArray(), 25, AppResponseStatus.REFUSED
            )
        }

        return runCatching {
            // Version 0 uses LegacyResponseBuilder and skips the request type check, while any
            // other version must be RT_READ_DOCUMENTS.
            if (request.version == 0) {
                Logger.warning("(Sharing) Beam.Prover: Sharing data with legacy version")
                AppResponse(LegacyResponseBuilder(prover).buildResponse(request).toByteArray(), 25, AppResponseStatus.ACCEPTED)
            } else {
                if (request.type != AppDataModel.FT.RequestType.RT_READ_DOCUMENTS) {
                    throw IllegalStateException("(Sharing) Beam.Prover: TapData.request.type is not READ_DOCUMENTS")
                }

                AppResponse(prover.buildResponse(request).toByteArray(), 25, AppResponseStatus.ACCEPTED)
            }.also { sharingCallback.isKO = false }
        }.getOrElse {
            Logger.error("(Sharing) Beam.Prover: Error on handleTapData", it)
            // Set KO prop
            sharingCallback.isKO = true
            AppResponse(
                AppDataModel.FT.Response.newBuilder()
                    .setStatus(AppDataModel.FT.ResponseStatus.RS_KO)
                    .build()
                    .toByteArray(), 25, AppResponseStatus.REFUSED
            )
        }
    }

    internal fun notifyApp() {
        if (notifyAppEnable) {
            val sharingCallback = callback as com.mivero.tap2check.common.SharingCallback
            val isKO = sharingCallback.isKO
            val prover = sharingCallback.prover

            Logger.info("Prover: onNotify - percent = ${advancementState.percent}")
            Logger.info("Prover: onNotify - error = ${advancementState.error}")
            Logger.info("Prover: onNotify - state = ${advancementState.state}")

            // The mapped state is used only when the tap has not ended, because ENDED picks its
            // outcome from isKO instead.
            val state = when (advancementState.state) {
                TapState.ReadingCard -> Beam.State.WaitingNfc
                TapState.PaceAuth -> Beam.State.Idle
                TapState.ChipAuth -> Beam.State.Parameters
                TapState.PassiveAuth -> Beam.State.Request
                TapState.CompletePaceAuth -> Beam.State.Response
                TapState.ERROR -> Beam.State.Error
                TapState.ENDED -> Beam.State.Ended
            }
            // For example, if handleAppTapData failed, isKO is true, so the handler gets Error and
            // the continuation resumes with InternalError. Clearing the operation means later
            // notifications reach nothing through the safe calls.
            if (advancementState.state  == TapState.ENDED) {
                if (isKO) {
                    prover.operation?.handler?.invoke(Beam.State.Error)
                    prover.operation?.continuation?.resumeWith(Result.failure(Beam.Exception(Beam.Error.InternalError)))
                } else {
                    prover.operation?.handler?.invoke(Beam.State.Ended)
                    prover.operation?.continuation?.resumeWith(Result.success(Unit))
                }
                prover.operation = null
            } else {
                prover.operation?.handler?.invoke(state)
            }

            // Runs after the state handling. If the state was ENDED, the operation is already null
            // and these resumes do nothing. Each error resumes the continuation with a failure and
            // clears the operation, and ErrorInvalidData is reported as InternalError.
            when(advancementState.error) {
                TapError.ErrorNfcDisconnected -> {
                    prover.operation?.continuation?.resumeWith(Result.failure(Beam.Exception(Beam.Error.NfcDisconnected)))
                    prover.operation = null
                }
                TapError.ErrorReceivedUnexpectedData -> {
                    prover.operation?.continuation?.resumeWith(Result.failure(Beam.Exception(Beam.Error.ReceivedUnexpectedData)))
                    prover.operation = null
                }
                TapError.ErrorIncompatibleVersions -> {
                    prover.operation?.continuation?.resumeWith(Result.failure(Beam.Exception(Beam.Error.IncompatibleVersions)))
                    prover.operation = null
                }
                TapError.ErrorInvalidMode -> {
                    prover.operation?.continuation?.resumeWith(Result.failure(Beam.Exception(Beam.Error.InvalidMode)))
                    prover.operation = null
                }
                TapError.ErrorInvalidAuthentication -> {
                    prover.operation?.continuation?.resumeWith(Result.failure(Beam.Exception(Beam.Error.InvalidAuthentication)))
                    prover.operation = null
                }
                TapError.ErrorInvalidEncryption -> {
                    prover.operation?.continuation?.resumeWith(Result.failure(Beam.Exception(Beam.Error.InvalidEncryption)))
                    prover.operation = null
                }
                TapError.ErrorInvalidData -> {
                    prover.operation?.continuation?.resumeWith(Result.failure(Beam.Exception(Beam.Error.InternalError)))
                    prover.operation = null
                }
                null -> {}
            }
        }
    }

    /**
     * Stores the new state on the shared AdvancementState before notifyApp runs, so notifyApp maps
     * and reports this new state.
     */
    fun updateAdvancementStateTapState(tapState: TapState) {
        val previousState = advancementState.state
        advancementState.state = tapState
        notifyApp()
    }
}
