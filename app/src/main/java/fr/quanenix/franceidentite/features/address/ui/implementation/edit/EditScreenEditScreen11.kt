/*
 * A coroutine body that hands the raw string to the view model's setAddress; the scope is unused.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import kotlinx.coroutines.CoroutineScope

class EditScreenEditScreen11(val viewModel: EditViewModel, val raw: String) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.setAddress(raw)
  }
}
