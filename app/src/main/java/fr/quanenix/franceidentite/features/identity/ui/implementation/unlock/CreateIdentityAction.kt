/*
 * Builds a no-argument handler that, each time it runs, passes the captured flags and session-id
 * supplier to viewModel.createIdentity.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

internal fun createIdentityAction(
    viewModel: UnlockViewModel,
    history: Boolean,
    consent: Boolean,
    sessionId: suspend () -> String
): () -> Unit = {
    viewModel.createIdentity(
        history,
        consent,
        sessionId
    )
}
