/*
 * Declares the navigation destinations of the main feature as serializable objects and data
 * classes, each implementing Route. Screens without arguments are data objects. Screens that need
 * input carry it as constructor properties, which kotlinx.serialization encodes with the route.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.attestation.core.Attestation.Jwt.Payload
import fr.quanenix.franceidentite.features.attestation.core.Attestation.Data.Document as AttestationDataDocument
import fr.quanenix.franceidentite.features.connect.core.Connect.Data.Input
import fr.quanenix.franceidentite.features.connect.core.Connect.Data.Input.Code
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense.Document as DrivingLicenseDocument
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense.Mode as DrivingLicenseMode
import fr.quanenix.franceidentite.features.scan.core.Scan.Mode as ScanMode
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock.Data.Mode as UnlockMode

import kotlinx.serialization.Serializable

/**
 * None of the nested routes extends this sealed class, so it only groups them under one name.
 */
internal sealed class MainRoutes {

    @Serializable
    data object Account : Route

    @Serializable
    internal data class Attestation(val payload: Payload? = null) : Route

    @Serializable
    internal data class AttestationDocument(
        val document: AttestationDataDocument
    ) : Route

    @Serializable
    internal data object Certification : Route

    @Serializable
    internal data class Connect(val input: Input) : Route {
        /**
         * The cast makes delegation pick the primary constructor; a plain this(input) would
         * resolve to this same, more specific constructor.
         */
        constructor(input: Code): this(input as Input)
    }

    @Serializable
    internal data object DrivingLicenseControl : Route

    @Serializable
    internal data object Email : Route

    @Serializable
    internal data object History : Route

    @Serializable
    data object Home : Route

    @Serializable
    internal data object Identity : Route

    @Serializable
    internal data object IdentityNotification : Route

    /**
     * Only the mode is required; the document defaults to null when not supplied.
     */
    @Serializable
    internal data class License(
        val mode : DrivingLicenseMode,
        val document : DrivingLicenseDocument? = null,
    ) : Route

    @Serializable
    internal data object LockConfiguration : Route

    @Serializable
    internal data object ModifyPin : Route

    @Serializable
    internal data class Scan(val mode: ScanMode) : Route

    /**
     * A null mode is the default, so the route can be built with no arguments.
     */
    @Serializable
    internal data class UnlockPin(val mode: UnlockMode? = null) : Route

    @Serializable
    data object UserAttributes : Route

    @Serializable
    data object UserInfo : Route

    @Serializable
    data object VerifierSettings : Route
}
