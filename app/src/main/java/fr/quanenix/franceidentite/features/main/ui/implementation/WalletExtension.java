/*
 * Supplies the router with an extension type and builder for the main screen by delegating both to
 * a default provider built once in the constructor. getBuilder and getType only read the
 * delegate's fields, so the shared instance returns the same pair on every call.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation;

import fr.quanenix.franceidentite.core.ui.components.ButtonKt$Button$3;
import fr.quanenix.franceidentite.core.ui.router.Router$Extension$Companion$DefaultProvider;
import fr.quanenix.franceidentite.core.ui.router.Router$Extension$Provider;

import kotlin.coroutines.CombinedContext$$ExternalSyntheticLambda0;
import kotlin.jvm.functions.Function2;

public final class WalletExtension implements Router$Extension$Provider {
    public static final WalletExtension INSTANCE = new WalletExtension();
    public final Router$Extension$Companion$DefaultProvider delegate;

    public WalletExtension() {
        Class<MainScreen$Extension> cls = MainScreen$Extension.class;
        CombinedContext$$ExternalSyntheticLambda0 combinedContext$$ExternalSyntheticLambda0 = new CombinedContext$$ExternalSyntheticLambda0((byte) 0, 17);
        // Pairs MainScreen$Extension.class as the type with a builder that wraps the lambda
        // created above.
        this.delegate = new Router$Extension$Companion$DefaultProvider(cls, new ButtonKt$Button$3(18, combinedContext$$ExternalSyntheticLambda0));
    }

    @Override // fr.quanenix.franceidentite.core.ui.router.Router$Extension$Provider
    public final Function2 getBuilder() {
        return this.delegate.builder;
    }

    @Override // fr.quanenix.franceidentite.core.ui.router.Router$Extension$Provider
    public final Class getType() {
        return this.delegate.type;
    }
}
