package fr.quanenix.franceidentite.features.scan.core.implementation.scan

import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.libs.cev.Cev

class ScanAttestation(
    private val cev: Cev,
) : Scan.Document {
    override suspend fun analyze(
        detect: Scan.Detect,
        mode: Scan.Mode,
    ): Scan.Decode {
        val document = cev.read(detect.code)

        // All three must hold: QR code format, type Doc105 and a valid signature; otherwise check
        // throws IllegalStateException with the details.
        check(
            detect.format == Scan.Format.QrCode &&
                document.type == Cev.Document.Type.Doc105 &&
                document.signValid,
        ) {
            "Wrong format : ${detect.format}, ${document.type}, " +
                "expected QR code, type Doc 105\n" +
                "Is signature valid ? ${document.signValid}"
        }

        // Header and information are round-tripped through JSON into the attestation document.
        return Scan.Decode.Attestation(
            document =
                Attestation.Data.Document(
                    code = document.code,
                    header = document.header.toJsonObject().parseJson(),
                    information = document.information.toJsonObject().parseJson(),
                ),
        )
    }
}
