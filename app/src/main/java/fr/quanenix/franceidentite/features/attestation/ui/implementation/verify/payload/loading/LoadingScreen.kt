package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import org.koin.androidx.compose.koinViewModel

/** The check of an attestation's link [uri] under way; [onContinue] gets what it asks for once checked. */
@Composable
internal fun LoadingScreen(uri: Uri, model: LoadingViewModel = koinViewModel(), onContinue: (Attestation.Data) -> Unit) {
    LaunchedEffect(uri) { launchSafe { analyzeLoadedUri(model, uri, onContinue) } }
    Screen(title = null as String?, topBar = LoadingScreenComposableSingletons.lambda_1, content = LoadingScreenComposableSingletons.lambda_2)
}
