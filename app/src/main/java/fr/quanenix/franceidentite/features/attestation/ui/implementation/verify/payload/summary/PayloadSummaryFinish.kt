/*
 * Calls onFinish at once. Nothing in the body suspends, despite the suspend modifier.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary

internal suspend fun finishPayloadSummary(onFinish: () -> Unit) {
    onFinish()
}
