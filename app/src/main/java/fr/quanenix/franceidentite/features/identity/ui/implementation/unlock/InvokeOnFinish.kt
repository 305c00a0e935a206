/*
 * Suspend wrapper that calls onFinish once, with no suspending work of its own.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

internal suspend fun invokeOnFinish(
    onFinish: () -> Unit
) {
    onFinish()
}
