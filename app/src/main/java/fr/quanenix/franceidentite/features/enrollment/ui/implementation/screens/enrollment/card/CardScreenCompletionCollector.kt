/*
 * Builds a `CardScreen$Result` from a CardViewModel.Completion and picks its callback. onUnlock,
 * with the view model's sessionDuration, runs when forceUnlock is set or the user is inactive.
 * Otherwise onAccount runs, with null in that slot. Both read the lateinit enrollmentId, so it
 * must be set first.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.card

internal class CardScreenCompletionCollector(
    private val forceUnlock: Boolean,
    private val onAccount: (value: `CardScreen$Result`) -> Unit,
    private val onUnlock: (value: `CardScreen$Result`) -> Unit,
    private val viewModel: CardViewModel,
) {
    suspend fun emit(value: CardViewModel.Completion) {
        if (forceUnlock || !value.isUserActive) {
            onUnlock.invoke(
                `CardScreen$Result`(
                    viewModel.sessionDuration,
                    viewModel.enrollmentId,
                    value.can,
                )
            )
        } else {
            onAccount.invoke(
                `CardScreen$Result`(
                    null,
                    viewModel.enrollmentId,
                    value.can,
                )
            )
        }
    }
}
