package fr.quanenix.franceidentite.features.connect.ui.implementation.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.features.connect.core.Connect
import org.koin.androidx.compose.koinViewModel

/**
 * The login's request loaded from its [input]: the attributes go on to the certification, the
 * invalid identity or the consent, as the view model finds them.
 */
@Composable
internal fun LoadingScreen(
    input: Connect.Data.Input,
    onCertification: (Connect.Data.Attributes) -> Unit,
    onInvalidIdentity: (Connect.Data.Attributes) -> Unit,
    onContinue: (Connect.Data.Attributes) -> Unit,
    model: LoadingViewModel = koinViewModel(),
) {
    CollectEffect(model.onCertification) { LoadingScreenCertification(onCertification, it) }
    CollectEffect(model.onInvalidIdentity) { LoadingScreenInvalidIdentity(onInvalidIdentity, it) }
    CollectEffect(model.onContinue) { LoadingScreenContinue(onContinue, it) }
    LaunchedEffect(input) { start(model, input) }
    Screen(title = null as String?, topBar = { LoadingScreenLambda1() }, content = { LoadingScreenLambda2() })
}
