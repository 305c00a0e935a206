/*
 * An activity that shows a payload verification screen for the URI it was launched with.
 */
package fr.quanenix.franceidentite.features.attestation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import dagger.hilt.android.AndroidEntryPoint

import fr.quanenix.franceidentite.activities.MainActivity

import okio.Okio

@AndroidEntryPoint
class AttestationActivity : MainActivity() {

    /**
     * Lazy, so the intent is read only on first use, after the activity exists.
     */
    private val uri by lazy { intent?.data }

    @Composable
    override fun Content() {
        // With the key Unit, this runs once and throws IllegalStateException if there is no URI.
        LaunchedEffect(Unit) { check(uri != null) { "Can't parse attestation" } }

        uri?.let { parsedUri ->
            Okio.VerifyPayloadScreen(
                payloadUri = parsedUri,
                onClose = { finishAndRemoveTask() }
            )
        }
    }

    /**
     * Every finish call also removes the task from the recent-apps list.
     */
    override fun finish() {
        finishAndRemoveTask()
    }

}
