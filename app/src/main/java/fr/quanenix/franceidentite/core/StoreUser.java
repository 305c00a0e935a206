/*
 * Adapts a DefaultUser to the User interface by forwarding every call to one wrapped instance, and
 * keeps no state of its own. Enrollment date, prover data, clear and save go through the
 * delegate's methods. Info, onShare and the two flags are read straight from its public fields, so
 * callers get the very objects the delegate holds at call time.
 */
package fr.quanenix.franceidentite.core;

import fr.quanenix.franceidentite.core.live.Default;
import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.beam.prover.core.Prover;
import fr.quanenix.franceidentite.features.user.core.User;
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlowImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreUser implements User {
    public final DefaultUser delegate;

    public StoreUser(
            final @NotNull DefaultUser delegate) {
        // Fails fast on null, reporting the name "default", so no later method meets a null
        // delegate.
        Intrinsics.checkNotNullParameter(delegate, "default");
        this.delegate = delegate;
    }

    @Override
    public @NotNull Date getEnrollmentDate() {
        return delegate.getEnrollmentDate();
    }

    @Override
    public @Nullable Prover.Data getInfoProverData() {
        return delegate.getInfoProverData();
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public void saveInfo() {
        delegate.saveInfo();
    }

    @Override
    public @NotNull Live getInfo() {
        return delegate.info;
    }

    @Override
    public @NotNull SharedFlowImpl getOnShare() {
        return delegate.onShare;
    }

    @Override
    public @NotNull Default isEnrolled() {
        return delegate.isEnrolled;
    }

    @Override
    public @NotNull Default isPinActivated() {
        return delegate.isPinActivated;
    }
}
