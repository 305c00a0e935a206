package fr.quanenix.franceidentite.features.account.ui.implementation.delete

import android.content.Context
import androidx.tracing.Trace
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Opens the account deletion page (classId 0) or the lost ID page (other ids) in a custom tab.
class DeleteScreenOpenUrlLambda(
  private val context: Context,
  private val viewModel: DeleteViewModel,
  private val classId: Int,
) : Lambda<Unit>(0), Function0<Unit> {
  /**
   * Each click reads the URL from the view model again, so the current value is always opened.
   */
  override operator fun invoke() {
    when (classId) {
      // Only classId 0 opens the deletion URL; any other id opens the lost ID URL.
      0 -> Trace.openCustomTab(context, viewModel.deleteAccountUrl)
      else -> Trace.openCustomTab(context, viewModel.lostIdUrl)
    }
  }
}
