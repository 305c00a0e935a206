package fr.quanenix.franceidentite.features.certification.core.implementation

import fr.quanenix.franceidentite.features.certification.core.Certification.Diagnostic
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility

/**
 * The device's diagnostic that the certification runs (written from its callers: the Koin
 * definition collects the program's diagnostics, checkCompatibility keeps the warning, the screens
 * tell it): an app older than the server's minimum build (the compatibility's version, fetched at
 * start) is no longer compatible with the certified identity, which the holder loses by going on
 * with it (the app version's labels). No server or class of the program gives a minimum OS
 * version, so no OS warning is made.
 */
internal class DefaultDiagnostic(compatibilityLazy: Lazy<Compatibility>) : Diagnostic {
    private val compatibility by compatibilityLazy

    override suspend fun check() = Diagnostic.Data(
        warning = Diagnostic.Data.Warning(Diagnostic.Data.Warning.Type.AppVersion, certificationLoss = true)
            .takeIf { compatibility.hasToUpdate.value },
    )
}
