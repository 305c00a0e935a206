@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.applink.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.applink.core.implementation.DefaultAppLink
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen as FailureScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The app link route's screen, as the app screen's graph draws it (the route's compiled form calls
 * it through IDCardReaderExt's Screen): the link that opened the app, shown by its provider.
 */
@Composable
fun AppLinkScreen(onFinish: () -> Unit) = AppLinkScreen(null, onFinish, currentComposer, 0)

/**
 * The app link screen in compiled form (moved from the main feature's Logger.kt): the link found
 * once, made current and taken off the activity's intent, then its provider's content; without a
 * link, the failure screen, whose close clears the current link and finishes.
 */
fun AppLinkScreen(viewModel: AppLinkViewModel?, onFinish: () -> Unit, composer: Composer, changed: Int) {
    var model = viewModel
    composer.startRestartGroup(-1993020967)
    // viewModel has a default, so its slot is forced to unchanged (2). Only onFinish is
    // compared.
    val dirty = changed or 2 or (if (composer.changedInstance(onFinish)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // Bit 0 set with valid defaults means the defaults were already resolved, so the
        // passed model is kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // The ViewModel is resolved through Koin from the nearest ViewModelStoreOwner.
            // Composing without an owner throws IllegalStateException.
            Compiled.run(composer) { model = koinViewModel<AppLinkViewModel>() }
        }
        // The viewModel slot is cleared because the default may have replaced the
        // argument.
        val dirtyAfterDefaults = dirty and 0xe.inv()
        composer.endDefaults()
        composer.startReplaceGroup(509124206)
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        // The link lookup runs only on the first composition. Later recompositions reuse
        // the remembered result, even when it is null.
        if (remembered === empty) {
            val appLink = model!!.appLink as DefaultAppLink
            val link = appLink.findProvider()
            if (link != null) {
                appLink.current = link
                val currentActivity =
                    (appLink.activityProvider.value as DefaultActivityProvider).currentActivity
                // The link is consumed, so it is not handled again
                currentActivity?.setIntent(null)
                remembered = link
            } else {
                remembered = null
            }
            composer.updateRememberedValue(remembered)
        }
        val link = remembered as AppLink.Link?
        composer.endReplaceGroup()
        // With a matching provider, its content is shown. Otherwise a Failure close action
        // is provided to the fallback content.
        if (link != null) {
            composer.startReplaceGroup(-1396948829)
            composer.startReplaceGroup(509129299)
            val invalid = composer.changedInstance(model) or ((dirtyAfterDefaults and 0x70) == 32)
            var onClose = composer.rememberedValue()
            if (invalid || onClose === empty) {
                // The link is done with: no link is current any more, then the screen finishes.
                onClose = { (model!!.appLink as DefaultAppLink).current = null; onFinish() }
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceGroup()
            Compiled.run(composer) { link.provider.Content(link.link, onClose as () -> Unit) }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1396759357)
            val local = Failure.CloseAction.Local
            composer.startReplaceGroup(509135359)
            val invalid = composer.changedInstance(model) or ((dirtyAfterDefaults and 0x70) == 32)
            var closeAction = composer.rememberedValue()
            if (invalid || closeAction === empty) {
                // As the app screen's close action for an app link (AppScreenCloseAction 2).
                closeAction = Failure.CloseAction { (model!!.appLink as DefaultAppLink).current = null; onFinish() }
                composer.updateRememberedValue(closeAction)
            }
            composer.endReplaceGroup()
            Compiled.run(composer) { CompositionLocalProvider(local provides closeAction as Failure.CloseAction, lambda_1) }
            composer.endReplaceGroup()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer, _ -> AppLinkScreen(model, onFinish, restartComposer, Compiled.updateChangedFlags(changed or 1)) }
    }
}


/** The app link screen's content without a link (ComposableSingletons$AppLinkScreenKt.lambda_1). */
val lambda_1: @Composable () -> Unit = {
    Failure.Local.FailureScreen()
}
