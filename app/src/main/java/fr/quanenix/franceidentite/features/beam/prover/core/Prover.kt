package fr.quanenix.franceidentite.features.beam.prover.core

import fr.quanenix.franceidentite.features.beam.core.Beam

/**
 * Shares the user's documents with a peer phone over the beam; Data is what it hands on: the
 * card's data groups, its security object, and the driving documents when there are some.
 */
interface Prover {

    /**
     * Proves this app's authenticity to a verifier phone laid against this one; each state of the
     * exchange goes to the listener, a failed or refused exchange throws Beam.Exception.
     */
    suspend fun verifyAuthenticity(progressInfoListener: (Beam.State) -> Unit)

    data class Data(
        val dg1: String?,
        val dg2: String?,
        val dg11: String?,
        val dg12: String?,
        val dg14: String?,
        val sod: String?,
        val drivingDocuments: List<String>? = null,
        val authenticationStatus: List<String> = emptyList(),
    )
}
