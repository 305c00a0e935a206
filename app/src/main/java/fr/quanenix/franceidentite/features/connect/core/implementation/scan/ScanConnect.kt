package fr.quanenix.franceidentite.features.connect.core.implementation.scan

import android.net.Uri
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.user.core.User
import java.util.regex.Pattern

/**
 * Analyzer for the login QR code an online service shows: its fragment carries the login
 * challenge and the QR code id, both UUIDs. Refused in verifier mode.
 */
internal class ScanConnect(
    private val user: Lazy<User>,
    private val labels: Lazy<Labels>,
) : Scan.Result.Analyzer {

    private val uuid = Pattern.compile(
        "^[\\da-f]{8}-?[\\da-f]{4}-?[\\da-f]{4}-?[\\da-f]{4}-?[\\da-f]{12}$",
        Pattern.CASE_INSENSITIVE
    )

    override suspend fun analyze(result: Scan.Result, format: Scan.Format, mode: Scan.Mode): Connect.Decode {
        check(format == Scan.Format.QrCode) { "Connect : wrong format ($format, expected QR code)" }

        // The parameters are carried in the fragment, read as a query string.
        val params = Uri.parse("?${Uri.parse(result.code).encodedFragment.orEmpty()}")
        val challenge = params.getQueryParameter("login_challenge")?.takeIf { uuid.matcher(it).matches() }
        val id = params.getQueryParameter("qrcode_id")?.takeIf { uuid.matcher(it).matches() }
        if (challenge == null || id == null) throw IllegalStateException("Connect : no login challenge and QR code id")

        if (mode == Scan.Mode.Verifier) {
            val label = if (user.value.isEnrolled().value) Labels.ScanQrcodeVerifierCodeNotAllowedEnrolled
            else Labels.ScanQrcodeVerifierCodeNotAllowedNotEnrolled
            throw Scan.Exception(Scan.Message(Scan.Message.Status.NotAllowed, label.from(labels.value).joinToString("\n")))
        }
        return Connect.Decode(Connect.Data.Input.Code(challenge, id))
    }
}
