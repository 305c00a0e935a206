package fr.quanenix.franceidentite.dependencyinjection.generated;

import fr.quanenix.franceidentite.core.wallet.Wallet$Exception$$ExternalSyntheticLambda0;

public abstract class Core_uiKt {
  public static final org.koin.core.module.Module module_core_ui;

  static {
    // Body selector 16.
    final Wallet$Exception$$ExternalSyntheticLambda0 function1 = new Wallet$Exception$$ExternalSyntheticLambda0(16);
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    function1.invoke($this$module);
    module_core_ui = $this$module;
  }
}
