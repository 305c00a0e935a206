/*
 * Adapts a plain continue callback into a suspending handler that ignores its Unit argument.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc

fun onContinueAction(onContinue: () -> Unit): suspend (Unit) -> Unit = { onContinue() }
