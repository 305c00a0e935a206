/*
 * Reads the terms, policy and accessibility URLs from the environment once at construction and
 * keeps them as final fields for the information links.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.information;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;

public final class InformationViewModel extends ViewModel {
    public final String accessibilityUrl;
    public final String policyUrl;
    public final String termsUrl;

    public InformationViewModel(Environment environment) {
        // A single getUrls call serves all three fields; an environment that is not a
        // DefaultEnvironment fails this cast.
        Environment.Urls urls = ((DefaultEnvironment) environment).getUrls();
        this.termsUrl = urls.getTerms();
        this.policyUrl = urls.getPolicy();
        this.accessibilityUrl = urls.getAccessibility();
    }
}
