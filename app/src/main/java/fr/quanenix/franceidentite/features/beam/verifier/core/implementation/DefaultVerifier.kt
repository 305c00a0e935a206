package fr.quanenix.franceidentite.features.beam.verifier.core.implementation

import android.content.Context
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier

/**
 * The verifier's state, in the storage's "verifier" properties: a change is written at once.
 */
class DefaultVerifier(
    private val context: Context,
    private val storage: Lazy<Storage>,
) : Verifier {
    private val properties by lazy { (storage.value as DefaultStorage).properties("verifier") }

    override val isActive: Live<Boolean> by lazy { properties.live("isActive", false, Boolean::class.javaObjectType) }

    override val isOpen: Live<Boolean> by lazy { properties.live("isOpen", false, Boolean::class.javaObjectType) }
}
