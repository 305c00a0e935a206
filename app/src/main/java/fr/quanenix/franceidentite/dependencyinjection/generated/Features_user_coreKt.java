/*
 * Builds module_features_user_core once, at class initialization, by handing a new Koin Module to
 * the shared declaration callback constructed with its own integer argument.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated;

import org.koin.core.module.Module;

public abstract class Features_user_coreKt {
    public static final Module module_features_user_core;

    static {
        Features_lock_uiKt$$ExternalSyntheticLambda0 moduleDeclaration = new Features_lock_uiKt$$ExternalSyntheticLambda0(22);
        Module module = new Module();
        moduleDeclaration.invoke(module);
        module_features_user_core = module;
    }
}
