/*
 * Parses a registration certificate payload that uses the issuance's French keys into
 * DrivingRegistration.Registration, and checks that nested values land on the matching properties.
 * It then serializes the object back with toJson. The output must keep the original key names and
 * must parse to an equal object. The sample leaves out the usage name, so the test also covers an
 * absent optional field.
 */
package fr.quanenix.franceidentite.driving.registration.core

import android.app.Application
import fr.quanenix.franceidentite.core.json.parseJson
import fr.quanenix.franceidentite.core.json.toJson
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrivingRegistrationTest {

    // A registration certificate's information as the issuance sends it (its French keys), a field left out.
    private val sent = """{"code":"CEV","header":{"manifestId":"m","manifestVersion":"1","certificateReference":"r","signDateTimestamp":"t"},
        "information":{"liste_dossiers":[{"immatriculation":{"num_immat":"AB-123-CD","date_prem_immat":"2020-01-02"},
        "personne":{"nb_co_titulaires":1,"liste_personnes":[{"libelle_type_personne":"Co-titulaire","identite_personne":{"nom_naiss":"Martin","prenom":"Anne"},
        "adresse_personne":{"num_voie":"3","code_postal":"01000","libelle_commune":"Bourg"}}]},
        "vehicule":{"caracteristiques_techniques":{"marque_vehicule":"Renault","denomination_com":"Clio","liste_mentions_spe":[{"libelle":"Véhicule de collection"}]},
        "controle_technique":{"date_ct":"2024-01-01","date_fin_ct":"2026-01-01","code_resultat_ct":"A","exempte_ct":false,"assujetti_ct":true}},
        "titres":[{"libelle_type_document":"Certificat","num_formule":"2020AB12345","duplicata":false}]}]}}"""

    @Test
    fun aRegistrationReadsTheIssuancesKeysAndIsStoredAndReadBackTheSame() {
        val registration = sent.parseJson<DrivingRegistration.Registration>()
        val information = registration.information.registrationInformation.single()
        assertEquals("AB-123-CD", information.licensePlate.number)
        val person = information.beneficiary.persons.single()
        // The payload's libelle_type_personne "Co-titulaire" must come out as Type.COOWNER.
        assertEquals(DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person.Type.COOWNER, person.type)
        assertEquals("01000", person.address?.postalCode)
        // identite_personne has no usage-name key, and the parse must still succeed with this
        // property read as null.
        assertNull(person.identity.usageName)
        assertEquals("Renault" to "Clio", information.vehicle.technicalCharacteristics.let { it.brand to it.denomination })
        assertEquals("Véhicule de collection", information.vehicle.technicalCharacteristics.specialMentions?.single()?.label)
        assertEquals("2020AB12345", information.document.single().number)
        // The wallet keeps it as JSON: the same keys, read back equal.
        val stored = registration.toJson()
        // Pulls num_immat's value out of the raw JSON text. If toJson wrote a different key,
        // substringAfter would find no match and the extracted text would not be the plate.
        assertEquals("AB-123-CD", Json.parseToJsonElement(stored).toString().substringAfter("\"num_immat\":\"").substringBefore('"'))
        // Round trip: the re-parsed object must equal the first one, so no field is lost or
        // renamed on the way out.
        assertEquals(registration, stored.parseJson<DrivingRegistration.Registration>())
    }
}
