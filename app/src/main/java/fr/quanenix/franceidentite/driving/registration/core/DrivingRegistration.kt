package fr.quanenix.franceidentite.driving.registration.core

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface DrivingRegistration {
    /**
     * Wraps a Wallet.Exception as the cause passed to Error.Exception, and adds the mode and error
     * string.
     */
    class Exception(
        val mode: Mode,
        val error: String,
        cause: Wallet.Exception
    ) : Error.Exception(cause) {
        @Serializable
        enum class Mode { ADD, UPDATE }
    }

    val registrations: Live<List<Registration>>

    /** The OpenID login that the consent screen reads the client's information from. */
    val openId: Authentication.OpenId

    /** The login of a registration's issuance, which the card screen passes. */
    suspend fun getSession(): Authentication.Session

    suspend fun add(accessToken: String, registrationPlate: String, registrationNumber: String): Registration

    fun add(registration: Registration, update: Boolean)

    suspend fun update(accessToken: String, registration: Registration)

    fun delete(registration: Registration, forceEvent: Boolean)

    /**
     * Every property without a default is required, so decoding fails if its key is missing. Only
     * lastRefresh may be absent, and it then decodes as null.
     * lastRefresh defaults to null when the serialized data has no such field.
     */
    @Serializable
    data class Registration(
        val code: String,
        val header: Header,
        val information: Information,
        val lastRefresh: String? = null
    ) {
        @Serializable
        data class Header(
            val manifestId: String,
            val manifestVersion: String,
            val certificateReference: String,
            val signDateTimestamp: String
        )

        /**
         * Holds every registration entry for a code. The list may be empty.
         */
        @Serializable
        data class Information(
            @SerialName("liste_dossiers")
            val registrationInformation: List<RegistrationInformation>
        ){
            /**
             * One entry per plate. It ties the beneficiary and vehicle to their documents, which may be an
             * empty list.
             */
            @Serializable
            data class RegistrationInformation(
                @SerialName("immatriculation")
                val licensePlate: LicensePlate,
                @SerialName("personne")
                val beneficiary: Beneficiary,
                @SerialName("vehicule")
                val vehicle: Vehicle,
                @SerialName("titres")
                val document: List<Document>
            ) {
                /**
                 * The count in number is decoded as sent and is never checked against the size of persons, so the
                 * two may disagree.
                 * number is kept as decoded; nothing here ties it to persons.size.
                 */
                @Serializable
                @SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary")
                data class Beneficiary(
                    @SerialName("nb_co_titulaires")
                    val number: Int,
                    @SerialName("liste_personnes")
                    val persons: List<Person>
                ) {
                    /**
                     * The class and field serial names are fixed wire keys. Renaming a Kotlin property is safe, but
                     * changing a serial name breaks decoding of existing payloads. A null address is accepted.
                     * address is nullable, so a decoded person may have no address.
                     */
                    @Serializable
                    @SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person")
                    data class Person(
                        @SerialName("libelle_type_personne")
                        val type: Type,
                        @SerialName("identite_personne")
                        val identity: Identity,
                        @SerialName("adresse_personne")
                        val address: Address?
                    ) {
                        @Serializable
                        enum class Type(val priority: Int) {
                            @SerialName("Titulaire") OWNER(0),
                            @SerialName("Co-titulaire") COOWNER(1),
                            @SerialName("Locataire") TENANT(2),
                        }

                        @Serializable
                        data class Identity(
                            @SerialName("nom_naiss") val lastname: String,
                            @SerialName("nom_usage") val usageName: String?,
                            @SerialName("prenom") val firstnames: String,
                            @SerialName("date_naiss") val birthdate: String?,
                            @SerialName("raison_sociale") val status: String?,
                            val siren: String?,
                            val siret: String?
                        )

                        /**
                         * Every field is nullable with no default, so each key must be present in the input, even if its
                         * value is null. Fields are kept as raw strings: the postal code and street number are not parsed,
                         * so leading zeros and letters survive.
                         */
                        @Serializable
                        @SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person.Address")
                        data class Address(
                            @SerialName("num_voie")
                            val number: String?,
                            @SerialName("extension")
                            val extension: String?,
                            @SerialName("type_voie")
                            val type: String?,
                            @SerialName("libelle_voie")
                            val label: String?,
                            @SerialName("code_postal")
                            val postalCode: String?,
                            @SerialName("libelle_commune")
                            val city: String?,
                            @SerialName("point_remise")
                            val deliveryInfo: String?,
                            @SerialName("compl_adresse")
                            val additionalInfo: String?,
                            @SerialName("lieudit_ou_bp")
                            val placeCalled: String?,
                            @SerialName("pays")
                            val country: String?,
                        )
                    }
                }

                /**
                 * The type, date and number properties rename the payload keys. The duplicata key must decode as a
                 * boolean.
                 * Serialized with property names as JSON keys; date is nullable, so its absence is allowed while
                 * type and number are required.
                 */
                @Serializable
                data class Document(
                    @SerialName("libelle_type_document")
                    val type: String,
                    @SerialName("date_ci")
                    val date: String?,
                    @SerialName("num_formule")
                    val number: String,
                    @SerialName("duplicata")
                    val duplicate: Boolean
                )

                /**
                 * The explicit serial names keep the JSON keys in French; renaming the Kotlin properties does not
                 * change the wire format, but editing these strings breaks decoding.
                 */
                @Serializable
                @SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.LicensePlate")
                data class LicensePlate(
                    @SerialName("num_immat") val number: String,
                    @SerialName("date_prem_immat") val date: String,
                )

                /**
                 * Both technical characteristics and technical control are required and non-null, so decoding
                 * fails if either key is missing.
                 * Both parts are non-null, so decoding fails when either object is missing.
                 */
                @Serializable
                @SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle")
                data class Vehicle(
                    @SerialName("caracteristiques_techniques")
                    val technicalCharacteristics: TechnicalCharacteristics,
                    @SerialName("controle_technique")
                    val technicalControl: TechnicalControl
                ) {

                    /**
                     * The label may be null, so a mention without "libelle" still decodes.
                     */
                    @Serializable
                    @SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.SpecialMention")
                    data class SpecialMention(
                        @SerialName("libelle") val label: String?
                    )

                    /**
                     * Every field is nullable, so decoding tolerates absent or explicit null values; callers must
                     * handle null for each one. Values stay strings, including weights, power, speed and CO2, so no
                     * numeric parsing or unit conversion happens here.
                     */
                    @Serializable
                    data class TechnicalCharacteristics(
                        @SerialName("marque_vehicule") val brand: String?,
                        @SerialName("tvv") val tvv: String?,
                        @SerialName("cnit") val cnit: String?,
                        @SerialName("denomination_com") val denomination: String?,
                        @SerialName("vin") val vin: String?,
                        @SerialName("libelle_couleur") val color: String?,
                        @SerialName("pt") val pt: String?,
                        @SerialName("ptac") val ptac: String?,
                        @SerialName("ptra") val ptra: String?,
                        @SerialName("ptav") val ptav: String?,
                        @SerialName("categorie_ce") val category: String?,
                        @SerialName("carrosserie_ce") val carBody: String?,
                        @SerialName("carrosserie_national") val nationalCarBody: String?,
                        @SerialName("num_reception") val receptionNumber: String?,
                        @SerialName("type_reception") val receptionType: String?,
                        @SerialName("genre_national") val nationalType: String?,
                        @SerialName("cylindree") val cylinder: String?,
                        @SerialName("puissance_nette_max") val powerMax: String?,
                        @SerialName("energie") val energy: String?,
                        @SerialName("puissance_cv") val power: String?,
                        @SerialName("places_assises") val seats: String?,
                        @SerialName("niveau_sonore") val soundLevel: String?,
                        @SerialName("vitesse") val speed: String?,
                        @SerialName("co2") val co2: String?,
                        @SerialName("classe_environnement_ce") val environment: String?,
                        @SerialName("liste_mentions_spe") val specialMentions: List<Vehicle.SpecialMention>?
                    )

                    /**
                     * Property names differ from the wire keys; the SerialName values must match the payload exactly,
                     * and every field is required.
                     */
                    @Serializable
                    data class TechnicalControl(
                        @SerialName("date_ct") val date: String,
                        @SerialName("date_fin_ct") val endDate: String,
                        @SerialName("code_resultat_ct") val code: String,
                        @SerialName("exempte_ct") val exempt: Boolean,
                        @SerialName("assujetti_ct") val subject: Boolean
                    )
                }
            }
        }
    }
}

/**
 * The address as it is written on an envelope, one line a part: the delivery point, the
 * complement, the street (number, extension, type, name), the place called or PO box, the postal
 * code and town, the country; the parts left empty are left out.
 */
fun DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person.Address.convert(): String =
    listOf(
        deliveryInfo,
        additionalInfo,
        listOf(number, extension, type, label).filterNot { it.isNullOrBlank() }.joinToString(" "),
        placeCalled,
        listOf(postalCode, city).filterNot { it.isNullOrBlank() }.joinToString(" "),
        country,
    ).filterNot { it.isNullOrBlank() }.joinToString("\n")
