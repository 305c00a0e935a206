/*
 * Composes the travel QR code square with Compose's change tracking written out. It records which
 * of its two parameters changed, skips when neither did, and otherwise resolves
 * CodeComponentViewModel, observes its bitmap and remembers a float size state that starts at 0.
 * Three remembered lambdas are rebuilt only when their inputs change: one is passed with the
 * controller's onRefresh flow, one to an effect keyed on the size, and one to a resume effect. A
 * fourth, holding onQrcodeGenerated, runs in an effect keyed on the bitmap. A BoxWithConstraints
 * fills the width as a square and draws from density, the size state and the bitmap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.transport.ui.implementation.code.component

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import androidx.core.app.NavUtils
import androidx.core.os.BundleKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.mivero.idutils.UtilsKt
import fr.quanenix.franceidentite.core.ui.components.`DotItemKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.scan.ui.implementation.`ScanScreenKt$ScanScreen$3`
import fr.quanenix.franceidentite.features.transport.core.`Transport$CodeController`
import kotlin.collections.`ArraysKt___ArraysKt$$ExternalSyntheticLambda0`
import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.text.StringsKt__AppendableKt
import kotlinx.coroutines.flow.SharedFlowImpl
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

fun CodeComponent(
    controller: `Transport$CodeController`,
    onQrcodeGenerated: () -> Unit,
    impl: ComposerImpl,
    changed: Int
) {
    impl.startRestartGroup(297779477)
    var dirty: Int
    if ((changed and 6) == 0) {
        // If the caller sets bit 8, the controller is compared by identity; otherwise it
        // is compared by equality.
        val controllerChanged = if ((changed and 8) == 0) {
            impl.changed(controller)
        } else {
            impl.changedInstance(controller)
        }
        // Slot 0 holds 4 when the controller changed and 2 when it did not. Example: changed=0
        // with an equal controller gives dirty=2.
        dirty = (if (controllerChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // onQrcodeGenerated is always compared by identity, so a new lambda instance marks it
        // changed (32).
        dirty = dirty or (if (impl.changedInstance(onQrcodeGenerated)) 32 else 16)
    }
    // 18 is 2|16, both slots unchanged with no force bit. A changed controller gives
    // dirty=4|16=20, and 20&0x13=16, which is not 18, so the body runs.
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // This function has no model parameter, so the model is resolved from the owner on
        // every composition that isn't skipped.
        val owner: ViewModelStoreOwner? =
            `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
        val scope: Scope = KoinApplicationKt.currentKoinScope(impl)
        val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
            CodeComponentViewModel::class,
            owner.viewModelStore, extras, scope
        )
        impl.end(false)
        impl.end(false)
        val viewModel = resolved as CodeComponentViewModel
        val bitmap: MutableState<*> = BundleKt.observe(viewModel.bitmap, impl)
        // Density is read from the composition, so a density change recomposes this function and
        // reaches the remembered refresh action below.
        val currentDensity = impl.consume(CompositionLocalsKt.LocalDensity) as Density
        impl.startReplaceGroup(-298808236)
        var rememberedSize = impl.rememberedValue()
        val empty = `Composer$Companion`.Empty
        if (rememberedSize === empty) {
            // The size is remembered once and starts at 0f, so later writes survive
            // recomposition.
            rememberedSize = AnchoredGroupPath.mutableFloatStateOf(0.0f)
            impl.updateRememberedValue(rememberedSize)
        }
        val bitmapSizePx = rememberedSize as ParcelableSnapshotMutableFloatState
        impl.end(false)
        val onRefresh: SharedFlowImpl = controller.onRefresh
        impl.startReplaceGroup(-298805643)
        // Density is part of the key, so the refresh action is rebuilt whenever density
        // changes.
        val refreshChanged = impl.changedInstance(viewModel) or impl.changed(currentDensity)
        var onRefreshAction = impl.rememberedValue()
        if (refreshChanged || onRefreshAction === empty) {
            onRefreshAction = `CodeComponentKt$CodeComponent$1$1`(viewModel, currentDensity, bitmapSizePx, null)
            impl.updateRememberedValue(onRefreshAction)
        }
        val onRefreshFunction = onRefreshAction as Function2<*, *, *>
        impl.end(false)
        NavUtils.CollectEffect(onRefresh, onRefreshFunction, impl, 0)
        // Reading floatValue here subscribes this scope to the size state. A written size
        // therefore recomposes and restarts the size-keyed effect below.
        val bitmapSize: Float = bitmapSizePx.floatValue
        impl.startReplaceGroup(-298800412)
        // controllerFlags is the controller's slot (bits 1 to 3): 4 means changed and 2 means
        // unchanged.
        val controllerFlags = dirty and 0xe
        // 4 in the controller's bits means it changed; when bit 8 is set, the identity
        // check decides instead.
        val sizeEffectChanged = controllerFlags == 4 || ((dirty and 8) != 0 && impl.changedInstance(controller))
        var sizeEffect = impl.rememberedValue()
        if (sizeEffectChanged || sizeEffect === empty) {
            sizeEffect = `CodeComponentKt$CodeComponent$2$1`(controller, null)
            impl.updateRememberedValue(sizeEffect)
        }
        val sizeEffectFunction = sizeEffect as Function2<*, *, *>
        impl.end(false)
        // The effect is keyed on the size value, so it restarts each time the size
        // changes.
        AnchoredGroupPath.LaunchedEffect(impl, bitmapSize, sizeEffectFunction)
        impl.startReplaceGroup(-298798076)
        // This is the same test as the size effect's, so the two controller-bound lambdas are
        // rebuilt together.
        val resumeChanged = controllerFlags == 4 || ((dirty and 8) != 0 && impl.changedInstance(controller))
        var onResume = impl.rememberedValue()
        if (resumeChanged || onResume === empty) {
            onResume = `ArraysKt___ArraysKt$$ExternalSyntheticLambda0`(9, controller)
            impl.updateRememberedValue(onResume)
        }
        val onResumeFunction = onResume as Function0<*>
        impl.end(false)
        UtilsKt.OnResumeEffect(onResumeFunction, impl, 0)
        // A null value means no code has been drawn yet, since the model's bitmap starts at null.
        val bitmapValue = bitmap.value as AndroidImageBitmap?
        impl.startReplaceGroup(-298795501)
        // 32 in the second parameter's bits means onQrcodeGenerated changed.
        val generatedChanged = (dirty and 0x70) == 32
        var bitmapEffect = impl.rememberedValue()
        if (generatedChanged || bitmapEffect === empty) {
            bitmapEffect = `CodeComponentKt$CodeComponent$4$1`(onQrcodeGenerated, null)
            impl.updateRememberedValue(bitmapEffect)
        }
        val bitmapEffectFunction = bitmapEffect as Function2<*, *, *>
        impl.end(false)
        // The effect is keyed on the bitmap, so it restarts whenever a different bitmap is
        // observed, null included.
        AnchoredGroupPath.LaunchedEffect(impl, bitmapValue, bitmapEffectFunction)
        // The modifier fills the width and forces a 1:1 aspect ratio, so the measured width also
        // sets the height.
        OffsetKt.BoxWithConstraints(
            OffsetKt.aspectRatio(SizeKt.fillMaxWidth(`Modifier$Companion`.`$$INSTANCE`, 1.0f), 1.0f, false),
            `Alignment$Companion`.Center,
            ThreadMap_jvmKt.rememberComposableLambda(
                892232703,
                `ScanScreenKt$ScanScreen$3`(currentDensity, bitmapSizePx, bitmap, 8),
                impl
            ),
            impl, 3126, 4
        )
    }
    val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
    if (restartScope != null) {
        // The block keeps the caller's original changed mask, not dirty, together with the
        // controller and the callback.
        restartScope.block = `DotItemKt$$ExternalSyntheticLambda2`(changed, 18, controller, onQrcodeGenerated)
    }
}
