/*
 * Hands out shared values and factories through one no-argument function object, picking a branch
 * by the classId given at construction. Ids 0 and 2 read the lazy Json instances from Json.kt, so
 * every call returns the same cached object. Most other ids build a new serializer or object on
 * each call. Ids 9, 14 and 18 to 28 each build an enum serializer whose serialized names are
 * matched by position to the constant order from values(). Id 2's builder reads
 * Json.Default.default, so asking for id 2 first also builds the id 0 instance.
 */
package fr.quanenix.franceidentite.core.json

import com.googlecode.tesseract.android.TessBaseAPI
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.card.Flip
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.Routes
import fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet.`ComposableSingletons$DefaultDrivingRegistrationDelegateKt`
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.json.Json

// Shared no-argument factories, selected by classId.
class JsonLambda0(private val classId: Int) : () -> Any? {
    /**
     * Each classId maps to one fixed value or factory, and any id outside 0 to 28 creates a new
     * TessBaseAPI on every call.
     */
    override fun invoke(): Any? {
        // The result is typed Any?, so the caller must cast it, and a cast to the wrong type
        // throws ClassCastException.
        return when (classId) {
            // The first call runs the lenient builder and later calls return that same instance.
            0 -> defaultDelegate.value
            // Builds a new serializer for a list of strings on each call, with no sharing between
            // calls.
            1 -> ArrayListSerializer(String.serializer())
            // Triggers the id 0 lazy if it has not run yet, because this builder starts from
            // Json.Default.default.
            2 -> defaultOptionsLazy.value
            3 -> DefaultData()
            4 -> BottomNotification.Host()
            // Returns Unit, the same as id 7, so the caller gets no usable value.
            5 -> Unit
            // A new DefaultLive built with false on every call.
            6 -> DefaultLive(false)
            7 -> Unit
            // Ids 8, 11 and 12 all return null.
            8 -> null
            // The serialized names line up by position with the constant order from values(), so
            // reordering the enum without reordering this array maps the wrong names.
            9 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.core.ui.components.card.Flip.RotationStatus", Flip.RotationStatus.values(), arrayOf("FRONT", "BACK"), arrayOf(null, null))
            // The braces are part of the literal, and nothing here substitutes a value into it.
            10 -> "{argument}"
            11 -> null
            12 -> null
            // Returns the existing light design system value rather than building one.
            13 -> DesignSystem.light
            // The serialized names are French labels, so JSON uses these strings and not the
            // Kotlin constant names.
            14 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person.Type", DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person.Type.values(), arrayOf("Titulaire", "Co-titulaire", "Locataire"), arrayOf(null, null, null))
            // Decoding gives back the Routes.Consent singleton, and the empty annotation array
            // means no extra serial metadata.
            15 -> ObjectSerializer("fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.Routes.Consent", Routes.Consent, arrayOf())
            // Wraps the first shared composable lambda in an Import composer, creating a new
            // wrapper each call.
            16 -> WalletUI.Document.Composer.Import(`ComposableSingletons$DefaultDrivingRegistrationDelegateKt`.lambda_1)
            // Same as id 16 but uses the second lambda inside an Update composer.
            17 -> WalletUI.Document.Composer.Update(`ComposableSingletons$DefaultDrivingRegistrationDelegateKt`.lambda_2)
            // Eleven names for eleven constants, and adding a constant needs a matching entry in
            // both arrays.
            18 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.app2app.core.App2App.Output.Code", App2App.Output.Code.values(), arrayOf("ERROR_BAD_REQUEST", "ERROR_TECH_WALLET", "ERROR_NOT_ENROLLED", "ERROR_INVALID_LEVEL", "ERROR_INVALID_SCOPE", "ERROR_CONSENT_REFUSED", "ERROR_AUTHENTICATION_FAILURE", "ERROR_AUTHORIZATION_NOT_SENT", "ERROR_AUTHORIZATION_NO_RESPONSE", "ERROR_INVALID_RESPONSE_URL", "ERROR_UNKNOWN"), arrayOf(null, null, null, null, null, null, null, null, null, null, null))
            // Single-letter serialized units; an unknown letter fails decoding of this enum.
            19 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.attestation.core.Attestation.Data.Document.Information.Validity.Unit", Attestation.Data.Document.Information.Validity.Unit.values(), arrayOf("s", "m", "j"), arrayOf(null, null, null))
            // Six names for six constants. Decoding any other string for this unit fails rather
            // than falling back.
            20 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.attestation.core.Attestation.Data.Duration.Unit", Attestation.Data.Duration.Unit.values(), arrayOf("YEAR", "MONTH", "WEEK", "DAY", "HOUR", "SECOND"), arrayOf(null, null, null, null, null, null))
            // Three format names, and each null entry means that constant carries no extra
            // annotations.
            21 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.attestation.core.Attestation.Jwt.Payload.AttestationData.Format", Attestation.Jwt.Payload.AttestationData.Format.values(), arrayOf("PDF", "JWT", "MDL"), arrayOf(null, null, null))
            // The serialized names are the exact strings listed here, matched by position, so a
            // rename on either side breaks decoding.
            22 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.attestation.core.Attestation.Jwt.Payload.AttestationData.Item.ProcessedData", Attestation.Jwt.Payload.AttestationData.Item.ProcessedData.values(), arrayOf("AGE", "COG", "MAJEUR", "SENIOR", "MOINS26"), arrayOf(null, null, null, null, null))
            // Twelve scope names, with a matching twelve-entry null array. Both arrays must stay
            // the same length as values().
            23 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.attestation.core.Attestation.Jwt.Payload.AttestationData.Item.Scope", Attestation.Jwt.Payload.AttestationData.Item.Scope.values(), arrayOf("IDPIVOT", "PHOTO", "NATIONALITE", "GENRE", "NOM", "NOM_USAGE", "PRENOM", "LIEU_NAISSANCE", "DATE_NAISSANCE", "DOCNUMBER", "DOCTYPE", "VIDE"), arrayOf(null, null, null, null, null, null, null, null, null, null, null, null))
            // The hyphenated names cannot be Kotlin identifiers, so JSON uses these strings while
            // the constants keep their own names.
            24 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.authentication.core.Authentication.AFSuite", Authentication.AFSuite.values(), arrayOf("AFT-CARD-PACA", "AFT-CARD-PIN", "AFT-CARD-BIOMOC", "AFT-CARD-PINORBIOMOC", "AFT-BIOFAC", "AFT-OTP", "AFT-PWD", "AFT-ACTIVATIONCODE", "AFT-MOBILE", "AFT-DDOCS"), arrayOf(null, null, null, null, null, null, null, null, null, null))
            // Seven method names in camel case, matched by position to the constant order.
            25 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.authentication.core.Authentication.Method", Authentication.Method.values(), arrayOf("PhysicalCardOnPC", "PhysicalCardOnMobileViaQRCode", "PhysicalCardOnMobileViaPush", "IdentityVerifier", "ActivationCode", "Mobile", "DigitalDocuments"), arrayOf(null, null, null, null, null, null, null))
            // Four levels, matched in order to values(). Inserting a constant shifts every later
            // name.
            26 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.authentication.core.Authentication.Session.Level", Authentication.Session.Level.values(), arrayOf("UNKNOWN", "LOW", "MEDIUM", "HIGH"), arrayOf(null, null, null, null))
            // Statuses travel as the numeric strings 1 to 8, matched by position to the constant
            // order.
            27 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.authentication.core.Authentication.Status", Authentication.Status.values(), arrayOf("1", "2", "3", "4", "5", "6", "7", "8"), arrayOf(null, null, null, null, null, null, null, null))
            // Only one mode value is accepted when decoding.
            28 -> createAnnotatedEnumSerializer("fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi.StartTransaction.Response.AfData.Mobile.Mode", AuthenticationApi.StartTransaction.Response.AfData.Mobile.Mode.values(), arrayOf("JWT"), arrayOf(null))
            else -> TessBaseAPI()
        }
    }
}
