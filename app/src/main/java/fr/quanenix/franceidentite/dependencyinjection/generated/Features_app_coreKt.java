/*
 * Builds one Koin module when the class loads, by running a definitions lambda over a new empty
 * Module and keeping the result in a static field.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated;

public abstract class Features_app_coreKt {
  public static final org.koin.core.module.Module module_features_app_core;

  static {
    // Body selector 23; the app module includes this module.
    final FeaturesAppModuleLambda function1 = new FeaturesAppModuleLambda(23);
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    // The lambda fills the module before it is published, so readers of the field only see it with
    // its definitions in place.
    function1.invoke($this$module);
    module_features_app_core = $this$module;
  }
}
