/*
 * Composable body for the card image slot of the network failure screen; Compose calls invoke with
 * the composer and a changed-flags number, and the body either skips or draws the image.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import fr.quanenix.franceidentite.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the card image across the full width.
 */
public final class ComposableSingletons$NetworkFailureScreenKt$lambda_1$1 implements Function2 {

    public static final ComposableSingletons$NetworkFailureScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$NetworkFailureScreenKt$lambda_1$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // If the flags say nothing changed and the composer may skip, the old output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            // Example: flags 2 give 2 & 3 == 2, so when skipping is on the group is skipped; flags
            // 0 or 1 fall through to drawing.
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The null content description leaves the image without text for accessibility, and
            // FillWidth scales it to fill the width.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.cnie, composerImpl, 0), null, modifier, null, ContentScale.Companion.getFillWidth(), 0.0f, null, composerImpl, 25008, 104);
        }
        return Unit.INSTANCE;
    }
}
