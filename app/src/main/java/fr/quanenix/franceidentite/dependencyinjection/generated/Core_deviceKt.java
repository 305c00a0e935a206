/*
 * Builds one Koin module at class load by passing a new empty module to a shared lambda built with
 * the argument 8, then publishing that module.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated;

import fr.quanenix.franceidentite.core.wallet.Wallet$Exception$$ExternalSyntheticLambda0;

public abstract class Core_deviceKt {
  public static final org.koin.core.module.Module module_core_device;

  static {
    final Wallet$Exception$$ExternalSyntheticLambda0 function1 = new Wallet$Exception$$ExternalSyntheticLambda0(8);
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    function1.invoke($this$module);
    module_core_device = $this$module;
  }
}
