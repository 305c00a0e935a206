package fr.quanenix.franceidentite.features.connect.core.implementation

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.certification.core.Certification

/** The level an OpenID session asks for or knows, as a certification level. */
internal fun convertLevel(level: Authentication.Session.Level): Certification.Level = when (level) {
    Authentication.Session.Level.notSuffisant -> Certification.Level.None
    Authentication.Session.Level.low -> Certification.Level.Low
    Authentication.Session.Level.substancial -> Certification.Level.Medium
    Authentication.Session.Level.high -> Certification.Level.High
}
