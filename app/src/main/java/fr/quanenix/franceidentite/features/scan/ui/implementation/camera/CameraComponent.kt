/*
 * Shows the scan camera behind a permission gate. A state starting at null is filled by the
 * permission check and by the launcher's result callback. The box then shows nothing, the live
 * preview or the permission insert, with the loader on top, and the message slides in beneath. The
 * controller shares that state with its check and request, so each of them recomposes the box when
 * it changes it.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation.camera

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Loading
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.PermissionCheck
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.PermissionController
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.PermissionControllerImplementation
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.PermissionRequest
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.PermissionResultCallback

/**
 * The camera of the scan screens (declared nowhere; written from its callers and the pieces beside
 * it): the camera's permission is checked first; once granted, the back camera's preview feeds the
 * analyzer that [createAnalyzer] makes, a refusal shows the permission's insert instead. The
 * loader covers the camera while [isLoading], and the scan's [message] shows below it.
 */
@Composable
internal fun CameraComponent(
    modifier: Modifier,
    isLoading: Boolean,
    createAnalyzer: (Any?) -> Any?,
    resolutionSelector: ResolutionSelector?,
    message: Scan.Message?,
) {
    // The context goes to the result callback, the check and the request, which all need it to
    // test or ask for the permission.
    val context = LocalContext.current
    // Null until the first check ends, so neither the preview nor the insert flashes before the
    // permission is known.
    val state = remember { mutableStateOf<PermissionController.State?>(null) }
    // Uses the platform's single-permission contract; its granted or refused result reaches
    // PermissionResultCallback, which writes state.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(state, context))
    // Keyed on launcher, so a new launcher gives a controller whose check and request hold the new
    // one.
    val controller = remember(launcher) {
        PermissionControllerImplementation(state, PermissionCheck(context, state, launcher), PermissionRequest(state, context, launcher))
    }
    // Runs the check once per controller, not on each recomposition.
    LaunchedEffect(controller) { controller.check() }
    Column(Modifier.fillMaxWidth()) {
        Box(modifier) {
            // Reading state.value here recomposes the box whenever the check, request or callback
            // changes the state.
            when (state.value) {
                PermissionController.State.Granted -> CameraPreview(createAnalyzer, resolutionSelector)
                null -> {}
                else -> CameraInsert(controller)
            }
            // Drawn after the preview within the same Box, so the loader sits above it.
            if (isLoading) Loading(Modifier.align(Alignment.Center))
        }
        // Visibility follows message being non-null, so each new message after a null one replays
        // the slide and fade.
        AnimatedVisibility(
            message != null,
            Modifier.align(Alignment.CenterHorizontally).padding(Sizes.M),
            enter = slideInVertically() + fadeIn(),
            exit = slideOutVertically() + fadeOut(),
        ) {
            // Once message turns null the content draws nothing, so the text is gone while the
            // exit animation still runs.
            message?.let { Text(it.text, color = DesignSystem.colors.error.strong) }
        }
    }
}

/** The back camera's preview, bound to the screen's lifecycle with the analysis of its frames. */
@Composable
private fun CameraPreview(createAnalyzer: (Any?) -> Any?, resolutionSelector: ResolutionSelector?) {
    // Read during composition, since the preview's binding runs later in a listener outside it.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The factory runs when the view is created, not on later recompositions, so the provider is
    // requested once per view.
    AndroidView(
        factory = { context ->
            PreviewView(context).also { view ->
                val future = ProcessCameraProvider.getInstance(context)
                // The listener fires on the main thread once the provider future completes, with
                // the future, owner, view, selector and analyzer factory it needs for the binding.
                future.addListener(
                    CameraComponentExternalSyntheticLambda10(future, lifecycleOwner, view, resolutionSelector, createAnalyzer),
                    ContextCompat.getMainExecutor(context),
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * The camera permission's insert: why the camera is needed, and a button that asks again, or
 * opens the app's settings once the permission is denied for good.
 */
@Composable
private fun CameraInsert(controller: PermissionControllerImplementation) {
    // Shown both before the first refusal and after a permanent denial; only the button's label
    // differs.
    Column(Modifier.fillMaxWidth().padding(Sizes.M)) {
        Text(Labels.PermissionCameraDeniedTitle, fontWeight = FontWeight.Bold)
        Space(Sizes.XS)
        Text(Labels.PermissionCameraDeniedContent)
        Space(Sizes.M)
        // Denied picks the settings label and any other state the retry label; both clicks go to
        // the controller's request.
        Button(
            if (controller.state.value == PermissionController.State.Denied) Labels.PermissionCameraDeniedButtonSettings
            else Labels.PermissionCameraDeniedButtonRetry,
            onClick = controller.request,
        )
    }
}
