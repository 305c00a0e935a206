/*
 * Collects what the agent cancel notification needs: the agent's cancel link, the FAQ address and
 * a live count of remaining attempts. The count is derived from the agent's current request.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.notification;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment;
import fr.quanenix.franceidentite.core.environment.Environment;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.core.live.ExtensionsKt;
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent;
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent;

public final class AgentCancelBottomNotificationViewModel extends ViewModel {
    public final String cancelLink;
    public final String faq;
    public final Live remainingAttempts;

    public AgentCancelBottomNotificationViewModel(Agent agent, Environment environment) {
        // Both casts require the concrete DefaultAgent and DefaultEnvironment, and any other
        // implementation fails with ClassCastException at construction.
        DefaultAgent defaultAgent = (DefaultAgent) agent;
        this.cancelLink = defaultAgent.getCancelLink();
        this.faq = ((DefaultEnvironment) environment).getUrls().getFaq();
        // The mapping gives null when there is no request or the request has no code, and
        // otherwise the code's remaining attempts. For example, a code reporting 2 yields 2.
        this.remainingAttempts = ExtensionsKt.map(defaultAgent.getRequest(),
                request -> request == null || request.getCode() == null ? null : request.getCode().getRemainingAttempts());
    }
}
