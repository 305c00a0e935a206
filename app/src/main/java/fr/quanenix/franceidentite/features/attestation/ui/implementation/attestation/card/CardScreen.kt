package fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import org.koin.androidx.compose.koinViewModel

/**
 * The attestation's card step: the card passes the attestation's login (with the picture's scope
 * when [withPicture]), then [onLogin] gets that login; [onForgetPassword] is offered on the PIN.
 */
@Composable
fun CardScreen(model: CardViewModel? = null, withPicture: Boolean, onLogin: (Any?) -> Unit, onForgetPassword: () -> Unit) {
    val model = model ?: koinViewModel<CardViewModel>()
    CardReader.Screen(
        prepare = { model.getSession(withPicture) },
        onRead = { onLogin(model.login) },
        onForgotPassword = onForgetPassword,
    )
}
