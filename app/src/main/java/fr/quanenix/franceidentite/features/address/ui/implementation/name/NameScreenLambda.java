/*
 * Forwards the current value of a Compose MutableState to a one-argument callback when invoked.
 * $r8$classId chooses how the value is cast and whether it is cleaned first. The state is read on
 * each call, so the callback receives the latest value rather than the one held at construction.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.name;

import androidx.compose.runtime.MutableState;

import fr.quanenix.franceidentite.core.utils.string.StringExtensionsKt;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Document;
import fr.quanenix.franceidentite.features.driving.license.core.Dsr$Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NameScreenLambda implements Function0 {
    public final int $r8$classId;
    public final Function1 callback;
    public final MutableState state;

    public /* synthetic */ NameScreenLambda(Function1 function1, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        Function1 function1 = this.callback;
        switch (this.$r8$classId) {
            case 0:
                Boolean bool = (Boolean) mutableState.getValue();
                function1.invoke(bool);
                return Unit.INSTANCE;
            case 1:
                String str = (String) mutableState.getValue();
                function1.invoke(str);
                return Unit.INSTANCE;
            // Case 2 runs sanitize and then cleanSpaces on the string, so the callback never sees
            // the raw state text, only the result of both steps in that order.
            case 2:
                String sanitize = StringExtensionsKt.sanitize((String) mutableState.getValue());
                function1.invoke(StringExtensionsKt.cleanSpaces(sanitize));
                return Unit.INSTANCE;
            case 3:
                DrivingLicense$Document document = (DrivingLicense$Document) mutableState.getValue();
                function1.invoke(document);
                return Unit.INSTANCE;
            case 4:
                DrivingLicense$Document document2 = (DrivingLicense$Document) mutableState.getValue();
                function1.invoke(document2);
                return Unit.INSTANCE;
            // Any id other than 0 to 4 treats the value as a Dsr$Document; a state holding another
            // type throws a ClassCastException.
            default:
                Dsr$Document dsrDocument = (Dsr$Document) mutableState.getValue();
                function1.invoke(dsrDocument);
                return Unit.INSTANCE;
        }
    }
}
