/*
 * Exposes the terms link for the detail screen, reading it once at construction from the
 * environment's URL set.
 */
package fr.quanenix.franceidentite.features.terms.ui.implementation.detail;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;

public final class TermsDetailViewModel extends ViewModel {
  /**
   * Fixed after construction, so later changes to the environment's URLs are not seen here.
   */
  public final String termsUrl;

  public TermsDetailViewModel(Environment environment) {
    // The cast throws ClassCastException for any Environment other than DefaultEnvironment.
    DefaultEnvironment defaultEnvironment = (DefaultEnvironment) environment;
    this.termsUrl = defaultEnvironment.getUrls().getTerms();
  }
}
