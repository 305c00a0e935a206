/*
 * Imports vehicle registration certificates into the wallet, keeps them up to date, and removes
 * them. A plate and form number are normalised, and an access token is exchanged for a code. The
 * document issuance service then returns Base64 documents, and only those decoding as DOC_105
 * become registrations. The registrations Live list is kept in step with the wallet's
 * "DRIVING_REGISTRATION" documents by add, update, delete and clean. The suspending add only
 * fetches and returns a registration; storing it and recording the success event go through
 * add(registration, update).
 */
package fr.quanenix.franceidentite.driving.registration.core.implementation

import android.util.Base64
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.json.default
import fr.quanenix.franceidentite.core.json.toJson
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.utils.string.cleanSpaces
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.core.utils.coroutine.async
import fr.quanenix.franceidentite.core.wallet.Wallet.Exception as WalletException
import fr.quanenix.franceidentite.core.wallet.implementation.DefaultWallet
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Every dependency is lazy, so nothing is resolved until a method first needs it.
 */
@Suppress("LongParameterList")
class DefaultDrivingRegistration(
    private val cevDelegate: Lazy<Cev>,
    walletDelegate: Lazy<fr.quanenix.franceidentite.core.wallet.Wallet>,
    environmentDelegate: Lazy<Environment>,
    private val openIdDelegate: Lazy<Authentication.OpenId>,
    private val historyDelegate: Lazy<History>,
    private val featureWalletDelegate: Lazy<Wallet>
) : DrivingRegistration, Cleaner {
    // The wallet's issuance on the environment's API, under the wallet client's path (DefaultVp.Config's).
    private val docIssuanceDelegate = lazy {
        (walletDelegate.value as DefaultWallet).getDocIssuance(environmentDelegate.value.urls.api, false, "/ascpv2/auth")
    }

    /**
     * Read from the feature wallet once; every later access and mutation goes through this same
     * Live.
     */
    private val registrationsDelegate: Lazy<Live<List<DrivingRegistration.Registration>>> = lazy {
        featureWalletDelegate.value.registrations()
    }

    override val registrations by registrationsDelegate

    @Suppress("TooGenericExceptionCaught", "ThrowsCount")
    override suspend fun add(
        accessToken: String,
        registrationPlate: String,
        registrationNumber: String
    ): DrivingRegistration.Registration {
        // Declared outside the try so the failure event and the exception mapping run once, after
        // the catch, for every failure path.
        val throwable: Throwable
        try {
            // Format errors throw IllegalStateException, which is not a wallet exception, so after
            // the failure event it is rethrown unchanged.
            val parsedRegistrationPlate = parseRegistrationPlate(registrationPlate)
                ?: throw IllegalStateException("Wrong registration plate format: $registrationPlate")
            val parsedRegistrationNumber = parseRegistrationNumber(registrationNumber)
                ?: throw IllegalStateException("Wrong registration number format: $registrationNumber")

            val attributes = mapOf(
                "immatriculation" to parsedRegistrationPlate,
                "numeroFormule" to parsedRegistrationNumber
            )
            // Only this call adds attributes when issuing; nothing is stored here.
            val registrations = getDrivingRegistrations(accessToken, attributes)
            // If the issuance yields no documents, first() throws NoSuchElementException, which
            // takes the same failure path.
            return registrations.first()
        } catch (exception: Throwable) {
            throwable = exception
        }
        createEvent("importDrivingRegistration", "Failure")
        // Wallet errors are wrapped with Mode.ADD and their error code, or an empty string when
        // there is none.
        throw if (throwable is WalletException)
            DrivingRegistration.Exception(
                DrivingRegistration.Exception.Mode.ADD,
                throwable.error.orEmpty(),
                throwable
            ) else throwable
    }

    /**
     * Tries three formats in order on the upper-cased, space-cleaned text, and the first match
     * wins. An exact match is returned as it stands. The two tolerated formats are rebuilt by the
     * parser with "-" or " " as the separator. Null means no format matched.
     */
    fun parseRegistrationPlate(registrationPlate: String): String? {
        val format = DrivingRegistrationParser.registrationPlateRegex

        format.matchEntire(
            registrationPlate.uppercase().cleanSpaces()
        )?.let {
            return registrationPlate.uppercase().cleanSpaces()
        }

        val oldFormat = DrivingRegistrationParser.toleratedStandardRegistrationPlateRegex

        oldFormat.matchEntire(
            registrationPlate.uppercase().cleanSpaces()
        )?.let {
            return DrivingRegistrationParser.parseRegistrationPlate(
                registrationPlate.uppercase().cleanSpaces(),
                oldFormat,
                "-"
            )
        }

        val shortFormat = DrivingRegistrationParser.toleratedShortRegistrationPlateRegex

        shortFormat.matchEntire(
            registrationPlate.uppercase().cleanSpaces()
        )?.let {
            return DrivingRegistrationParser.parseRegistrationPlate(
                registrationPlate.uppercase().cleanSpaces(),
                shortFormat,
                " "
            )
        }

        return null
    }

    /**
     * Upper-cases and strips all spaces before a whole-string match, so "ab 12" is tested as
     * "AB12" and returned in that form, or null if it does not match.
     */
    fun parseRegistrationNumber(registrationNumber: String): String? {
        val registrationNumberRegex = DrivingRegistrationParser.registrationNumberRegex
        return registrationNumber.uppercase().removeSpaces()
            .takeIf { registrationNumberRegex.matches(it) }
    }

    override fun add(registration: DrivingRegistration.Registration, update: Boolean) {
        // The in-memory list is updated synchronously with the wallet write, before it: a list first
        // read from the wallet after the write would hold the registration twice. Only the history
        // event is sent in the background.
        registrations.value += registration
        featureWalletDelegate.value.addDocument(
            type = "DRIVING_REGISTRATION",
            code = registration.code,
            json = registration.toJson()
        )
        // The history event type records whether this call stored a fresh import or the result of
        // update.
        async {
            createEvent(
                type = if (update) "updateDrivingRegistration" else "importDrivingRegistration",
                value = "Success",
                content = registration
            )
        }
    }

    override suspend fun update(
        accessToken: String,
        registration: DrivingRegistration.Registration
    ) {
        try {
            // The request is rebuilt from the stored registration's first entry. These values are
            // sent without the format checks that the first add applies.
            val information = registration.information.registrationInformation.firstOrNull()

            // A missing plate or form number becomes an empty string rather than failing here.
            val registrationPlate = information?.licensePlate?.number ?: ""
            val registrationNumber = information?.document?.firstOrNull()?.number ?: ""

            val attributes = mapOf(
                "immatriculation" to registrationPlate,
                "numeroFormule" to registrationNumber
            )
            // Fetched before anything is removed, so a failed fetch leaves the stored registration
            // in place.
            val updatedRegistration = getDrivingRegistrations(accessToken, attributes).first()
            // The old document and list entry are removed before add stores the new one, so the
            // list never holds both.
            featureWalletDelegate.value.removeDocument(registration.code)
            registrations.value -= registration
            add(registration = updatedRegistration, update = true)
        } catch (throwable: Throwable) {
            // Recorded for every failure, and before any forced deletion event.
            createEvent(type = "updateDrivingRegistration", value = "Failure", content = registration)
            if (throwable is WalletException) {
                // Errors after which the stored registration is removed
                val deletionCodes = listOf(
                    "smp-no_result_01",
                    "smp-no_result_02",
                    "smp-invalid_01",
                    "smp-invalid_02",
                    "smp-no_match_01"
                )
                // Only these codes delete the stored registration. Any other wallet error keeps
                // it.
                if (throwable.error in deletionCodes) {
                    delete(registration = registration, forceEvent = true)
                }
                // Thrown after the deletion, if any, so callers see the error once the
                // registration is already gone.
                throw DrivingRegistration.Exception(DrivingRegistration.Exception.Mode.UPDATE, throwable.error.orEmpty(), throwable)
            } else {
                throw throwable
            }
        }
    }

    override fun delete(
        registration: DrivingRegistration.Registration,
        forceEvent: Boolean
    ) {
        // The wallet document is removed by code, while the list entry is removed by equality with
        // the given registration.
        featureWalletDelegate.value.removeDocument(registration.code)
        registrations.value -= registration
        async {
            createEvent(
                type = if (forceEvent) "forceDeleteDrivingRegistration" else "deleteDrivingRegistration",
                value = "Deleted",
                content = registration
            )
        }
    }

    /**
     * Removes every stored registration of this type at once, and records no history event.
     */
    override fun clean() {
        featureWalletDelegate.value.removeDocuments("DRIVING_REGISTRATION")
        registrations.value = emptyList()
    }

    private suspend fun getDrivingRegistrations(
        accessToken: String,
        attributes: Map<String, String>
    ): List<DrivingRegistration.Registration> {
        // Clears the OpenID cookies after the code is obtained and before issuance.
        val codeStatus = openIdDelegate.value.getCodeStatus(accessToken)
        openIdDelegate.value.clearCookies()
        return docIssuanceDelegate.value.issue(
            code = codeStatus.code,
            attributes = attributes
        ).mapNotNull {
            // Items without a document map to null and are dropped by mapNotNull. A document of
            // another type instead throws in decode and fails the whole call.
            val data = it.document?.let { document ->
                String(Base64.decode(document, Base64.DEFAULT), Charsets.UTF_8)
            }
            decode(data = data, date = it.date)
        }
    }

    @Suppress("ReturnCount")
    private suspend fun decode(data: String?, date: String?): DrivingRegistration.Registration? {
        // Returning null here lets the caller skip the item instead of failing.
        if (data == null) return null

        // The decoded UTF-8 text is handed to the CEV decoder as its bytes.
        val document = cevDelegate.value.decode(data.toByteArray())
        // error() throws IllegalStateException, so any other document type aborts the import.
        if (document.type != Cev.Document.Type.DOC_105) {
            error("can't decode data")
        }
        // The raw text is kept together with the header and information, which are converted to
        // typed objects through JSON.
        return DrivingRegistration.Registration(
            data,
            document.header.toObject(),
            document.information.toObject(),
            date
        )
    }

    override val openId get() = openIdDelegate.value

    /**
     * Asks the issuance service for an authorisation URL for the registration import, then opens
     * an OpenID session from it.
     */
    override suspend fun getSession(): Authentication.Session {
        val url = docIssuanceDelegate.value.authorize("DT_VEHICLE_REGISTRATION_CARD_CEV_IMPORT")
        return openIdDelegate.value.getSessionByUrl(url)
    }

    private suspend fun createEvent(
        type: String,
        value: String,
        content: DrivingRegistration.Registration? = null
    ) {
        val event = History.Event(
            type = type,
            status = value
        )
        // Brand and model fall back to an empty string when absent. Without content or a first
        // information entry, the event carries no attributes.
        val attributes = content?.information?.registrationInformation?.firstOrNull()?.let { information ->
            listOf(
                History.Event.Attribute(
                    key = "brand",
                    value = information.vehicle.technicalCharacteristics.brand.orEmpty()
                ),
                History.Event.Attribute(
                    key = "model",
                    value = information.vehicle.technicalCharacteristics.denomination.orEmpty()
                ),
                History.Event.Attribute(
                    key = "plate",
                    value = information.licensePlate.number
                )
            )
        } ?: emptyList()
        historyDelegate.value.createEvent(event, attributes)
    }
}

/** A decoded document's map (values: maps, lists, text, numbers) read as [T] through its JSON form. */
internal inline fun <reified T> Map<Any, Any?>.toObject(): T = Json.default.decodeFromJsonElement(toJsonElement())

/**
 * Map is checked before Iterable, and keys become strings. Numbers and booleans stay JSON
 * primitives, and anything else becomes its toString text. For example, mapOf(1 to listOf(true,
 * null)) becomes {"1":[true,null]}.
 */
internal fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toJsonElement() })
    is Iterable<*> -> JsonArray(map { it.toJsonElement() })
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
}
