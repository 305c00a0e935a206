/*
 * Shows the failure screen for an Agent$NetworkCodeException, which check selects by exception
 * type. Content reads the Context and the Failure$CloseAction from composition locals and
 * remembers a bottom notification controller. It also remembers a close callback built from that
 * action and that context. The same controller goes both into the screen body lambda and into
 * AgentCancelBottomNotification, so these two parts share one controller instance.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure;

import android.content.Context;

import androidx.camera.core.AspectRatio;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavOptionsBuilderKt;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController;
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanScreenKt$CanScreen$8;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.core.Failure$CloseAction;
import fr.quanenix.franceidentite.features.failure.core.Failure$CloseAction$Companion;
import fr.quanenix.franceidentite.features.failure.core.Failure$Screen;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureScreenKt$FailureScreen$3$$ExternalSyntheticLambda0;
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent$NetworkCodeException;

import kotlin.jvm.functions.Function0;

import okio.AsyncTimeout$Companion;

public final class AgentNetworkCodeFailureScreen implements Failure$Screen {
    @Override
    public final void Content(ComposerImpl composer) {
        composer.startReplaceGroup(1911080662);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Failure$CloseAction.Companion.getClass();
        Failure$CloseAction closeAction = (Failure$CloseAction) composer.consume(Failure$CloseAction$Companion.Local);
        BottomNotificationController rememberBottomNotificationController = NavOptionsBuilderKt.rememberBottomNotificationController(composer);
        composer.startReplaceGroup(-1703392749);
        // The callback is rebuilt on first composition, when the slot still holds
        // Composer$Companion.Empty, or when the close action or the context is a different
        // instance. In all other cases the stored Function0 is reused across recompositions.
        boolean changedInstance = composer.changedInstance(closeAction) | composer.changedInstance(context);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer$Companion.Empty) {
            rememberedValue = new FailureScreenKt$FailureScreen$3$$ExternalSyntheticLambda0(closeAction, context);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        // This closes only the group opened for the remembered callback; the group opened at the
        // start of Content closes after AgentCancelBottomNotification.
        composer.end(false);
        DynamicProvidableCompositionLocal local = Failure.Local;
        // The controller handed to this lambda, together with the value 7, is the instance passed
        // to AgentCancelBottomNotification on the next line.
        AspectRatio.Screen(null, Labels.Companion.PreActivationErrorQrcodeDescription, null, null, null, null, false, ThreadMap_jvmKt.rememberComposableLambda(-1953614650, new CanScreenKt$CanScreen$8(rememberBottomNotificationController, 7), composer), composer, 100663302, 125);
        // The notification receives the remembered close callback, so its identity stays stable
        // while the close action and context are unchanged.
        AsyncTimeout$Companion.AgentCancelBottomNotification(rememberBottomNotificationController, function0, composer, 8, 0);
        composer.end(false);
    }

    @Override
    public final boolean check(Throwable th) {
        // This uses instanceof, so subclasses match too and null gives false.
        return th instanceof Agent$NetworkCodeException;
    }
}
