/*
 * Exposes module_features_wallet_ui, a Koin Module filled at class initialization by the shared
 * declaration callback built with its own integer argument, then stored.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated;

import org.koin.core.module.Module;

public abstract class Features_wallet_uiKt {
    public static final Module module_features_wallet_ui;

    static {
        Features_lock_uiKt$$ExternalSyntheticLambda0 moduleDeclaration = new Features_lock_uiKt$$ExternalSyntheticLambda0(25);
        Module module = new Module();
        moduleDeclaration.invoke(module);
        module_features_wallet_ui = module;
    }
}
