/*
 * Builds the register screen body for a Router$ScreenBuilder receiver. It provides lambda_1
 * through the SuccessContent composition local and composes a remembered lambda, created from the
 * builder, inside that scope.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.register;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;

import fr.quanenix.franceidentite.core.ui.router.Router$ScreenBuilder;
import fr.quanenix.franceidentite.features.main.ui.implementation.ComposableSingletons$WalletExtensionKt$lambda_1$1$1;
import fr.quanenix.franceidentite.features.nfc.ui.DialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$RegisterScreenKt$lambda_2$1 implements Function3 {
    public static final ComposableSingletons$RegisterScreenKt$lambda_2$1 INSTANCE = new ComposableSingletons$RegisterScreenKt$lambda_2$1();

    // Screen content, with lambda_1 provided as the success content
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Router$ScreenBuilder builder = (Router$ScreenBuilder) receiver;
        ComposerImpl impl = (ComposerImpl) composer;
        int flags = ((Number) changed).intValue();
        // When the bits in 6 are unset, the receiver's state is computed: bit 8 chooses
        // changedInstance over changed, giving 4 if the builder changed and 2 otherwise. Skipping
        // needs the masked flags to equal 18. For example, with flags 0 and an unchanged builder,
        // 2 & 0x13 is 2, so the body composes.
        if ((((flags & 6) == 0
                ? flags | (((flags & 8) == 0 ? impl.changed(builder) : impl.changedInstance(builder)) ? 4 : 2)
                : flags) & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The content lambda is remembered under key 118659585, so the same instance is kept
            // across recompositions of this call.
            AnchoredGroupPath.CompositionLocalProvider(((ProvidableCompositionLocal) DialogKt.SuccessContent$delegate.getValue())
                    .defaultProvidedValue$runtime_release(ComposableSingletons$RegisterScreenKt.lambda_1),
                    ThreadMap_jvmKt.rememberComposableLambda(118659585,
                    new ComposableSingletons$WalletExtensionKt$lambda_1$1$1(builder, 4), impl), impl, 56);
        }
        return Unit.INSTANCE;
    }
}
