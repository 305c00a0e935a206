/*
 * Composes the transport information screen with Compose's change tracking written out. It skips
 * when nothing is forced and skipping is allowed. Otherwise it resolves InformationViewModel from
 * the ViewModelStoreOwner and the current Koin scope, unless defaults were already applied. It
 * then passes the title, the subtitle and a remembered content lambda bound to that model to a
 * screen call. Finally it stores a restart block built from the model and the caller's mask.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.transport.ui.implementation.detail

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.util.Preconditions
import fr.quanenix.franceidentite.core.labels.Labels
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import kotlin.text.`StringsKt__StringsKt$$ExternalSyntheticLambda1`
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt

fun DetailScreen(
    model: InformationViewModel?,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(1950454109)
    var viewModel = model
    // The model is the only parameter and is marked same, so this skips whenever the force bit is
    // clear and skipping is allowed.
    if (((changed or 2) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When bit 1 is set and defaults stay valid, the passed model is kept, a null one
        // included.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Default view model, resolved from Koin
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer)
            val resolved = MapsKt__MapsKt.resolveViewModel(
                InformationViewModel::class, owner.viewModelStore, extras, scope
            )
            composer.end(false)
            composer.end(false)
            viewModel = resolved as InformationViewModel
        }
        composer.endDefaults()
        val labels = Labels.Companion
        // The content lambda is remembered under its key and captures the resolved model, so the
        // content reads its information from that model.
        val content = ThreadMap_jvmKt.rememberComposableLambda(
            799502196,
            `DetailScreenKt$DetailScreen$1`(0, viewModel),
            composer
        )
        Preconditions.Screen_M_kI7f0_2(
            labels.TransportInformationTitle, null, labels.TransportInformationSubtitle, null, null, false, null,
            0L, null, false, null, false, false, false, null, false, null, null, null, content, composer, 0,
            805306368, 524282
        )
    }
    // When the composer returns no restart scope, no block is stored.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The block captures the model as resolved above, together with the caller's changed mask.
        restartScope.block = `StringsKt__StringsKt$$ExternalSyntheticLambda1`(viewModel, changed, 27)
    }
}
