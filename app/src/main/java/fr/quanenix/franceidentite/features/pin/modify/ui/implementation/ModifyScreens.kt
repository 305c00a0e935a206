package fr.quanenix.franceidentite.features.pin.modify.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.card.ModifyCardScreen
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.success.lambda_1 as successTopBar
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.success.lambda_2 as successContent

/** The PIN change, from its guide; [onForgetPassword] leaves it for the PIN's unlock. */
@Composable
fun ModifyScreen(
    onForgetPassword: () -> Unit,
) {
    Router(
        initialRoute = UpdateRoutes.Guide,
        builder = modifyRoutes { onForgetPassword() },
    )
}

/**
 * The PIN change's graph (the compiled form's ModifierLambda0 9): the guide, the card, where the new
 * PIN is written, then the success, which closes the change; from the card, [onForgotPassword]
 * leaves for the PIN's unlock.
 */
fun modifyRoutes(onForgotPassword: () -> Unit): Router.Builder.() -> Unit = {
    screen(UpdateRoutes.Guide::class.java) { ModifyGuideScreen { push(UpdateRoutes.Card) } }
    screen(UpdateRoutes.Card::class.java) {
        ModifyCardScreen(onSuccess = { push(UpdateRoutes.Success) { clear = true } }, onForgotPassword = onForgotPassword)
    }
    screen(UpdateRoutes.Success::class.java) { ModifySuccessScreen { close() } }
}

/** The steps of the change, before the card. */
@Composable
fun ModifyGuideScreen(onContinue: () -> Unit) {
    Link.Guide(
        title = Labels.UpdatePinGuideTitle.value,
        subTitle = Labels.UpdatePinGuideSubtitle.value,
        description = Labels.UpdatePinGuideSteps.getValue(),
        actionContent = { Button(Labels.UpdatePinGuideContinue, expanded = true, onClick = onContinue) },
    )
}

/** The new PIN is on the card. */
@Composable
fun ModifySuccessScreen(onFinish: () -> Unit) {
    Screen(
        title = Labels.PinSuccessTitle,
        subtitle = Labels.PinSuccessDescription,
        topBar = { successTopBar.invoke(currentComposer, 0) },
        bottomBar = { Button(Labels.PinSuccessFinish, expanded = true, onClick = onFinish) },
        content = { successContent.invoke(this, currentComposer, 0) },
    )
}
