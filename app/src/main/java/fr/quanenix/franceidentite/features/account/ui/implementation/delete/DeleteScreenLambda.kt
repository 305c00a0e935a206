/*
 * Renders part of the delete screen from one Function3 class whose classId picks the branch. Both
 * branches pass on the context and view model captured at construction. Branch 0 gives them to the
 * URL-opening action, and the other branch gives them to the card's content lambda. Icons and the
 * title come from DeleteScreenComposables.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.delete

import _COROUTINE._BOUNDARY
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.`HintHandler$forceSetHint$2`
import androidx.paging.LoggerKt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import okio._JvmPlatformKt

// Delete screen body: the disable button (classId 0) or the information card (other ids).
class DeleteScreenLambda(
  private val context: Context,
  private val viewModel: DeleteViewModel,
  private val classId: Int,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer?, Int, Unit> {
  /**
   * When branch 0 runs, scope must be a ColumnScopeInstance, since it is cast to one to centre the
   * button; the other branch never reads scope.
   */
  override operator fun invoke(scope: ColumnScope, composer: Composer?, `$changed`: Int) {
    when (classId) {
      0 -> {
        // The scope is used below, so its change state is part of the skip decision.
        val dirty = if ((`$changed` and 0xe) == 0) {
          `$changed` or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
        } else {
          `$changed`
        }
        if ((dirty and 0x5b) == 18) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        val single = Labels.Companion.AccountPersonalDataDisableInformationButton
        val companion = Modifier.Companion
        val horizontal = Alignment.Companion.CenterHorizontally
        // The DeleteScreenOpenUrlLambda with id 0 opens viewModel.deleteAccountUrl in a custom tab
        // when invoked, and lambda_1 draws the delete-link icon. A new action object is made each
        // time this branch runs.
        _JvmPlatformKt.Button(single, (scope as ColumnScopeInstance).align(companion, horizontal), null,
            false, false, false, null, null, null, DeleteScreenComposables.lambda_1, false,
            DeleteScreenOpenUrlLambda(context, viewModel, 0), composer, 805306368, 0, 1532)
      }
      else -> {
        if ((`$changed` and 0x51) == 16) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        // The title and icon come from the shared lambda_2 and lambda_3. The middle content is
        // wrapped through _BOUNDARY.composableLambda, under its own key, around the context and
        // view model, and the theme's info.lighter color is passed alongside.
        LoggerKt.Insert_T042LqI_2(DeleteScreenComposables.lambda_2,
            _BOUNDARY.composableLambda(composer, 28059085,
                `HintHandler$forceSetHint$2`(context, 17, viewModel)),
            DesignSystem.Companion.getColors(composer).info.lighter,
            DeleteScreenComposables.lambda_3, null, composer, 3126, 16)
      }
    }
  }
}
