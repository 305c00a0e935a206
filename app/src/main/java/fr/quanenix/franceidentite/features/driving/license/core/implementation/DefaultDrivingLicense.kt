/*
 * Fetches a driving licence through an OpenID access code and the wallet's document issuance, then
 * decodes the returned CEV payload via the highest-priority DrivingDocument, which also exposes
 * the live current document. getSession builds an authorization session from the issuance's
 * authorize URL. getDocument turns the access code into a code, normalises the neph, issues and
 * decodes. On failure it records a history event and, for listed wallet errors on an existing
 * document, clears that document before rethrowing.
 */
package fr.quanenix.franceidentite.features.driving.license.core.implementation

import android.util.Base64

import androidx.core.text.isDigitsOnly

import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.core.utils.coroutine.async
import fr.quanenix.franceidentite.core.wallet.implementation.DefaultWallet
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.history.core.History

class DefaultDrivingLicense(
    wallet: Lazy<Wallet>,
    environment: Lazy<Environment>,
    private val openIdDelegate: Lazy<Authentication.OpenId>,
    private val cev: Lazy<Cev>,
    private val history: Lazy<History>,
    documents: List<DrivingDocument>,
) :
    DrivingLicense,
    Cleaner {

    /**
     * Picks the entry with the largest priority, so priorities 1 and 3 select the 3. An empty list
     * makes maxBy throw during construction.
     */
    @JvmField
    val drivingDocument: DrivingDocument = documents.maxBy { it.priority }

    override val document: Live<DrivingLicense.Document?> get() = drivingDocument.document

    // The wallet's issuance on the environment's API, under the wallet client's path (DefaultVp.Config's).
    private val docIssuance by lazy {
        (wallet.value as DefaultWallet).getDocIssuance(environment.value.urls.api, false, "/ascpv2/auth")
    }

    override fun clean() {
        drivingDocument.clear()
    }

    private suspend fun decode(
        cevValue: String?,
        date: String?
    ): DrivingLicense.Document? {
        // A missing payload yields null without calling the CEV decoder.
        if (cevValue == null) return null
        // The CEV decoder gets the payload's bytes, while the raw string is passed on alongside
        // the decoded result.
        return drivingDocument.decode(cev.value.decode(cevValue.toByteArray()), cevValue, date)
    }

    override suspend fun getDocument(accessCode: String, neph: String): DrivingLicense.Document? {
        return try {
            // If the status is not Data, the cast throws; the catch below logs it and rethrows it
            // unchanged.
            val code = (openIdDelegate.value.getCodeStatus(accessCode) as Authentication.OpenId.Data).code
            openIdDelegate.value.clearCookies()
            // A 12-digit neph is sent as is. Otherwise the last four characters must be digits,
            // and spaces go before them. For example, "AB12CD3456" (10 chars) becomes "AB12CD" + 9
            // spaces + "3456", 19 chars. Fewer than four characters throws.
            val requestNeph = if (neph.isDigitsOnly() && neph.length == 12) {
                neph
            } else {
                // Pad with spaces between the body and the last four digits up to 19 characters
                val index = neph.length - 4
                (if (index >= 0 && index < neph.length) listOf(neph.take(index), neph.substring(index)) else listOf(neph)).let {
                    if (it.size == 2 && it[1].isDigitsOnly())
                        "${it[0]}${" ".repeat(19 - neph.length)}${it[1]}"
                    else
                        throw IllegalStateException("Wrong neph format")
                }
            }

            // Only the first issued entry is used; an empty list returns null. Its document is
            // Base64-decoded with default flags before decoding.
            docIssuance
                .issue(code, mapOf("neph" to requestNeph))
                .let { list ->
                    list.firstOrNull()?.let { info ->
                        val value = info.document?.let { String(Base64.decode(it, 0)) }
                        val date = info.date
                        decode(value, date)
                    }
                }
        } catch (e: Throwable) {
            // The event type depends on whether a document was already held, i.e. update versus
            // first import.
            val name = if (drivingDocument.document.value != null) "updateDrivingLicense" else "importDrivingLicense"
            history.value.createEvent(History.Event(type = name, status = "Failure"))
            when (e) {
                is Wallet.Exception -> {
                    // Delete the document in case of error on update and if forced to clean
                    if (drivingDocument.document.value != null && e.error in forceDeleteErrors) {
                        clean()
                        // The deletion event is launched without waiting, so the exception below
                        // is thrown immediately.
                        async {
                            history.value.createEvent(History.Event(type = "forceDeleteDrivingLicense", status = "Deleted"))
                        }
                    }
                    // Wraps the wallet error with the neph as the caller gave it, not the padded
                    // form.
                    throw DrivingLicense.Exception(e.error, neph, e)
                }
                else -> throw e
            }
        }
    }

    override val openId get() = openIdDelegate.value

    override suspend fun delete() {
        clean()
        history.value.createEvent(History.Event(type = "deleteDrivingLicense", status = "Deleted"))
    }

    override suspend fun getSession(): Authentication.Session {
        return openIdDelegate.value.getSessionByUrl(docIssuance.authorize("DT_DRIVING_LICENSE_CEV"))
    }

    companion object {
        private val forceDeleteErrors = listOf(
            "gdc-invalid_01",
            "gdc-invalid_02",
            "gdc-invalid_03",
            "gdc-invalid_04",
            "gdc-invalid_05",
            "gdc-invalid_06",
            "gdc-invalid_07",
            "gdc-invalid_08",
            "gdc-invalid_09",
            "gdc-invalid_10",
            "gdc-invalid_11",
            "gdc-invalid_13"
        )
    }

    /**
     * Storage and decoding for one driving document source; DefaultDrivingLicense uses only the
     * one with the highest priority.
     */
    interface DrivingDocument {
        val priority: Int
        val document: Live<DrivingLicense.Document?>
        suspend fun decode(
            cev: Cev.Document,
            cevValue: String?,
            date: String?
        ): DrivingLicense.Document?

        fun save(document: DrivingLicense.Document)
        fun check(document: DrivingLicense.Document)
        fun clear()
    }
}
