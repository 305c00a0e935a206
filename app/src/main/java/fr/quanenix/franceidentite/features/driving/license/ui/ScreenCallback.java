/*
 * Turns a one-argument callback into a no-argument one. invoke passes the stored Function1 a fixed
 * value chosen by $r8$classId, then returns Unit.INSTANCE. The id and the callback are set once in
 * the constructor and are final, so each instance always sends the same value.
 */
package fr.quanenix.franceidentite.features.driving.license.ui;

import fr.quanenix.franceidentite.core.error.Error;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Mode;
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.Mode;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenCallback implements Function0 {
    // Selects which value is passed to the callback
    public final int $r8$classId;
    /**
     * The callback that receives the chosen value, called once per invoke.
     */
    public final Function1 f$0;

    public ScreenCallback(int classId, Function1 callback) {
        this.$r8$classId = classId;
        this.f$0 = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id without its own case falls to default and passes Boolean.TRUE, the same as ids 6
        // and 10. This includes negative ids and ids above 13.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.invoke(DrivingLicense$Mode.DETAIL);
                return Unit.INSTANCE;
            case 1:
                Function1 callback = this.f$0;
                // Only this branch guards the call. A CancellationException is dropped, and any
                // other Throwable goes to Error.trigger. In every other branch, an exception from
                // the callback reaches the caller of invoke.
                try {
                    callback.invoke("");
                    return Unit.INSTANCE;
                } catch (CancellationException ignored) {
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    // Error here is the imported fr.quanenix.franceidentite.core.error.Error, not
                    // java.lang.Error.
                    Error.trigger(throwable);
                    return Unit.INSTANCE;
                }
            case 2:
                // The float is boxed with Float.valueOf because Function1.invoke takes an Object.
                this.f$0.invoke(Float.valueOf(180.0f));
                return Unit.INSTANCE;
            case 3:
                // Ids 3, 4, 5, 12 and 13 all pass null, so a callback built with any of them must
                // accept null.
                this.f$0.invoke(null);
                return Unit.INSTANCE;
            case 4:
                this.f$0.invoke(null);
                return Unit.INSTANCE;
            case 5:
                this.f$0.invoke(null);
                return Unit.INSTANCE;
            case 6:
                this.f$0.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.f$0.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Ids 8 and 9 pass the neph.paper Mode values Before and After, a different type
                // from the DrivingLicense$Mode that id 0 passes.
                this.f$0.invoke(Mode.Before);
                return Unit.INSTANCE;
            case 9:
                this.f$0.invoke(Mode.After);
                return Unit.INSTANCE;
            case 10:
                this.f$0.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.f$0.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.f$0.invoke(null);
                return Unit.INSTANCE;
            case 13:
                this.f$0.invoke(null);
                return Unit.INSTANCE;
            default:
                this.f$0.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
