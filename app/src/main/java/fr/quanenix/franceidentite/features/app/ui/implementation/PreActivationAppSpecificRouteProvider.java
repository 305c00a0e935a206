/*
 * Wraps a PreActivation so that AppViewModel.getDestination can read its agent request and choose
 * the pre-activation route when a code is pending.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation;

import fr.quanenix.franceidentite.features.preactivation.core.PreActivation;

public final class PreActivationAppSpecificRouteProvider implements AppSpecificRouteProvider {
    public final PreActivation preActivation;

    public PreActivationAppSpecificRouteProvider(PreActivation preActivation) {
        this.preActivation = preActivation;
    }
}
