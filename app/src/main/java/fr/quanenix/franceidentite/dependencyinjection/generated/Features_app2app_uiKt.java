/*
 * Builds one Koin module at class load; the shared lambda constructed with the argument 22 is
 * invoked on it before the static field is assigned.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated;

import fr.quanenix.franceidentite.core.wallet.Wallet$Exception$$ExternalSyntheticLambda0;

public abstract class Features_app2app_uiKt {
  public static final org.koin.core.module.Module module_features_app2app_ui;

  static {
    final Wallet$Exception$$ExternalSyntheticLambda0 function1 = new Wallet$Exception$$ExternalSyntheticLambda0(22);
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    function1.invoke($this$module);
    module_features_app2app_ui = $this$module;
  }
}
