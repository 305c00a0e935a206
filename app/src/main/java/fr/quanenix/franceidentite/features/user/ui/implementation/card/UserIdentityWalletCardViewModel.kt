package fr.quanenix.franceidentite.features.user.ui.implementation.card

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.user.core.User

/**
 * The identity that the wallet's ID card shows (bound in module_features_user_ui); the card itself
 * reads IdCardViewModel, which also decodes the holder's photo.
 */
class UserIdentityWalletCardViewModel(user: User) : ViewModel() {
    val userInfo: Live<User.Info?> = user.info
}
