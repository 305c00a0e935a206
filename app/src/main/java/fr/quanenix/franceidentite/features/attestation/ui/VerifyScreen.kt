package fr.quanenix.franceidentite.features.attestation.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.AttestationScreen
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.Routes
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.clearPushBuilder
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading.LoadingScreen
import org.koin.androidx.compose.koinViewModel

/**
 * An attestation asked for by a link ([url]): the link checked (its host allowed, its JWT signed),
 * then the attestation it asks for made; [onFinish] leaves.
 */
@Composable
fun Attestation.Companion.VerifyScreen(url: Uri, onFinish: () -> Unit) {
    Router(initialRoute = Routes.Loading) {
        screen(Routes.Loading::class.java) { LoadingScreen(url) { push(Routes.Attestation(it as Attestation.Jwt.Payload), clearPushBuilder) } }
        screen(Routes.Attestation::class.java) { AttestationScreen(koinViewModel(), (route as Routes.Attestation).payload, onFinish, onFinish) }
    }
}
