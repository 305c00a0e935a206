/*
 * Produces one Koin module at class load by invoking the shared lambda, built with the argument
 * 20, on a freshly created module before publishing it.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated;

import fr.quanenix.franceidentite.core.wallet.Wallet$Exception$$ExternalSyntheticLambda0;

public abstract class Features_address_uiKt {
  public static final org.koin.core.module.Module module_features_address_ui;

  static {
    final Wallet$Exception$$ExternalSyntheticLambda0 function1 = new Wallet$Exception$$ExternalSyntheticLambda0(20);
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    function1.invoke($this$module);
    module_features_address_ui = $this$module;
  }
}
