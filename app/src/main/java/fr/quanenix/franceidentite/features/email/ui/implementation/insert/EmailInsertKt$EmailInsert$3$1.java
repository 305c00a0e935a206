/*
 * Wraps a callback as a suspending two-argument function. Each call receives a scanned string,
 * copies it into a fresh instance through create, and passes it straight to onScan. The body never
 * suspends, so it finishes in a single invokeSuspend step.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.insert;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailInsertKt$EmailInsert$3$1 extends SuspendLambda implements Function2 {
    /**
     * Holds the scanned string for this instance until invokeSuspend reads it.
     */
    public Object L$0;
    public final Function1 $onScan;

    public EmailInsertKt$EmailInsert$3$1(Function1 onScan, Continuation continuation) {
        super(2, continuation);
        $onScan = onScan;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance is built for every value, so concurrent calls never share L$0.
        EmailInsertKt$EmailInsert$3$1 lambda = new EmailInsertKt$EmailInsert$3$1($onScan, continuation);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invoke runs the body at once and returns Unit; invokeSuspend's result is ignored because
        // onScan is a plain callback and cannot suspend.
        EmailInsertKt$EmailInsert$3$1 lambda = (EmailInsertKt$EmailInsert$3$1) create((String) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    // Forwards each scanned value to the callback
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the scanned value is used.
        ResultKt.throwOnFailure(result);
        String scanned = (String) L$0;
        $onScan.invoke(scanned);
        return Unit.INSTANCE;
    }
}
