/*
 * Draws the confirmed e-mail image tinted with the strong success color. It honours the composer's
 * skip protocol, so it redraws only when its inputs may have changed. It keeps no state between
 * calls, so one shared instance is enough.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.insert;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.BlendModeColorFilterHelper;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavOptionsBuilderKt;

import fr.quanenix.franceidentite.R;
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem;
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem$Colors$Info;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okio.ByteString$Companion;

public final class ComposableSingletons$EmailInsertKt$lambda_2$1 implements Function2 {
    /**
     * Single shared instance, since the lambda captures nothing.
     */
    public static final ComposableSingletons$EmailInsertKt$lambda_2$1 INSTANCE = new ComposableSingletons$EmailInsertKt$lambda_2$1();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // When the low two bits of changed equal 2, the inputs are unchanged; if the composer also
        // reports skipping, skipToGroupEnd keeps the earlier output instead of emitting again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Loads the confirmed e-mail drawable as a painter inside the current composition.
            Painter painter = NavOptionsBuilderKt.painterResource(R.drawable.ic_email_confirmed, composer, 0);
            ByteString$Companion designSystem = DesignSystem.Companion;
            // Takes the strong shade of the success color group from the colors of the current
            // composition.
            long strong = ((DesignSystem$Colors$Info) ByteString$Companion.getColors(composer).success).strong;
            // Confirmed e-mail image tinted with the success color
            ImageKt.Image(painter, null, null, null, null, 0.0F,
                    new BlendModeColorFilter(strong, 5,
                    BlendModeColorFilterHelper.INSTANCE.BlendModeColorFilter_xETnrds(strong, 5)), composer, 48, 60);
        }
        // Both branches return Unit, whether the body was skipped or drawn.
        return Unit.INSTANCE;
    }
}
