@file:JvmName("Features_enrollment_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.enrollment.core.implementation.DefaultEnrollment
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * DefaultEnrollment's definition (HomeUiModuleLambda 1) as Enrollment: the enrollment API of the
 * network, the device, user, letter, FranceConnect report, e-mail, certification, authentication,
 * the app's cleaner, history and lock. The user, letter and certification modules join the
 * includes once the app includes them.
 */
@JvmField
val module_features_enrollment_core: Module = module {
    includes(module_core_device, module_core_network, module_features_authentication_core, module_features_history_core, module_features_pin_unlock_franceconnect_core)
    single {
        val network = inject<Network>()
        DefaultEnrollment(lazy { network.value.createApi(Network.Settings.Internal) }, inject(), inject(), inject(), inject(), inject(), inject(), inject(), inject(), inject(), inject())
    } bind Enrollment::class
}
