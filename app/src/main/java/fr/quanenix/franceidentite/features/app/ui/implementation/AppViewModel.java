/*
 * Decides which top-level route the app shows. getDestination first picks an app-link route, or
 * failing that a pre-activation route. A current error, or else a compatibility restriction, then
 * overrides that choice. Only when no route has been picked does it fall back to Main or
 * Enrollment, based on enrollment state. Each call reads the collaborators afresh, so the result
 * reflects their state at call time.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.core.ui.router.Route;
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider;
import fr.quanenix.franceidentite.features.applink.core.AppLink;
import fr.quanenix.franceidentite.features.applink.core.implementation.DefaultAppLink;
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility;
import fr.quanenix.franceidentite.features.compatibility.core.implementation.DefaultCompatibility;
import fr.quanenix.franceidentite.features.lock.core.Lock;
import fr.quanenix.franceidentite.features.lock.core.implementation.DefaultLock;
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent;
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent;
import fr.quanenix.franceidentite.features.preactivation.core.implementation.DefaultPreActivation;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class AppViewModel extends ViewModel {
    public final ActivityProvider activityProvider;
    public final AppLink appLink;
    public final Compatibility compatibility;
    /**
     * Holds the Live returned by lock.isEnabled() at construction. The Lock itself is not kept.
     */
    public final Live isLocked;
    /**
     * Every element must be a PreActivationAppSpecificRouteProvider, because getDestination casts
     * each one to that type.
     */
    public final ArrayList specificProviders;
    public final User user;

    public AppViewModel(Lock lock, User user, Compatibility compatibility, ActivityProvider activityProvider, AppLink appLink, ArrayList specificProviders) {
        this.user = user;
        this.compatibility = compatibility;
        this.activityProvider = activityProvider;
        this.appLink = appLink;
        this.specificProviders = specificProviders;
        this.isLocked = lock.isEnabled();
    }

    public final Route getDestination() {
        // The casts here and below expect the Default implementations of AppLink, Compatibility,
        // User, PreActivation and Agent.
        DefaultAppLink defaultAppLink = (DefaultAppLink) this.appLink;
        Route route = null;
        AppLink.Link findProvider = defaultAppLink.findProvider();
        // An app-link route needs a found link that differs from the current one. With no current
        // link the comparison is against null, so any found link counts as new.
        if (findProvider != null) {
            AppLink.Link link = defaultAppLink.current;
            if (!findProvider.link.equals(link != null ? link.link : null)) {
                route = AppRoutes.AppLink.INSTANCE;
            }
        }
        // Pre-activation is considered only when no app-link route was picked.
        if (route == null) {
            // A pending agent code request leads to the pre-activation flow
            for (AppSpecificRouteProvider provider : (ArrayList<AppSpecificRouteProvider>) this.specificProviders) {
                DefaultPreActivation preActivation = (DefaultPreActivation) ((PreActivationAppSpecificRouteProvider) provider).preActivation;
                Agent.Request request = (Agent.Request) ((DefaultAgent) preActivation.getAgent()).getRequest().getValue();
                Agent.Request.Code code;
                Agent.Request.Code.Status status;
                // A missing request or code leaves status null, which is not in the list below, so
                // that provider does not match.
                if (request != null && (code = request.getCode()) != null) {
                    status = code.getStatus();
                } else {
                    status = null;
                }
                if (CollectionsKt.contains(CollectionsKt.listOf(new Agent.Request.Code.Status[]{Agent.Request.Code.Status.CREATED,
                        Agent.Request.Code.Status.IN_PROCESS, Agent.Request.Code.Status.VALIDATED}), status)) {
                    route = PreActivationAppRoutes.PreActivation.INSTANCE;
                    // The first matching provider wins, and later providers are not checked.
                    break;
                }
            }
        }
        // A current error overrides any earlier choice. For example, a new app link together with
        // an error still yields Failure.
        if (fr.quanenix.franceidentite.core.error.Error.INSTANCE.getCurrent() != null) {
            route = AppRoutes.Failure.INSTANCE;
        } else {
            Compatibility compatibility = this.compatibility;
            // A blocked or limited state replaces an app-link or pre-activation route.
            if (((DefaultCompatibility) compatibility).isBlocked() || ((DefaultCompatibility) compatibility).isLimited()) {
                route = AppRoutes.Compatibility.INSTANCE;
            } else {
                User user = this.user;
                // Enrollment is read only when no earlier rule chose a route. The Live value must
                // be a non-null Boolean for the unboxing to succeed.
                if (route == null) {
                    if (((Boolean) ((DefaultUser) user).isEnrolled().getValue()).booleanValue()) {
                        route = AppRoutes.Main.INSTANCE;
                    } else {
                        route = AppRoutes.Enrollment.INSTANCE;
                    }
                }
            }
        }
        return route;
    }
}
