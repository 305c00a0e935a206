/*
 * Runs the connection procedure from an incoming link. A login challenge and a QR code id are read
 * from the launch URI fragment, each must look like a UUID, and together they feed ConnectScreen.
 * If either is absent, nothing is shown and the launched check throws. Both the screen's finish
 * callback and finish() remove the task.
 */
package fr.quanenix.franceidentite.features.connect.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import dagger.hilt.android.AndroidEntryPoint
import fr.quanenix.franceidentite.activities.MainActivity
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.connect.core.Connect.Data.Code
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Activity dedicated to the connection procedure.
 */
@AndroidEntryPoint
class ConnectActivity : MainActivity() {
    @Inject
    lateinit var verifier: Verifier

    @Composable
    override fun Content() {
        verifier.isOpen.value = false

        LaunchedEffect(Unit) {
            check(code != null) { "Could not parse login input parameters" }
        }

        code?.let {
            ConnectScreen(it, onFinish = ::finishAndRemoveTask)
        }
    }

    override fun finish() {
        finishAndRemoveTask()
    }

    /**
     * Accepts 32 hex digits grouped 8-4-4-4-12, with each hyphen optional and in either case, so
     * 123E4567E89B12D3A456426614174000 matches.
     */
    private val uuid = Pattern.compile(
        "^[\\da-f]{8}-?[\\da-f]{4}-?[\\da-f]{4}-?[\\da-f]{4}-?[\\da-f]{12}$",
        Pattern.CASE_INSENSITIVE,
    )

    private val code by lazy {
        intent?.data?.let {
            // The parameters are carried in the fragment, parsed here as a query string
            val params = Uri.parse("?${it.encodedFragment ?: ""}")
            val challenge = params.getQueryParameter("login_challenge")?.takeIf { token -> uuid.matcher(token).matches() }
            val id = params.getQueryParameter("qrcode_id")?.takeIf { token -> uuid.matcher(token).matches() }
            if (challenge != null && id != null) {
                Code(challenge, id)
            } else {
                null
            }
        }
    }
}
