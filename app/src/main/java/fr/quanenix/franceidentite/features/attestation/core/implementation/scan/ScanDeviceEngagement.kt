/*
 * Checks a scanned QR code as a device engagement. It parses the code into a URI, passes it to the
 * DefaultAttestation implementation, and wraps the result in a PayloadDecode. In verifier mode the
 * code is then refused by throwing a Scan.Exception with a NotAllowed message. The wording of that
 * message depends on whether the user is enrolled.
 */
package fr.quanenix.franceidentite.features.attestation.core.implementation.scan

import android.net.Uri
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.DefaultAttestation
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser

internal class ScanDeviceEngagement(
    private val attestation: Lazy<Attestation>,
    private val user: Lazy<User>,
    private val labels: Lazy<Labels>,
) : Scan.Result.Analyzer {
    override suspend fun analyze(
        result: Scan.Result,
        format: Scan.Format,
        mode: Scan.Mode,
    ): Attestation.PayloadDecode {
        // Any format other than QrCode fails here with IllegalStateException, before anything is
        // parsed.
        check(format == Scan.Format.QrCode) { "Device Engagement : wrong format ($format, expected QR code)" }

        // Parsing runs before the mode check, so in verifier mode any error thrown here surfaces
        // instead of the NotAllowed message.
        val payload = (attestation.value as DefaultAttestation).analyze(Uri.parse(result.code))
        val payloadDecode = Attestation.PayloadDecode(payload)

        /*
         * A device engagement code is not accepted in verifier mode
         */
        if (mode == Scan.Mode.Verifier) {
            val label =
                if ((user.value as DefaultUser).isEnrolled.value) {
                    Labels.ScanQrcodeVerifierCodeNotAllowedEnrolled
                } else {
                    Labels.ScanQrcodeVerifierCodeNotAllowedNotEnrolled
                }
            throw Scan.Exception(
                message =
                    Scan.Message(
                        status = Scan.Message.Status.NotAllowed,
                        text = label.from(labels.value).joinToString("\n"),
                    ),
            )
        }

        return payloadDecode
    }
}
