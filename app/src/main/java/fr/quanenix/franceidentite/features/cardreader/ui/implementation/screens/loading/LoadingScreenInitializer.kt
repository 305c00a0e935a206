/*
 * Adapts a plain setup callback into a suspending coroutine-scope block.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.loading

import kotlinx.coroutines.CoroutineScope

fun loadingScreenInitializer(initializeScenario: () -> Unit): suspend CoroutineScope.() -> Unit = { initializeScenario() }
