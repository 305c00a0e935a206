/*
 * Implements Failure by forwarding to a DefaultFailure: getError reads its error field,
 * getOnFailure returns its shared flow, and setError clears the error to null. All state lives in
 * the delegate, so any other holder of the same DefaultFailure sees these changes.
 */
package fr.quanenix.franceidentite.features.failure.core;

import fr.quanenix.franceidentite.features.failure.core.implementation.DefaultFailure;

import kotlin.TuplesKt;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class StoreFailure implements Failure {

    public final DefaultFailure $$delegate_0;

    public StoreFailure(DefaultFailure delegate) {
        TuplesKt.checkNotNullParameter(delegate, "default");
        this.$$delegate_0 = delegate;
    }

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure
    public final Throwable getError() {
        return this.$$delegate_0.error;
    }

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure
    public final SharedFlowImpl getOnFailure() {
        return this.$$delegate_0.onFailure;
    }

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure
    public final void setError() {
        this.$$delegate_0.error = null;
    }
}
