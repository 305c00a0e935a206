package fr.quanenix.franceidentite.features.app.ui.implementation;

import fr.quanenix.franceidentite.core.ui.router.Router$Extension;

/**
 * Router extension that carries the callback run when the app screen finishes.
 */
public final class AppScreen$Extension implements Router$Extension {
    public final AppScreenKt$$ExternalSyntheticLambda0 onFinish;

    public AppScreen$Extension(AppScreenKt$$ExternalSyntheticLambda0 onFinish) {
        this.onFinish = onFinish;
    }
}
