package fr.quanenix.franceidentite.features.beam.core.implementation

import android.content.Context
import fr.quanenix.franceidentite.features.beam.core.Beam

/**
 * The beam (declared nowhere; the Koin module and the attestation authentication call it): the
 * certificates that a peer phone's attestation must chain to, read once from the app's assets.
 */
class DefaultBeam(val context: Context) : Beam {

    /** The ".crt" files of assets/beam/certificates, carriage returns stripped; none when the folder is missing. */
    val certificates: List<String> by lazy {
        val assets = context.assets
        assets.list("beam/certificates")?.filter { it.endsWith(".crt") }?.map {
            assets.open("beam/certificates/$it").bufferedReader().use { reader -> reader.readText() }.replace("\r", "")
        } ?: emptyList()
    }
}
