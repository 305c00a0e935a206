package fr.quanenix.franceidentite.features.preactivation.ui.implementation.request

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.ui.EmailScreen
import fr.quanenix.franceidentite.features.identity.ui.implementation.unlock.UnlockScreen
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import fr.quanenix.franceidentite.features.terms.ui.Terms
import org.koin.androidx.compose.koinViewModel

// Content of the terms route opened from the pre-activation request
internal val preActivationTermsScreen: @Composable ScreenBuilder.() -> Unit = {
    Terms.DetailScreen { push(Routes.Guide((route as Routes.Terms).initialize)) }
}

// Content of the guide route opened from the pre-activation request
internal val preActivationGuideScreen: @Composable ScreenBuilder.() -> Unit = {
    PreActivationGuideScreen(
        onContinue = { push(Routes.Email((route as Routes.Guide).initialize)) },
    )
}

/** The request's steps (email, the phone's unlock, the town hall, the PIN) and its continue. */
@Composable
internal fun PreActivationGuideScreen(onContinue: () -> Unit) {
    Link.Guide(
        title = Labels.PreActivationGuideTitle.value,
        subTitle = Labels.PreActivationGuideSubtitle.value,
        description = Labels.PreActivationGuideSteps.getValue(),
        actionContent = { Button(Labels.PreActivationGuideButton, expanded = true, onClick = onContinue) },
    )
}

/**
 * The email route: the email's flow under the pre-enrollment's session (its address sent under
 * that session, then validated from the mail); its end goes on to the identity.
 */
@Composable
internal fun ScreenBuilder.PreActivationEmailScreen() {
    val initialize = (route as Routes.Email).initialize
    CompositionLocalProvider(Email.EmailProvider.Local provides Email.EmailProvider(initialize.duration, initialize.id, false)) {
        EmailScreen(onFinish = { push(Routes.Identity(initialize)) })
    }
}

/**
 * The identity route: the holder enrolled from the pre-enrollment (the request's session), the
 * mobile identity created over that enrollment behind the phone's unlock, then [onUnlock] with the
 * request (the agent's unlock at the town hall); given up, [onCancel].
 */
@Composable
internal fun ScreenBuilder.PreActivationIdentityScreen(
    viewModel: PreActivationRequestViewModel,
    onCancel: () -> Unit,
    onUnlock: (PreActivation.Initialize) -> Unit,
) {
    val initialize = (route as Routes.Identity).initialize
    UnlockScreen(
        koinViewModel(),
        enrolled = true,
        history = true,
        consent = true,
        enabled = true,
        sessionId = { viewModel.preActivation.enrollUser(initialize.id) },
        onCancel = onCancel,
        onFinish = { onUnlock(initialize) },
    )
}
