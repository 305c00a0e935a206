/*
 * Draws the pre-activation router with its recomposition bookkeeping written out. It records which
 * of its three parameters changed and skips when none did. Otherwise it resolves a missing view
 * model from the Koin scope, picks the first route from the pending request and the uri, and keeps
 * the router builder until uri, onFinish or the view model changes.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.preactivation.ui.implementation

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.util.StringUtil
import fr.quanenix.franceidentite.core.ui.components.`TopBar$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.effects.`OnBackPressedEffectKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

/**
 * changed packs three bits per parameter after bit 0: model in bits 1–3, uri in 4–6, onFinish in
 * 7–9.
 */
public fun PreActivationScreen(
    model: PreActivationViewModel?,
    uri: Uri?,
    onFinish: Function0<Unit>,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(1691747765)
    // When the caller left the model's bits unknown, its slot is marked unchanged with 2.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(uri)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFinish)) 256 else 128)
    }
    var viewModel = model
    // Example: changed 0 with uri and onFinish unchanged gives 2|16|128 = 146, and 146 and 0x93 is
    // 146, so the call skips; a changed uri gives 2|32|128 = 162, which masks to 130 and
    // recomposes.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val defaultsDirty: Int
        // Bit 0 set marks a forced restart; while the defaults are still valid, the passed model
        // is used and no lookup runs.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // Clears bits 1–3 so the model's slot plays no part in the checks below.
            defaultsDirty = dirty and 0xe.inv()
        } else {
            // Default view model, resolved from the current Koin scope
            val owner: ViewModelStoreOwner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope: Scope = KoinApplicationKt.currentKoinScope(composer)
            val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(PreActivationViewModel::class,
                owner.viewModelStore, extras, scope)
            composer.end(false)
            composer.end(false)
            viewModel = resolved as PreActivationViewModel
            defaultsDirty = dirty and 0xe.inv()
        }
        composer.endDefaults()
        // Go straight to unlocking when a request already exists and no link was opened
        val route: Route = if (viewModel!!.hasRequest && uri == null) Routes.Unlock(null) else Routes.Request
        composer.startReplaceGroup(-781184949)
        // The router builder is rebuilt when onFinish, the uri or the view model changes, so
        // navigation never calls a stale callback.
        val invalid = ((defaultsDirty and 0x380) == 256) or composer.changedInstance(uri) or
            // (defaultsDirty and 0x380) == 256 holds when onFinish was marked changed; the
            // non-short-circuit or runs all three comparisons, so every composition reads the same
            // remembered slots.
            composer.changedInstance(viewModel)
        var builder = composer.rememberedValue()
        // Empty shows up only on first composition, before anything is remembered.
        if (invalid || builder === Composer.Companion.Empty) {
            builder = `OnBackPressedEffectKt$$ExternalSyntheticLambda0`(uri, onFinish, viewModel, 24)
            composer.updateRememberedValue(builder)
        }
        val routerBuilder = builder as Function1<Any?, Unit>
        composer.end(false)
        StringUtil.Router(null, route, null, null, routerBuilder, composer, 0, 13)
    }
    val recomposeScope: RecomposeScopeImpl? = composer.endRestartGroup()
    if (recomposeScope != null) {
        // Captures viewModel rather than model, so a restart passes the instance already resolved.
        recomposeScope.block = `TopBar$$ExternalSyntheticLambda0`(viewModel, uri, onFinish, changed, 8)
    }
}
