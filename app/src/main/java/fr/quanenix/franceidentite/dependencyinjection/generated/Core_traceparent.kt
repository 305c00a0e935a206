/*
 * Declares a Koin module that provides one DefaultTraceParent instance, which callers obtain
 * through the TraceParent interface.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.core.traceparent.implementation.DefaultTraceParent
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.dsl.bind
import org.koin.dsl.module

@JvmField
public val module_core_traceparent: Module = module {
    // Because this is a single definition, every TraceParent lookup returns the same instance;
    // new() resolves its constructor parameters.
    single { new(::DefaultTraceParent) }.bind(TraceParent::class)
}
