package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class and field serial names are fixed wire keys. Renaming a Kotlin property is safe, but
 * changing a serial name breaks decoding of existing payloads. A null address is accepted.
 */
@Serializable
@SerialName("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person")
data class Person(
    @SerialName("libelle_type_personne")
    val type: Type,
    @SerialName("identite_personne")
    val identity: Identity,
    @SerialName("adresse_personne")
    val address: Address?,
) {
    @Serializable
    enum class Type {
        @SerialName("Titulaire") OWNER,
        @SerialName("Co-titulaire") COOWNER,
        @SerialName("Locataire") TENANT,
    }
}
