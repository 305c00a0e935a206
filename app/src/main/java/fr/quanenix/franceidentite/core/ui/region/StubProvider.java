/*
 * Provides a Region whose type is Stub.class and whose content is a fixed composable lambda. It
 * builds one Region$Companion$DefaultProvider in the constructor and forwards every
 * Region$Provider call to it. Because INSTANCE is shared, all callers see the same delegate and
 * the same lambda.
 */
package fr.quanenix.franceidentite.core.ui.region;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import fr.quanenix.franceidentite.core.ui.components.TopBarKt$TopBar$5;

import kotlin.jvm.functions.Function3;

public final class StubProvider implements Region$Provider {
    public static final StubProvider INSTANCE = new StubProvider();
    public final Region$Companion$DefaultProvider delegate;

    public StubProvider() {
        // The lambda gets a fixed key and tracking turned on, and it wraps
        // ComposableSingletons$RegionKt.lambda_1, so the stub's drawn content comes from there.
        ComposableLambdaImpl content = new ComposableLambdaImpl(1903754258, new TopBarKt$TopBar$5(ComposableSingletons$RegionKt.lambda_1, 1), true);
        this.delegate = new Region$Companion$DefaultProvider(Stub.class, content);
    }

    @Override
    public final void isEnabled(Composer $composer) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The replaceable group opened here must be closed by end(false) after the delegate call.
        // Keep the two calls paired if code is added between them.
        composerImpl.startReplaceableGroup(116796999);
        this.delegate.isEnabled(composerImpl);
        composerImpl.end(false);
    }

    @Override
    public final Function3 getComposable() {
        return this.delegate.composable;
    }

    @Override
    public final Class getType() {
        return this.delegate.type;
    }
}
