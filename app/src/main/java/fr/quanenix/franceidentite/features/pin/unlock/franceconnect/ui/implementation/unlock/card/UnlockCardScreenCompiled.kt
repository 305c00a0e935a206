/*
 * Composes the card-writing step of an unlock. It resolves the card view model from Koin unless
 * one is passed, then collects the model's onSuccess flow into a handler that calls onSuccess. It
 * then shows the card reader in write mode with two callbacks remembered over the model and the
 * transaction. Change bits for transaction and onSuccess let the whole body be skipped when both
 * are the same instances. The restart block re-runs the function with the model it ended up using.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card

import androidx.compose.material.`AnchoredDraggableState$anchoredDrag$2`
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.core.app.NavUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.`CardReader$Companion`
import fr.quanenix.franceidentite.features.cardreader.core.`CardReader$Mode`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.`ScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.all.core.`Unlock$Transaction`
import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.text.StringsKt__AppendableKt
import kotlinx.coroutines.flow.SharedFlowImpl
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import org.koin.core.instance.NoClass
import org.koin.core.scope.Scope

/**
 * Each parameter gets a slot in the dirty bits: model at bits 1–3, transaction at bits 4–6 (32
 * changed, 16 same) and onSuccess at bits 7–9 (256 changed, 128 same).
 */
fun UnlockCardScreen(
    model: UnlockCardViewModel?,
    transaction: `Unlock$Transaction`,
    onSuccess: () -> Unit,
    impl: ComposerImpl,
    changed: Int
) {
    impl.startRestartGroup(1978966155)
    // transaction and onSuccess are both compared by instance, and the model is forced to
    // unchanged.
    val dirty = changed or 2 or (if (impl.changedInstance(transaction)) 32 else 16) or
        (if (impl.changedInstance(onSuccess)) 256 else 128)
    // Skipping needs bit 0 clear and the three "same" flags. With both instances unchanged,
    // 2|16|128 = 146, which matches under the 0x93 mask, so the previous body is reused.
    val currentModel: UnlockCardViewModel?
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
        // On a skip the passed model is kept as is, and the restart block below receives that same
        // value.
        currentModel = model
    } else {
        impl.startDefaults()
        val dirtyDefaults: Int
        // With bit 0 set and defaults still valid, the caller's model stands and no lookup is
        // made.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            dirtyDefaults = dirty and 0xe.inv()
            currentModel = model
        } else {
            val owner: ViewModelStoreOwner? =
                `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
            // Without a store owner in the composition there is nowhere to hold the view model, so
            // composing fails at once.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope: Scope = KoinApplicationKt.currentKoinScope(impl)
            // The view model is looked up by class in the owner's view-model store, with default
            // creation extras and the current Koin scope.
            val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
                UnlockCardViewModel::class,
                owner.viewModelStore, extras, scope
            )
            impl.end(false)
            impl.end(false)
            currentModel = resolved as UnlockCardViewModel
            dirtyDefaults = dirty and 0xe.inv()
        }
        impl.endDefaults()
        // A caller that sets bit 0 must pass a model, since a null one fails here.
        val unlockingModel = currentModel!!
        val nextAction: SharedFlowImpl = unlockingModel.onSuccess
        impl.startReplaceGroup(945765558)
        // 256 is the flag set above when onSuccess changed.
        val successChanged = (dirtyDefaults and 0x380) == 256
        // Composer.Empty marks a slot never written. The first pass therefore always builds the
        // success handler, and later passes rebuild it only when onSuccess changed.
        var onSuccessAction = impl.rememberedValue()
        val empty = `Composer$Companion`.Empty
        if (successChanged || onSuccessAction === empty) {
            onSuccessAction = `UnlockCardScreenKt$UnlockCardScreen$1$1`(onSuccess, null)
            impl.updateRememberedValue(onSuccessAction)
        }
        val onSuccessFunction = onSuccessAction as Function2<*, *, *>
        impl.end(false)
        // The model's onSuccess flow is collected with the remembered handler, so each emission
        // reaches the onSuccess passed in.
        NavUtils.CollectEffect(nextAction, onSuccessFunction, impl, 0)
        val companion: `CardReader$Companion` = CardReader.Companion
        val mode: `CardReader$Mode` = `CardReader$Mode`.Write
        impl.startReplaceGroup(945769120)
        // This callback closes over both the model and the transaction, so a new instance of
        // either rebuilds it.
        val unlockChanged = impl.changedInstance(unlockingModel) or
            ((dirtyDefaults and 0x70) == 32 || impl.changedInstance(transaction))
        var onCardRead = impl.rememberedValue()
        if (unlockChanged || onCardRead === empty) {
            onCardRead = `AnchoredDraggableState$anchoredDrag$2`(unlockingModel, transaction, null, 11)
            impl.updateRememberedValue(onCardRead)
        }
        val onCardReadFunction = onCardRead as Function1<*, *>
        impl.end(false)
        impl.startReplaceGroup(945771027)
        val modelChanged = impl.changedInstance(unlockingModel)
        var checkError = impl.rememberedValue()
        // This callback depends on the model alone, so a new transaction keeps the remembered one.
        if (modelChanged || checkError === empty) {
            checkError = `AbstractMap$$ExternalSyntheticLambda0`(2, unlockingModel)
            impl.updateRememberedValue(checkError)
        }
        val checkErrorFunction = checkError as Function1<*, *>
        impl.end(false)
        // The reader screen runs in write mode and receives the two remembered callbacks in this
        // order.
        NoClass.Screen(companion, mode, onCardReadFunction, checkErrorFunction, null, impl, 54, 8)
    }
    // A non-null scope gets a block that re-calls this function with the current model, the same
    // transaction and callback, and the original changed bits, so it can recompose on its own.
    val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = `ScreenKt$$ExternalSyntheticLambda0`(currentModel, transaction, onSuccess, changed, 12)
    }
}
