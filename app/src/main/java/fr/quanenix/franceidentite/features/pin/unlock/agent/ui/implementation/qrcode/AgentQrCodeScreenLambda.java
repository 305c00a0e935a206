/*
 * A two-argument composable lambda that draws one of two agent screens with the stored text and
 * two actions. The selector set in the constructor picks AgentQrCodeScreen or
 * AgentValidatedScreen.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;

import fr.quanenix.franceidentite.features.main.ui.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okio.Okio;

// $r8$classId 0 recomposes the QR code screen, any other value the validated screen
public final class AgentQrCodeScreenLambda implements Function2 {
    public final int $r8$classId;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public AgentQrCodeScreenLambda(String str, Function0 function0, Function0 function02, int i, int i2) {
        this.$r8$classId = i2;
        this.text = str;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        // The second argument is the changed-flags Integer; getClass makes a null value throw, and
        // the value is otherwise unused.
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0: {
                // Both branches compute their flags from the constant 1 and not from the incoming
                // argument.
                int updateChangedFlags = Compiled.updateChangedFlags(1);
                Function0 function0 = this.firstAction;
                Function0 function02 = this.secondAction;
                Okio.AgentQrCodeScreen(this.text, function0, function02, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any selector other than 0 lands here, not just 1.
            default: {
                int updateChangedFlags2 = Compiled.updateChangedFlags(1);
                ExceptionsKt.AgentValidatedScreen(this.text, this.firstAction, this.secondAction, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
