@file:JvmName("Features_user_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.user.ui.implementation.list.UserInfoListViewModel
import org.koin.dsl.module

/**
 * Body of the user UI's module (FeaturesLockUiLambda0 branch 23, ScreenKtExternalSyntheticLambda0
 * 22): the identity list's view model. Its other definitions (wallet card, share of the
 * attributes, transport, NFC, history composer) join once they are declared or compile.
 */
@JvmField
val module_features_user_ui = module {
    includes(module_features_user_core)
    factory { UserInfoListViewModel(get()) }
}
