@file:JvmName("Features_account_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.account.ui.implementation.settings.app.AboutAppViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.devices.DeleteDevicesViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.home.AccountSettingsHomeViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.identity.DeleteIdentityViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.information.InformationViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.localdata.DeleteLocalDataViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.support.SupportViewModel
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.AccountSettingsRegion
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 18 (WalletExceptionLambda), with the constructors as
 * FeaturesAppUiDefinition 1 to 5 give them: the settings' view models, and the settings region
 * (AccountSettingsRegion) that composes the account's screen. The includes of modules not declared
 * yet join once they compile (out-of-build.txt).
 */
@JvmField
val module_features_account_ui = module {
    includes(module_core_appinfo, module_core_device, module_core_environment, module_core_labels, module_core_ui, module_core_utils,
        Features_app_coreKt.module_features_app_core, module_features_email_core, module_features_email_ui, module_features_history_core,
        module_features_history_ui, module_features_lock_core, module_features_support_core, module_features_certification_core)
    factory { AccountSettingsHomeViewModel(get(), get()) }
    factory { DeleteDevicesViewModel(get()) }
    factory { DeleteIdentityViewModel(get()) }
    factory { InformationViewModel(get()) }
    factory { DeleteLocalDataViewModel(get()) }
    factory { SupportViewModel(get(), get()) }
    factory { AboutAppViewModel(get(), get(), get()) }
    single { AccountSettingsRegion } bind Region.Provider::class
}
