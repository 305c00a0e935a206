/*
 * Calls the onFinish callback once, from a suspending context.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.register.card

internal suspend fun onFinishAction(onFinish: () -> Unit) {
    onFinish()
}
