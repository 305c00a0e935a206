/*
 * Parses a scanned QR code's text as a URI, hands it to the attestation analyzer and wraps the
 * result as an attestation payload decode. The format check runs first, so a code in another
 * format throws before any analysis starts. In verifier mode the payload is still built, but a
 * not-allowed scan exception is thrown in place of returning it.
 */
package fr.quanenix.franceidentite.features.scan.core.implementation.scan

import android.net.Uri

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.core.User

class ScanDeviceEngagement(
    private val attestation: Attestation,
    private val user: User,
    private val labels: Labels,
) : Scan.Document {
    override suspend fun analyze(
        detect: Scan.Detect,
        mode: Scan.Mode,
    ): Scan.Decode {
        check(
            detect.format == Scan.Format.QrCode,
        ) {
            "Wrong format : ${detect.format}, expected QR code"
        }

        val attestationPayload =
            Scan.Decode.AttestationPayload(
                payload = attestation.analyze(Uri.parse(detect.code)),
            )

        // The refusal message changes with whether the user is currently enrolled.
        if (mode == Scan.Mode.Verifier) {
            throw Scan.Exception(
                message =
                    Scan.Message(
                        status = Scan.Message.Status.NotAllowed,
                        text =
                            if (user.isEnrolled().value) {
                                Labels.ScanQrcodeVerifierCodeNotAllowedEnrolled
                            } else {
                                Labels.ScanQrcodeVerifierCodeNotAllowedNotEnrolled
                            }.from(labels),
                    ),
            )
        }
        return attestationPayload
    }
}
