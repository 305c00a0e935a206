@file:JvmName("Features_support_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.support.core.Support
import fr.quanenix.franceidentite.features.support.core.implementation.DefaultSupport
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 18 (Features_lock_uiKt, definition ScreenLambda0 9):
 * one DefaultSupport over the context, the labels, the app's information, the device and the
 * environment. module_core_live joins the includes once it is declared.
 */
@JvmField
val module_features_support_core = module {
    includes(module_core_appinfo, module_core_device, module_core_environment, module_core_labels)
    single { DefaultSupport(get(), inject<Labels>(), inject<AppInfo>(), inject<Device>(), inject()) } binds arrayOf(Support::class)
}
