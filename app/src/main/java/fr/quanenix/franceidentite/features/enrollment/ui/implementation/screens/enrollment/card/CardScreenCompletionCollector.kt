package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.card

private class CardScreenCompletionCollector(
    private val forceUnlock: Boolean,
    private val onAccount: (value: CardScreen.Result) -> Unit,
    private val onUnlock: (value: CardScreen.Result) -> Unit,
    private val viewModel: CardViewModel,
) {
    suspend fun emit(value: CardViewModel.Completion) {
        // A forced unlock wins even for an active user; otherwise only inactive users go to
        // unlock.
        if (forceUnlock || !value.isUserActive) {
            onUnlock.invoke(
                CardScreen.Result(
                    sessionDuration = viewModel.sessionDuration,
                    enrollmentId = viewModel.enrollmentId,
                    can = value.can,
                )
            )
        } else {
            // The account path drops the session duration, so only the unlock path carries it.
            onAccount.invoke(
                CardScreen.Result(
                    sessionDuration = null,
                    enrollmentId = viewModel.enrollmentId,
                    can = value.can,
                )
            )
        }
    }
}
