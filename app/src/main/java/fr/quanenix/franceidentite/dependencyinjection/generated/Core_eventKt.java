/*
 * Builds one Koin module at class load that has no definitions of its own and includes only the
 * core utils module.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated;

public abstract class Core_eventKt {
  public static final org.koin.core.module.Module module_core_event;

  static {
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    $this$module.includes(Core_utilsKt.module_core_utils);
    module_core_event = $this$module;
  }
}
