package fr.quanenix.franceidentite.features.beam.verifier.core

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.beam.core.Beam

/**
 * The verifier mode: this phone checks another phone's identity over NFC. Its state is kept
 * across launches.
 */
interface Verifier {
    /** Whether the verifier mode is activated (settings, once its terms are accepted). */
    val isActive: Live<Boolean>

    /** Whether the verifier's tab is the one open; the home opens on it again while it is. */
    val isOpen: Live<Boolean>

    /**
     * Checks another phone's authenticity: this phone answers its reader as the verifier, and
     * resumes once the app that it proves is authorized and accepted; fails with Beam.Exception.
     */
    suspend fun verifyAuthenticity(progressInfoListener: (Beam.State) -> Unit)

    /** The verifier's screens hang on it (settings, authenticity dialog). */
    companion object
}
