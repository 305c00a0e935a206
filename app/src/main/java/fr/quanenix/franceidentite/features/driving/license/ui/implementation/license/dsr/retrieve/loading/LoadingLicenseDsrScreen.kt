/*
 * Loads the licence of a file with a login's challenge on a blank screen, with no title or top
 * bar. Two collectors turn the view model's document and error streams into the caller's
 * callbacks. A load starts once on entry. Back first cancels the running job through the view
 * model, and only then reports the cancel.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The loading of the licence of [neph] with the login's [loginChallenge]: the licence goes to
 * [onDocument], a failure of the file to [onError]; back cancels the load.
 */
@Composable
internal fun LoadingLicenseDsrScreen(
    loginChallenge: String,
    neph: String,
    onDocument: (Dsr.Document) -> Unit,
    onError: (DrivingLicense.Exception) -> Unit,
    onCancel: () -> Unit,
    model: LoadingLicenseDsrViewModel = koinViewModel(),
) {
    // Scope tied to this composition, used by the back handler to run its cancel outside
    // composition.
    val scope = rememberCoroutineScope()
    // Every document the view model emits reaches onDocument through the handler.
    CollectEffect(model.document) { DocumentFinishedHandler(onDocument)(it) }
    CollectEffect(model.onError) { LicenseErrorHandler(onError)(it) }
    // Keyed on Unit, so the load is started once per entry even if the challenge or neph change
    // later.
    LaunchedEffect(Unit) { LoadDocumentLauncher(model, loginChallenge, neph).start() }
    // The order matters: the current job is cancelled first, and onCancel runs after it within the
    // same coroutine.
    BackHandler { scope.launch { CancelCurrentJobBlock(model).execute(); onCancel() } }
    Screen(title = null as String?, topBar = null) { ComposableSingletonsLoadingLicenseDsrScreenKt.lambda_1(this) }
}
