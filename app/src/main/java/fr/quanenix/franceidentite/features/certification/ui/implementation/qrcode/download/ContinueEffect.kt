/*
 * Invokes the onContinue callback once and does nothing else.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download

internal suspend fun continueEffect(onContinue: () -> Unit) {
    onContinue.invoke()
}
