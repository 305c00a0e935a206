/*
 * Shows the card reader that creates the travel identity and passes each finish event from the
 * model to onFinish. The TransportCardViewModel is resolved through Koin from the current
 * ViewModelStoreOwner, unless the caller's defaults are still valid. Three callbacks are then
 * remembered: a finish collector keyed by onFinish, and read and error callbacks keyed by the
 * model instance. The collector runs under CollectEffect on the model's onFinish flow, and the
 * other two go to the card reader screen.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.register.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.core.app.NavUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import fr.quanenix.franceidentite.core.labels.implementation.`DefaultLabels$initializer$1`
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.scan.ui.`ScreenKt$$ExternalSyntheticLambda2`
import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import org.koin.core.instance.NoClass
import org.koin.core.scope.Scope

public fun TransportCardScreen(
  model: TransportCardViewModel?,
  onFinish: () -> Unit,
  composer: ComposerImpl,
  changed: Int,
) {
  composer.startRestartGroup(757181970)
  // Bit 1 is always set, and onFinish adds 32 when it is a new instance or 16 when it is the same
  // one.
  val dirty = changed or 2 or (if (composer.changedInstance(onFinish)) 32 else 16)
  var viewModel = model
  // With changed = 0 and the same onFinish, dirty = 18, and 18 and 0x13 = 18, so the body is
  // skipped. A new onFinish gives 34, and 34 and 0x13 = 2, so the body runs.
  if ((dirty and 0x13) == 18 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    composer.startDefaults()
    val dirtyDefaults: Int
    // When bit 0 of changed is set and the defaults are still valid, the model passed in is kept
    // and Koin is not asked.
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
      dirtyDefaults = dirty and 0xe.inv()
    } else {
      // A null owner throws IllegalStateException here, so no model is ever built without a store.
      val owner: ViewModelStoreOwner? = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
      if (owner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      }
      val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
      val koinScope: Scope = KoinApplicationKt.currentKoinScope(composer)
      // The lookup goes through the owner's ViewModelStore, so the same owner keeps getting the
      // same TransportCardViewModel across recompositions.
      val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
        TransportCardViewModel::class,
        owner.viewModelStore,
        extras,
        koinScope,
      )
      composer.end(false)
      composer.end(false)
      // The resolved model is written back into viewModel so the restart block below captures it
      // and not the null argument.
      viewModel = resolved as TransportCardViewModel
      dirtyDefaults = dirty and 0xe.inv()
    }
    composer.endDefaults()
    val currentModel = viewModel!!
    val finishFlow = currentModel.onFinish
    composer.startReplaceGroup(-676230534)
    // 32 in bits 4–6 means onFinish changed, so the collector lambda is rebuilt only for a new
    // onFinish.
    val finishChanged = (dirtyDefaults and 0x70) == 32
    var rememberedFinish = composer.rememberedValue()
    val empty = Composer.Empty
    if (finishChanged || rememberedFinish === empty) {
      rememberedFinish = `TransportCardScreenKt$TransportCardScreen$1$1`(onFinish, null)
      composer.updateRememberedValue(rememberedFinish)
    }
    val onFinishCollected = rememberedFinish as Function2<*, *, *>
    composer.end(false)
    // Each value emitted by the model's onFinish flow is handled by the remembered collector.
    NavUtils.CollectEffect(finishFlow, onFinishCollected, composer, 0)
    composer.startReplaceGroup(-676228230)
    val modelChanged = composer.changedInstance(currentModel)
    var rememberedRead = composer.rememberedValue()
    // The read and error callbacks capture the model, so they are rebuilt only when a different
    // model instance arrives.
    if (modelChanged || rememberedRead === empty) {
      rememberedRead = `DefaultLabels$initializer$1`(currentModel, null, 12)
      composer.updateRememberedValue(rememberedRead)
    }
    val onRead = rememberedRead as Function1<*, *>
    composer.end(false)
    composer.startReplaceGroup(-676226656)
    val modelChangedAgain = composer.changedInstance(currentModel)
    var rememberedError = composer.rememberedValue()
    if (modelChangedAgain || rememberedError === empty) {
      rememberedError = `AbstractMap$$ExternalSyntheticLambda0`(5, currentModel)
      composer.updateRememberedValue(rememberedError)
    }
    val onError = rememberedError as Function1<*, *>
    composer.end(false)
    NoClass.Screen(CardReader.Companion, null, onRead, onError, null, composer, 6, 9)
  }
  val restartScope: RecomposeScopeImpl? = composer.endRestartGroup()
  if (restartScope != null) {
    // On restart, the block reruns this function with the original changed flags, the model now
    // held and the same onFinish.
    restartScope.block = `ScreenKt$$ExternalSyntheticLambda2`(changed, 23, viewModel, onFinish)
  }
}
