package fr.quanenix.franceidentite.dependencyinjection.generated;

import fr.quanenix.franceidentite.core.wallet.Wallet$Exception$$ExternalSyntheticLambda0;

public abstract class Features_applink_coreKt {
  public static final org.koin.core.module.Module module_features_applink_core;

  static {
    // Body selector 25; 24 is not used by any module shown here.
    final Wallet$Exception$$ExternalSyntheticLambda0 function1 = new Wallet$Exception$$ExternalSyntheticLambda0(25);
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    function1.invoke($this$module);
    module_features_applink_core = $this$module;
  }
}
