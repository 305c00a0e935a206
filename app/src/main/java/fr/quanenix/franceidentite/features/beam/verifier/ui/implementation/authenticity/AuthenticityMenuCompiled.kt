/*
 * Shows the verifier's authenticity entry as a Link.Menu inside a Compose restart group. If the
 * caller did not pass resolved defaults, the view model is fetched through Koin from the current
 * ViewModelStoreOwner. The menu gets the verifier icon, the title and subtitle labels, vertical
 * padding and a click lambda remembered for each model instance. The restart, defaults and replace
 * groups must each open and close in this order.
 */
package fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavOptionsBuilderKt
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import kotlin.collections.`MapsKt__MapsKt`
import kotlin.text.`StringsKt__AppendableKt`
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt

fun AuthenticityMenu(viewModel: AuthenticityViewModel?, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(1261564098)
    var model = viewModel
    // With no other parameter, only the forced viewModel slot and bit 0 decide whether to
    // skip.
    if (((changed or 2) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, they were resolved in an
        // earlier pass, so this group is skipped and model keeps the value passed in.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // Without a ViewModelStoreOwner, composition stops here with IllegalStateException and
            // no model is built.
            val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = `StringsKt__AppendableKt`.defaultExtras(owner)
            val koinScope = KoinApplicationKt.currentKoinScope(composer)
            val resolved = `MapsKt__MapsKt`.resolveViewModel(
                AuthenticityViewModel::class,
                owner.viewModelStore,
                extras,
                koinScope,
            )
            composer.end(false)
            composer.end(false)
            model = resolved as AuthenticityViewModel
        }
        composer.endDefaults()
        val link = Link.`INSTANCE$6`
        val painter = NavOptionsBuilderKt.painterResource(R.drawable.ic_verifier_menu, composer, 0)
        val labels = Labels.Companion
        val title = labels.VerifierMenuTitle
        val horizontal = 0f
        val vertical = Sizes.M
        val padding = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
        val content = `ComposableSingletons$AuthenticityMenuKt`.lambda_1
        composer.startReplaceGroup(1265860035)
        // The click lambda is rebuilt only when the model instance changes or nothing is
        // remembered yet (the Empty sentinel), so Menu gets the same lambda across recompositions.
        val modelChanged = composer.changedInstance(model)
        var onClick = composer.rememberedValue()
        if (modelChanged || onClick === `Composer$Companion`.Empty) {
            onClick = `AuthenticityMenuKt$$ExternalSyntheticLambda0`(model, 0)
            composer.updateRememberedValue(onClick)
        }
        composer.end(false)
        link.Menu(
            painter, true, title, labels.VerifierMenuSubtitle, false, padding, content, onClick as () -> Unit,
            composer, 100663344, 0, 112,
        )
    }
    // A null scope means there is nothing to restart; otherwise the block keeps the current model
    // and changed flags for the next recomposition.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = `AuthenticityMenuKt$$ExternalSyntheticLambda1`(model, changed, 0)
    }
}
