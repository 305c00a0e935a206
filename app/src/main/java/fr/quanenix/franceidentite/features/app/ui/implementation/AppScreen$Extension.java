/*
 * Router extension that carries the onFinish push action. PreActivationAppRouterExtension
 * registers its default provider under this class.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Router;

public final class AppScreen$Extension implements Router.Extension {
    public final AppScreenPushAction onFinish;

    public AppScreen$Extension(AppScreenPushAction onFinish) {
        this.onFinish = onFinish;
    }
}
