/*
 * Shows the thanks screen once a report is sent. It takes a SendViewModel, either passed in or
 * resolved from the current ViewModelStoreOwner and Koin scope, and formats the thanks label
 * around the report id, with the id in bold. The screen gets a title, a primary action built from
 * one finish block, and that message. A remembered block holding the model and reportId is started
 * by a LaunchedEffect, and back presses share the same finish block as the primary action.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.math.MathUtils
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.mivero.idsec.IDCardReaderExtKt
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultData
import fr.quanenix.franceidentite.core.ui.components.`TopBarKt$TopBar$5`
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.email.ui.implementation.success.`WaitingSucceededKt$WaitingSucceeded$2`
import fr.quanenix.franceidentite.features.home.ui.implementation.`WalletHomeScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.main.ui.`ScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

public fun SendScreen(
  model: SendViewModel?,
  reportId: String,
  onFinish: () -> Unit,
  composer: ComposerImpl,
  changed: Int,
) {
  composer.startRestartGroup(568931162)
  // Each parameter has a three-bit slot: reportId adds 32 when its value changed and 16 when not,
  // onFinish adds 256 or 128, and the model slot always gets 2.
  val dirty = changed or 2 or (if (composer.changed(reportId)) 32 else 16) or
    (if (composer.changedInstance(onFinish)) 256 else 128)
  var viewModel = model
  // Skipping needs bit 0 clear and the unchanged bits for reportId and onFinish. With both
  // unchanged, dirty is 2 + 16 + 128 = 146 under mask 0x93. A new reportId adds 32 instead, which
  // clears bit 4 and forces a full run.
  if ((dirty and 0x93) == 146 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    composer.startDefaults()
    val dirtyDefaults: Int
    // Bit 0 of changed asks to keep the defaults already applied, so no new model is resolved.
    // Both branches clear the model's slot with 0xe.inv(), so later checks ignore it.
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
      dirtyDefaults = dirty and 0xe.inv()
    } else {
      val owner: ViewModelStoreOwner? = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
      if (owner == null) {
        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      }
      val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
      val koinScope: Scope = KoinApplicationKt.currentKoinScope(composer)
      // Resolving through the owner's ViewModelStore gives back the same SendViewModel for as long
      // as that store keeps it.
      val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
        SendViewModel::class,
        owner.viewModelStore,
        extras,
        koinScope,
      )
      composer.end(false)
      composer.end(false)
      viewModel = resolved as SendViewModel
      dirtyDefaults = dirty and 0xe.inv()
    }
    composer.endDefaults()
    // Non-null here: the caller gave a model, the default branch just resolved one, or a restart
    // passed back the one resolved earlier.
    val currentModel = viewModel!!
    val isLoading = BundleKt.observe(currentModel.isLoading, composer)
    val values: GeneratedValues = Labels.Companion
    val messageLabel: Label = values.ResetPinIdentityVerifierErrorThanksMessage
    val formatArgs = arrayOf<Any>(reportId)
    composer.startReplaceGroup(1609529532)
    val labelsData = composer.consume(Labels.Local) as DefaultData
    val message = MathUtils.fill(messageLabel.from(labelsData) as String, formatArgs)
    composer.end(false)
    // The report id is rendered in bold, split into pairs of characters
    val splitMessage = message.split(reportId)
    val builder = AnnotatedString.Builder()
    builder.append(splitMessage[0])
    val styleIndex = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    // The finally pops the bold style even if appending throws, so the trailing text is never
    // bold.
    try {
      builder.append(reportId.chunked(2).joinToString(" "))
    } finally {
      builder.pop(styleIndex)
    }
    if (splitMessage.size > 1) {
      builder.append(splitMessage[1])
    }
    val formattedMessage = builder.toAnnotatedString()
    val interceptor = composer.consume(Unlock.RequestInterceptor.Local) as Unlock.RequestInterceptor
    composer.startReplaceGroup(2001112255)
    // The finish block is rebuilt only when onFinish's slot reads 256 (changed) or the interceptor
    // instance differs; otherwise the remembered one is reused.
    val finishChanged = ((dirtyDefaults and 0x380) == 256) or composer.changedInstance(interceptor)
    var rememberedFinish = composer.rememberedValue()
    val empty = Composer.Empty
    if (finishChanged || rememberedFinish === empty) {
      rememberedFinish = `EditScreenKt$$ExternalSyntheticLambda2`(interceptor, 27, onFinish)
      composer.updateRememberedValue(rememberedFinish)
    }
    val finish = rememberedFinish as Function0<*>
    composer.end(false)
    composer.startReplaceGroup(2001117569)
    // This block holds the model and reportId and is rebuilt when either changes.
    val sendChanged = composer.changedInstance(currentModel) or ((dirtyDefaults and 0x70) == 32)
    var rememberedSend = composer.rememberedValue()
    if (sendChanged || rememberedSend === empty) {
      rememberedSend = `SendScreenKt$SendScreen$1$1`(currentModel, reportId, null)
      composer.updateRememberedValue(rememberedSend)
    }
    val send = rememberedSend as Function2<*, *, *>
    composer.end(false)
    // Keyed on Unit, the effect starts once when the screen enters composition; a block rebuilt
    // later for a new reportId is not relaunched.
    AnchoredGroupPath.LaunchedEffect(composer, Unit, send)
    composer.startReplaceGroup(2001119913)
    val backChanged = composer.changed(finish)
    var rememberedBack = composer.rememberedValue()
    if (backChanged || rememberedBack === empty) {
      // Back is built around the same finish block as the primary action.
      rememberedBack = `WalletHomeScreenKt$$ExternalSyntheticLambda0`(23, finish)
      composer.updateRememberedValue(rememberedBack)
    }
    val onBack = rememberedBack as Function0<*>
    composer.end(false)
    IDCardReaderExtKt.OnBackPressedEffect(arrayOf<Any>(), onBack, composer, 0)
    val primaryAction = ThreadMap_jvmKt.rememberComposableLambda(
      -1108950103,
      `WaitingSucceededKt$WaitingSucceeded$2`(finish, isLoading, 4),
      composer,
    )
    val content = ThreadMap_jvmKt.rememberComposableLambda(
      1824060785,
      `TopBarKt$TopBar$5`(29, formattedMessage),
      composer,
    )
    Preconditions.Screen_M_kI7f0_2(
      values.ResetPinIdentityVerifierErrorThanksTitle, null, null, null, null,
      false, null, 0L, primaryAction, false, null, false, false, false, null, false, null, null, null, content,
      composer, 100663296, 805306368, 524030,
    )
  }
  // While the screen stays composed, a restart replays this call with the viewModel resolved
  // above, reportId and onFinish.
  val restartScope: RecomposeScopeImpl? = composer.endRestartGroup()
  if (restartScope != null) {
    restartScope.block = fr.quanenix.franceidentite.features.pin.unlock.agent.ui.`ScreenKt$$ExternalSyntheticLambda0`(
      viewModel, reportId, onFinish, changed, 14,
    )
  }
}
