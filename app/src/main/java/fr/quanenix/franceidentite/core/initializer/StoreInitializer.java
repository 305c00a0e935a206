/*
 * Wraps a DefaultInitializer behind the Initializer interface. Initialize and register pass
 * straight through, and status is read from the delegate's public field, so it reflects whatever
 * the delegate last set.
 */
package fr.quanenix.franceidentite.core.initializer;

import fr.quanenix.franceidentite.core.initializer.implementation.DefaultInitializer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreInitializer implements Initializer {
    public final DefaultInitializer delegate;

    public StoreInitializer(
            final @NotNull DefaultInitializer delegate) {
        Intrinsics.checkNotNullParameter(delegate, "default");
        this.delegate = delegate;
    }

    @Override
    public @Nullable Object initialize(
            final @NotNull Continuation continuation) {
        // Suspending call in continuation form: the returned Object is either the delegate's
        // result or its suspension marker, handed back unchanged.
        return delegate.initialize(continuation);
    }

    @Override
    public @NotNull Initializer.Status getStatus() {
        return delegate.status;
    }

    @Override
    public void register(int n,
            final @NotNull Function1 function) {
        delegate.register(n, function);
    }
}
