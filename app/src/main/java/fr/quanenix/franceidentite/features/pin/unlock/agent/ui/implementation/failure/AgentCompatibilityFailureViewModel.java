/*
 * Holds the FAQ address for the compatibility failure screen, read once from the environment's
 * URLs when the view model is built.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;

public final class AgentCompatibilityFailureViewModel extends ViewModel {
    public final String faqUrl;

    public AgentCompatibilityFailureViewModel(Environment environment) {
        // The cast requires a DefaultEnvironment; any other Environment implementation throws
        // ClassCastException here.
        this.faqUrl = ((DefaultEnvironment) environment).getUrls().getFaq();
    }
}
