package fr.quanenix.franceidentite.features.email.ui.implementation.card

/**
 * Calls onFinish directly and never suspends itself.
 */
private suspend fun finishCardScreen(onFinish: () -> Unit) {
    onFinish()
}
