package fr.quanenix.franceidentite.features.app2app.ui.implementation.connect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.ConnectScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.ConsentScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.success.SuccessScreenFinisher

/**
 * The login another app asked for, through the wallet's presentation of [input]: the connect
 * login's loading, consent and card, then the data sent to the service; its output (the consent
 * refused or given, with the presentation's redirect) goes to [onOutput], as does a level that the
 * identity lacks (no output).
 */
@Composable
internal fun App2AppConnectScreen(input: Connect.Data.Input.VpAuthRef, onOutput: (Connect.Data.Output?) -> Unit) {
    ConnectScreen(input, onFinish = { onOutput(null) }) { attributes ->
        ConsentScreen(attributes, onDecline = onOutput) { success ->
            LaunchedEffect(success) { SuccessScreenFinisher { onOutput(success.result) }.run() }
            Screen(title = null as String?, topBar = null, content = { ComposableSingletonsApp2AppConnectScreenLambda1(success.service) })
        }
    }
}
