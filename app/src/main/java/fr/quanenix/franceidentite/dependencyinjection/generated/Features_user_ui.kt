@file:JvmName("Features_user_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.user.ui.implementation.card.IdCardViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.card.UserIdentityWalletCardViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.list.UserInfoListViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.TransportShareRegion
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.TransportShareViewModel
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc.ShareUserAttributesNfcViewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Body of the user UI's module (FeaturesLockUiLambda0 branch 23, ScreenKtExternalSyntheticLambda0
 * 21, 22): the wallet card's and the identity list's view models, the share's transport region and view model. Its other
 * definitions (NFC, history composer) join once they are declared or compile.
 */
@JvmField
val module_features_user_ui = module {
    includes(module_features_user_core, module_features_beam_prover_core, module_features_beam_prover_ui)
    factory { UserIdentityWalletCardViewModel(get()) }
    factory { IdCardViewModel(get()) }
    factory { UserInfoListViewModel(get()) }
    single { TransportShareRegion } bind Region.Provider::class
    factory { TransportShareViewModel(get(), get()) }
    factory { ShareUserAttributesNfcViewModel(get(), get()) }
}
