/*
 * Router extension provider for AppScreen$Extension. It builds one default provider in its
 * constructor and forwards getBuilder and getType to it.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation;

import fr.quanenix.franceidentite.core.ui.components.ButtonKt$Button$3;
import fr.quanenix.franceidentite.core.ui.router.Router$Extension$Companion$DefaultProvider;
import fr.quanenix.franceidentite.core.ui.router.Router$Extension$Provider;
import fr.quanenix.franceidentite.features.app.ui.ScreenKt$$ExternalSyntheticLambda0;

import kotlin.jvm.functions.Function2;

public final class PreActivationAppRouterExtension implements Router$Extension$Provider {
    public static final PreActivationAppRouterExtension INSTANCE = new PreActivationAppRouterExtension();
    /**
     * Delegate that holds the extension type and builder. Both getters read its fields directly,
     * so each call returns the same objects.
     */
    public final Router$Extension$Companion$DefaultProvider $$delegate_0;

    public PreActivationAppRouterExtension() {
        Router$Extension$Companion$DefaultProvider defaultProvider;
        ScreenKt$$ExternalSyntheticLambda0 builder = new ScreenKt$$ExternalSyntheticLambda0(28);
        // The ScreenKt$$ExternalSyntheticLambda0 builder is wrapped in ButtonKt$Button$3 and
        // paired with the AppScreen$Extension class.
        defaultProvider = new Router$Extension$Companion$DefaultProvider(AppScreen$Extension.class, new ButtonKt$Button$3(7, builder));
        this.$$delegate_0 = defaultProvider;
    }

    @Override
    public final Function2 getBuilder() {
        return this.$$delegate_0.builder;
    }

    @Override
    public final Class getType() {
        return this.$$delegate_0.type;
    }
}
