/*
 * Renders the failure screen through four Screen overloads; three of them funnel into the
 * nine-argument one, which fills in defaults and forwards to Trace.FailureScreen. The Label,
 * String and String-with-illustration overloads wrap the message in a composable lambda, pass a
 * defaults mask and remap their own change bits into the slots the full overload reads. Each
 * overload opens a restart group, may skip when its inputs report no change, and registers a block
 * that re-invokes itself with the same arguments when recomposition is needed.
 */
package fr.quanenix.franceidentite.features.failure.ui;

import _COROUTINE._BOUNDARY;

import androidx.compose.animation.AnimatedVisibilityKt$AnimatedVisibility$4;
import androidx.compose.foundation.CanvasKt$Canvas$1;
import androidx.compose.material.CheckboxKt$CheckboxImpl$2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.tracing.Trace;

import fr.quanenix.franceidentite.core.labels.Label;
import fr.quanenix.franceidentite.core.ui.components.Screen$Guide$1;
import fr.quanenix.franceidentite.core.ui.components.Screen$Guide$5;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FailureUI$Companion {

    public static final FailureUI$Companion $$INSTANCE = new FailureUI$Companion();

    /**
     * Each parameter owns a three-bit slot in changed (content 14, secondary 112, illustration
     * 896, flag 7168, actions 57344, message 458752) and one bit in defaults (1, 2, 4, 8, 16, 32);
     * dirty records per slot whether the value was defaulted (6, 48, 384, ...), reported changed
     * (4, 32, 256, ...) or reported equal (2, 16, 128, ...).
     */
    public final void Screen(Function2 content, Function2 secondaryContent, Function2 illustrationContent, boolean flag, Function3 actions, String message, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1767062831);
        int contentDefault = defaults & 1;
        int dirty;
        if (contentDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int secondaryDefault = defaults & 2;
        Function2 secondary = secondaryContent;
        if (secondaryDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(secondaryContent) ? 32 : 16;
        }
        int illustrationDefault = defaults & 4;
        Function2 illustration = illustrationContent;
        if (illustrationDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(illustrationContent) ? 256 : 128;
        }
        int flagDefault = defaults & 8;
        if (flagDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(flag) ? 2048 : 1024;
        }
        int actionsDefault = defaults & 16;
        Function3 currentActions = actions;
        if (actionsDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(actions) ? 16384 : 8192;
        }
        int messageDefault = defaults & 32;
        String currentMessage = message;
        if (messageDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(message) ? 131072 : 65536;
        }
        Function2 currentContent;
        // Skips only when bit 0 is clear and every slot reads as equal: 2 + 16 + 128 + 1024 + 8192
        // + 65536 = 74898 under mask 374491, which checks the low and high bit of each slot; a
        // defaulted slot (6) also passes because its high bit is clear.
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentContent = content;
        } else {
            // resolvedMessage stays null when the message bit of defaults is set, so a defaulted
            // message reaches FailureScreen as null.
            String resolvedMessage = null;
            if (contentDefault != 0) {
                currentContent = null;
            } else {
                currentContent = content;
            }
            if (secondaryDefault != 0) {
                secondary = null;
            }
            if (illustrationDefault != 0) {
                // A defaulted illustration becomes the shared
                // ComposableSingletons$FailureUIKt.lambda_1 rather than null, and a defaulted flag
                // becomes true; the other defaulted arguments become null.
                illustration = ComposableSingletons$FailureUIKt.lambda_1;
            }
            if (flagDefault != 0) {
                flag = true;
            }
            if (actionsDefault != 0) {
                currentActions = null;
            }
            if (messageDefault == 0) {
                resolvedMessage = currentMessage;
            }
            // Only bits 1–18, the six parameter slots, are forwarded; bit 0 and anything above are
            // dropped, and defaults is 0 because every default was resolved above.
            Trace.FailureScreen(currentContent, secondary, illustration, flag, currentActions, resolvedMessage, composerImpl, (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (57344 & dirty) | (dirty & 458752), 0);
            currentMessage = resolvedMessage;
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // The restart block captures the resolved arguments with the original changed and
            // defaults, so a re-run reapplies the same default rules.
            recomposeScopeImplEndRestartGroup.block = new AnimatedVisibilityKt$AnimatedVisibility$4(this, currentContent, secondary, illustration, flag, currentActions, currentMessage, changed, defaults);
        }
    }

    public final void Screen(Label message, Composer composer, int i) {
        TuplesKt.checkNotNullParameter(message, "message");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(627127365);
        // defaults 12 sets the illustration and flag bits, so the false passed here becomes true
        // and the illustration becomes lambda_1; 24624 fills the secondary and actions slots with
        // default-like values (48 and 24576), and caller bits 4–6 move to bits 19–21. The message
        // text is read from the Label during composition.
        Screen(_BOUNDARY.composableLambda(composerImpl, 383576632, new Screen$Guide$5(8, message)), null, null, false, null, (String) message.getValue(composerImpl), composerImpl, 24624 | ((i << 15) & 3670016), 12);
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.block = new CanvasKt$Canvas$1(this, message, i, 27);
        }
    }

    /**
     * Takes the change flags first and the message last, unlike the other overloads; the message
     * is both wrapped as content and passed on as the plain message.
     */
    public final void Screen(int i, Composer composer, String message) {
        int i2;
        TuplesKt.checkNotNullParameter(message, "message");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1846542018);
        // Two slots are tracked here: message in bits 1–3 and this in bits 4–6.
        if ((i & 14) == 0) {
            i2 = (composerImpl.changed(message) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(this) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both tracked slots read as equal (2 + 16 = 18 under
        // mask 91).
        if ((i2 & 91) != 18 || !composerImpl.getSkipping()) {
            ComposableLambdaImpl composableLambda = _BOUNDARY.composableLambda(composerImpl, -382167234, new Screen$Guide$1(message, 14));
            int shifted = i2 << 15;
            // Shifting by 15 moves the message slot from bits 1–3 to bits 16–18, the full
            // overload's message slot, and this from bits 4–6 to 19–21; defaults 12 again forces
            // flag true and the lambda_1 illustration.
            Screen(composableLambda, null, null, false, null, message, composerImpl, (458752 & shifted) | 24624 | (shifted & 3670016), 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.block = new CanvasKt$Canvas$1(this, message, i, 28);
        }
    }

    public final void Screen(String str, Function2 function2, boolean z, Composer composer, int i) {
        int i2;
        TuplesKt.checkNotNullParameter(str, "message");
        TuplesKt.checkNotNullParameter(function2, "illustrationContent");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(190392422);
        if ((i & 14) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.changedInstance(function2) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerImpl.changed(this) ? 2048 : 1024;
        }
        // Four slots are tracked (str, function2, z, this); skipping needs bit 0 clear and all
        // four equal: 2 + 16 + 128 + 1024 = 1170 under mask 5851.
        if ((i2 & 5851) != 1170 || !composerImpl.getSkipping()) {
            ComposableLambdaImpl composableLambda = _BOUNDARY.composableLambda(composerImpl, -169329050, new Screen$Guide$1(str, 15));
            // defaults 18 sets only the secondary and actions bits, so those become null while
            // illustration and z pass through; each shift moves a caller slot to the matching
            // full-overload slot: function2 from bits 4–6 to 7–9, z from 7–9 to 10–12, str from
            // 1–3 to 16–18, this from 10–12 to 19–21.
            Screen(composableLambda, null, function2, z, null, str, composerImpl, ((i2 << 3) & 7168) | ((i2 << 3) & 896) | ((i2 << 15) & 458752) | ((i2 << 9) & 3670016), 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.block = new CheckboxKt$CheckboxImpl$2(this, str, function2, z, i);
        }
    }
}
