/*
 * Draws a filled check icon at the XL size with a small end padding, as a shared composable body
 * with no state of its own.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.insert;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;

import fr.quanenix.franceidentite.core.ui.theme.Sizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$EmailInsertKt$lambda_1$1 implements Function3 {
    /**
     * One shared instance serves every call because the class holds no per-call data.
     */
    public static final ComposableSingletons$EmailInsertKt$lambda_1$1 INSTANCE = new ComposableSingletons$EmailInsertKt$lambda_1$1();

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // The composer argument arrives untyped and is cast so the icon call can emit into it.
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Check icon sized XL with a small end padding
        Modifier modifier = OffsetKt.padding_qDBjuR0$default(SizeKt.size_3ABfNKs(Modifier$Companion.$$INSTANCE,
                Sizes.XL), 0.0F, 0.0F, Sizes.XXS, 0.0F, 11);
        // Draws the filled check vector from the material icon set with the size and padding
        // modifier built above.
        Compiled.Icon_ww6aTOc(CheckKt.getCheck(Icons.Filled.INSTANCE), null, modifier, 0L, composer, 48, 8);
        return Unit.INSTANCE;
    }
}
