package fr.quanenix.franceidentite.features.user.ui.implementation.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.user.ui.implementation.card.UserIdentityWalletCard
import fr.quanenix.franceidentite.features.user.ui.implementation.list.InfoList

// Content of the user info detail screen: wallet card, spacing, then the info list.
internal val userInfoDetailContent: @Composable ColumnScope.() -> Unit = {
    UserIdentityWalletCard()
    Space(Sizes.L)
    InfoList()
}
