/*
 * Validates, stores and decodes the RIR driving-licence document against the signed-in user's
 * identity. decode turns a DOC_101 Cev document into a Rir.Document. check compares that document
 * with the user info and throws Rir.Exception on any mismatch or invalid status, and save then
 * puts it in the lazily built Live whose changes go to the wallet. Both check and save log a scan
 * or update event to History, chosen by whether a document was already held. The initializer
 * clears that Live once the wallet also holds a DSR licence.
 */
package fr.quanenix.franceidentite.features.driving.license.core.implementation

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.mivero.idsec.asDate
import com.mivero.idsec.parseJson
import com.mivero.idsec.toDay
import com.mivero.idutils.toJsonObject
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.json.default
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.OnValueChangeLive
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.core.implementation.comparison.DrivingIdentityComparison
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.core.implementation.DefaultWallet
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class RirDocument(
    private val comparisonDelegate: Lazy<DrivingIdentityComparison>,
    private val userDelegate: Lazy<User>,
    private val historyDelegate: Lazy<History>,
    private val walletDelegate: Lazy<Wallet>
) : DefaultDrivingLicense.DrivingDocument, Initializer.Provider {
    // The lazy definition MutableLazyProvider branch 18: the wallet's last RIR (null when none or
    // undecodable), each change written back to the wallet.
    private val documentDelegate: Lazy<Live<DrivingLicense.Document?>> = lazy {
        // The wallet is read only on the first use of documentDelegate, and an undecodable payload
        // yields null rather than throwing.
        val lastDocument = (walletDelegate.value as DefaultWallet).getLastDocument("DRIVING_LICENSE_RIR")
        val live = DefaultLive(value = lastDocument?.data?.let { runCatching { Json.default.decodeFromString(Rir.Document.serializer(), it) }.getOrNull() })
        @Suppress("UNCHECKED_CAST")
        OnValueChangeLive(live as Live<Any?>, DsrDocumentChangeListener(walletDelegate, 1)) as Live<DrivingLicense.Document?>
    }

    /**
     * Runs with the highest priority value, without holding the start: it watches the wallet, and
     * once the wallet keeps the licence of the file (the DSR the migration brings) beside the RIR,
     * the RIR it replaces is deleted.
     */
    override val initializer: Initializer = Initializer(Int.MAX_VALUE) {
        walletDelegate.value.documents
            .onEach { documents ->
                if (documents.any { it.type == "DRIVING_LICENSE_DSR" } && documents.any { it.type == "DRIVING_LICENSE_RIR" }) clear()
            }
            .launchIn(GlobalScope)
    }

    override val priority: Int
        get() = 0

    override fun check(document: DrivingLicense.Document) {
        // Other document types pass with no check at all, while missing user info throws
        // IllegalStateException before anything is compared.
        val rirDoc = document as? Rir.Document ?: return
        with((userDelegate.value as DefaultUser).info.value ?: throw IllegalStateException("User not available")) {
            val list = SnapshotStateList<Rir.Check.Items>()

            // This is an exact match on the normalized title, e.g. "Madame" becomes "madame",
            // which is found in Female. A title in neither list gives NotSpecified, which differs
            // from a user gender of Male or Female, and a null user gender differs from every
            // result.
            val gender = when (comparisonDelegate.value.normalize(rirDoc.information.title)) {
                in DrivingIdentityComparison.Genders.Male -> User.Info.Gender.Male
                in DrivingIdentityComparison.Genders.Female -> User.Info.Gender.Female
                else -> User.Info.Gender.NotSpecified
            }

            if (this.gender != gender) {
                list += Rir.Check.Items(
                    Rir.Check.Items.Attribute.Gender,
                    this.gender?.let { comparisonDelegate.value.compareFrom(it) },
                    comparisonDelegate.value.compareFrom(gender)
                )
            }

            // The local firstName holds the user's normalized last name. The check is prefix-only:
            // user "Dupont-Martin" gives "dupontmartin", which starts with document "Dupont" →
            // "dupont" and passes. An empty document last name always passes.
            val firstName = comparisonDelegate.value.normalize(this.lastName)
            val lastName = comparisonDelegate.value.normalize(rirDoc.information.lastname)
            if (!firstName.startsWith(lastName)) {
                list += Rir.Check.Items(
                    Rir.Check.Items.Attribute.Lastname,
                    this.lastName,
                    rirDoc.information.lastname
                )
            }

            // Only the document's first given name is compared, as a prefix of all the user's
            // first names normalized together. With no given names it compares against an empty
            // string and passes.
            val firstNames = comparisonDelegate.value.normalize(this.firstName)
            val documentFirstName =
                comparisonDelegate.value.normalize(rirDoc.information.givenNames.firstOrNull() ?: "")
            if (!firstNames.startsWith(documentFirstName)) {
                list += Rir.Check.Items(
                    Rir.Check.Items.Attribute.GivenNames,
                    this.firstName,
                    rirDoc.information.givenNames.firstOrNull() ?: ""
                )
            }

            // The user's birthDate must be yyyyMMdd, or parse throws. It is taken at midnight in
            // the device's zone before toDay. A document birth date that asDate cannot read leaves
            // date null for the comparison.
            val day =
                LocalDate.parse(this.birthDate, DateTimeFormatter.ofPattern("yyyyMMdd"))
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()
                    .toDay()
            val date =
                rirDoc.information.birthDate.asDate?.toDay()
            if (day != date) {
                list += Rir.Check.Items(
                    Rir.Check.Items.Attribute.BirthDate,
                    day,
                    date
                )
            }

            // Identity mismatches take precedence, because the status is checked only when the
            // list is empty. The history event is started without awaiting it, so the throw below
            // does not wait for it, and update is true when a document is already held.
            if (list.isNotEmpty()) {
                val update = this@RirDocument.document.value != null
                GlobalScope.async {
                    historyDelegate.value.createEvent(
                        History.Event(
                            type = if (update) "updateDrivingLicense" else "scanDrivingLicense",
                            status = "Failure"
                        )
                    )
                }
                throw Rir.Exception(Rir.Check(list))
            } else if (rirDoc.information.status !in Rir.Document.Information.Status.Valid) {
                val update = this@RirDocument.document.value != null
                GlobalScope.async {
                    historyDelegate.value.createEvent(
                        History.Event(
                            type = if (update) "updateDrivingLicense" else "scanDrivingLicense",
                            status = "Failure"
                        )
                    )
                }
                throw Rir.Exception()
            }
        }
    }

    override fun save(document: DrivingLicense.Document) {
        if (document is Rir.Document) {
            // update must be read before the assignment; otherwise it would always be true and
            // every first scan would be logged as an update.
            val update = this@RirDocument.document.value != null
            // Setting the value goes through the OnValueChangeLive wrapper built in
            // documentDelegate.
            this@RirDocument.document.value = document
            GlobalScope.async {
                historyDelegate.value.createEvent(
                    History.Event(
                        type = if (update) "updateDrivingLicense" else "scanDrivingLicense",
                        status = "Success"
                    )
                )
            }
        }
    }

    override fun clear() {
        // This forces the lazy Live to be built, so the wallet is read even when only clearing.
        documentDelegate.value.value = null
    }

    override val document: Live<DrivingLicense.Document?>
        get() = documentDelegate.value

    override suspend fun decode(document: Cev.Document, trigramme: String?, preId: String?): DrivingLicense.Document {
        // Only DOC_101 is accepted; any other type is logged and rejected.
        if (document.type != Cev.Document.Type.DOC_101) {
            Logger.error("Can't decode : $document", null)
            throw IllegalStateException("can't decode data")
        }
        // trigramme must be non-null here, or !! throws NullPointerException. Header and
        // information are converted through a JSON object into their serializable types, with
        // information cast unchecked to a string-keyed map.
        return Rir.Document(
            trigramme!!,
            document.header
                .toJsonObject()
                .parseJson<Rir.Document.Header>(),
            (document.information as Map<String, Any?>)
                .toJsonObject()
                .parseJson<Rir.Document.Information>()
        )
    }
}
