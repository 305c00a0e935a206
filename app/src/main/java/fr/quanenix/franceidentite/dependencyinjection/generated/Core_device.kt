@file:JvmName("Core_deviceKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.device.implementation.DefaultDevice
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 8); its properties are the "device" store, as
 * MutableLazyProvider's branch 2 gives them.
 */
@JvmField
val module_core_device: Module = module {
    includes(Core_cleanerKt.module_core_cleaner, Core_eventKt.module_core_event, Core_liveKt.module_core_live, module_core_storage, module_core_utils)
    // Also bound as Cleaner, so the app's cleaner resets the mobile id with the other stores.
    single { DefaultDevice(androidContext(), inject<Storage>().let { storage -> lazy { (storage.value as DefaultStorage).properties("device") } }) } binds arrayOf(Device::class, Cleaner::class)
}
