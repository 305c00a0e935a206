/*
 * Downloads an attestation PDF under a name built from today's date, the recipient and the user's
 * full name, and exposes a downloading flag while it runs. onSave and onShare act only on the file
 * kept from the last successful download, so they do nothing until downloadDocument has stored
 * one. Each public entry point runs in viewModelScope and sends failures other than cancellation
 * to Error.trigger.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document

import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DocumentViewModel(private val attestation: Attestation, user: User) : ViewModel() {

    /**
     * Starts true, so the screen shows the downloading state even before downloadDocument is
     * called.
     */
    val isDownloading = DefaultLive(true)
    /**
     * Read once at construction; the !! throws if no full name is available then. Spaces become
     * hyphens, e.g. "first last" gives "first-last".
     */
    private val userName = (user as DefaultUser).info.map { it?.fullname }.value!!.replace(
        " ",
        "-"
    )
    private var file: Storage.File? = null

    fun downloadDocument(attestationSummary: Attestation.Data.Summary, login: String) {
        viewModelScope.launch {
            try {
                downloadDocumentSafe(attestationSummary, login)
            } catch (e: CancellationException) {
            } catch (e: Throwable) {
                // Cancellation is ignored above, so clearing the ViewModel is not reported as an
                // error.
                Error.trigger(e)
            }
        }
    }

    fun onSave() {
        viewModelScope.launch {
            try {
                onSaveSafe()
            } catch (e: CancellationException) {
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }

    fun onShare() {
        viewModelScope.launch {
            try {
                onShareSafe()
            } catch (e: CancellationException) {
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }

    private suspend fun downloadDocumentSafe(
        attestationSummary: Attestation.Data.Summary,
        login: String
    ) {
        val start = System.currentTimeMillis()
        try {
            isDownloading.value = true

            val date = DateFormat.format("yyyy-MM-dd", Date()).toString()
            // Lowercased, spaces removed, then cut to 8 characters, e.g. "Some Office" gives
            // "someoffi" and a name like "<yyyy-MM-dd>.someoffi.first-last.pdf".
            val recipient = attestationSummary.recipient
                .lowercase(Locale.ROOT)
                .removeSpaces()
                .take(8)
            val username = userName.lowercase(Locale.ROOT)
            val fileName = "$date.$recipient.$username.pdf"
            file = attestation.downloadDocument(fileName, login, attestationSummary)
        } catch (e: Throwable) {
            // A failed history event is recorded before the error is rethrown to the caller's
            // handler.
            attestation.createHistoryEvent(attestationSummary, false)
            throw e
        } finally {
            // Keeps the downloading state for at least one second
            val delay = 1000 - (System.currentTimeMillis() - start)
            // E.g. a 300 ms download waits 700 ms more; one taking 1200 ms gives a negative delay
            // and waits nothing.
            if (delay > 0) {
                delay(delay)
            }
            isDownloading.value = false
        }
    }

    private suspend fun onSaveSafe() {
        // Does nothing while no download has succeeded.
        file?.let { localFile ->
            attestation.save(localFile)
        }
    }

    private suspend fun onShareSafe() {
        file?.let { localFile ->
            attestation.share(localFile)
        }
    }
}
