/*
 * Holds the Agent and PreActivation instances passed in for the pre-activation request screen. It
 * keeps no state of its own and exposes both as public final fields.
 */
package fr.quanenix.franceidentite.features.preactivation.ui.implementation.request;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent;
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation;

public final class PreActivationRequestViewModel extends ViewModel {
    public final Agent agent;
    public final PreActivation preActivation;

    public PreActivationRequestViewModel(Agent agent, PreActivation preActivation) {
        this.preActivation = preActivation;
        this.agent = agent;
    }
}
