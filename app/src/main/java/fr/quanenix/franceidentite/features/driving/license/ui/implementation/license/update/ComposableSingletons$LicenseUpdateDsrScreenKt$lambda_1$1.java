/*
 * Packs the content lambdas for the DSR and RIR license update screens into one class, and the
 * variant field picks the branch. Each call receives a Compose composer and change flags. It
 * either skips its group or renders Compiled.Empty_Iv8Zu3U. INSTANCE and INSTANCE_RIR are the
 * instances that the two ComposableSingletons holders wrap.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update;

import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.core.ui.components.Link;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$LicenseUpdateDsrScreenKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$LicenseUpdateDsrScreenKt$lambda_1$1 INSTANCE = new ComposableSingletons$LicenseUpdateDsrScreenKt$lambda_1$1(0);
    public static final ComposableSingletons$LicenseUpdateDsrScreenKt$lambda_1$1 INSTANCE_RIR = new ComposableSingletons$LicenseUpdateDsrScreenKt$lambda_1$1(1);

    // Selects which screen's lambda this instance stands for (0: DSR, 1: RIR)
    public final int variant;

    public ComposableSingletons$LicenseUpdateDsrScreenKt$lambda_1$1(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // When the low two flag bits equal 2 and the composer allows skipping, the
                    // earlier output stands and the group is skipped instead of redrawn.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Compiled.Empty_Iv8Zu3U(0L, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Every variant other than 0, including 1 for RIR, lands here and renders the same
            // content as the DSR case.
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Compiled.Empty_Iv8Zu3U(0L, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
