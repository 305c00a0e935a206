package fr.quanenix.franceidentite.features.connect.ui.implementation.consent.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Screen

/** The login consented: the service named by [title] goes on, and [onFinish] runs a moment later. */
@Composable
fun SuccessScreen(title: String, onFinish: () -> Unit) {
    LaunchedEffect(onFinish) { SuccessScreenFinisher(onFinish).run() }
    Screen(
        title = Labels.LoginSuccessTitle.with(title),
        subtitle = Labels.LoginSuccessSubtitle.with(title),
        topBar = SuccessScreenComposables.lambda_1,
        content = SuccessScreenComposables.lambda_2,
    )
}
