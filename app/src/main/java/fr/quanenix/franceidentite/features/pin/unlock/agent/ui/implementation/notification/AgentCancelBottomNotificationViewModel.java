package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.notification;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.NfcPendingDialogKt$$ExternalSyntheticLambda0;
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent;
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent;

import kotlin.reflect.KProperty;

public final class AgentCancelBottomNotificationViewModel extends ViewModel {
    public final String cancelLink;
    public final String faq;
    public final Live remainingAttempts;

    /**
     * Both casts fix the concrete types; any other Agent or Environment implementation throws
     * ClassCastException.
     */
    public AgentCancelBottomNotificationViewModel(Agent agent, Environment environment) {
        DefaultAgent defaultAgent = (DefaultAgent) agent;
        KProperty property = DefaultAgent.$$delegatedProperties[0];
        // The cancel link is read from the delegate once, at construction.
        this.cancelLink = (String) defaultAgent.cancelLink$delegate.getValue(defaultAgent, property);
        this.faq = ((DefaultEnvironment) environment).urls.faq;
        // Remaining attempts are mapped from the agent request rather than copied.
        this.remainingAttempts = defaultAgent.getRequest().map(new NfcPendingDialogKt$$ExternalSyntheticLambda0(6));
    }
}
