package fr.quanenix.franceidentite.driving.registration.core

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.wallet.Wallet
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
    ) : Error.Exception(cause)

    /**
     * Every property without a default is required, so decoding fails if its key is missing. Only
     * lastRefresh may be absent, and it then decodes as null.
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

        @Serializable
        data class Information(
            @SerialName("liste_dossiers")
            val registrationInformation: List<RegistrationInformation>,
        ){
            @Serializable
            data class RegistrationInformation(
                @SerialName("immatriculation")
                val licensePlate: LicensePlate,
                @SerialName("personne")
                val beneficiary: Beneficiary,
                @SerialName("vehicule")
                val vehicle: Vehicle,
                @SerialName("titres")
                val document: List<Document>,
            ) {
                @Serializable
                data class Beneficiary(
                    val birthData: BirthData,
                    val userAppearance: UserAppearance,
                ) {
                    @Serializable
                    data class BirthData(
                        val lastname: String,
                        val firstname: String,
                        val gender: String,
                        val birthDate: String,
                        val birthPlace: String
                    )

                    @Serializable
                    data class UserAppearance(
                        val userLastname: String,
                        val userFirstname: String
                    )
                }

                @Serializable
                data class Document(
                    val title: String,
                    val registration: Registration,
                ) {
                    /**
                     * Inside Document, the name Registration resolves to this nested class, not
                     * the outer Registration, so Document.registration holds the title record.
                     */
                    @Serializable
                    data class Registration(
                        val numDitsc: String,
                        val agency: String,
                        val subscriptionDate: String,
                        val validityEnd: String

                    )
                }

                /**
                 * Declared beside LicensePlate and Vehicle but used only as
                 * Vehicle.identification.
                 */
                @Serializable
                data class Identification(
                    val vinVisibility: String,
                    val vin: String
                )

                @Serializable
                data class LicensePlate(
                    val licensePlate: String,
                    val validityEnd: String,
                    val validityEndtext: String,
                    val licensePlateStatuscode: String,
                    val licensePlateStatustext: String
                )

                @Serializable
                data class Vehicle(
                    val identification: Identification,
                    val basicCharacteristics: BasicCharacteristics,
                    val technicalCharacteristics: TechnicalCharacteristics,
                    val environmentalCharacteristics: EnvironmentalCharacteristics
                ) {
                    @Serializable
                    data class BasicCharacteristics(
                        val category: String,
                        val bodywork: String,
                        val firstFrenchRegistrationDate: String,
                        val firstinternationalregistrationdate: String
                    )

                    @Serializable
                    data class EnvironmentalCharacteristics(
                        val antipollution: String,
                        val starwithideoff: String
                    )

                    /**
                     * These mass and dimension fields decode as Long, so the JSON values must be
                     * integers within Long range. A fractional or quoted number fails decoding.
                     */
                    @Serializable
                    data class TechnicalCharacteristics(
                        val brand: String,
                        val model: String,
                        val maxAuthorizedMass: Long,
                        val mecWeightInOperatingOrder: Long,
                        val wheelbase: Long,
                        val wheelTrack: Long,
                        val maxAuthorizedMassWithTrailer: Long
                    )
                }
            }
        }
    }
}
