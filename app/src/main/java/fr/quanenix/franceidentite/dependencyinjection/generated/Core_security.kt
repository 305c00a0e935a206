/*
 * Registers a single DefaultSecurity, resolvable as Security, built from the Android context and
 * two injected values, after including the environment, traceparent and utils modules.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.security.implementation.DefaultSecurity
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

@JvmField
public val module_core_security: Module = module {
    includes(module_core_environment, module_core_traceparent, module_core_utils)
    // Both get() calls resolve by constructor parameter type when the single is first created.
    single { DefaultSecurity(androidContext(), get(), get()) } binds arrayOf(Security::class)
}
