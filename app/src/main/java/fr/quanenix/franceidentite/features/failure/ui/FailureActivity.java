/*
 * Hosts the failure screen as an activity: Content opens a restart group and hands the
 * FailureUI$Companion singleton plus a composable lambda over this activity to
 * Utf8.ActivityContent. The failure and screens fields are assigned from outside, and failure must
 * be set before the activity is destroyed, because onDestroy clears the stored error through it.
 * Finishing also removes the activity's task.
 */
package fr.quanenix.franceidentite.features.failure.ui;

import _COROUTINE._BOUNDARY;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import fr.quanenix.franceidentite.features.failure.ui.Updater$init$1;
import androidx.compose.ui.window.PopupLayout$Content$4;
import androidx.paging.PagingDataDiffer$1;

import fr.quanenix.franceidentite.activities.Hilt_MainActivity;
import fr.quanenix.franceidentite.features.failure.core.Failure;

import java.util.Set;

import kotlin.SynchronizedLazyImpl;
import kotlin.TuplesKt;

import okio.Utf8;

public final class FailureActivity extends Hilt_MainActivity {

    public Failure failure;

    public Set screens;

    public final SynchronizedLazyImpl screen$delegate;

    public FailureActivity() {
        super(3);
        // The lazy initializer, which receives this, runs only on first access and at most once,
        // under SynchronizedLazyImpl's lock.
        this.screen$delegate = new SynchronizedLazyImpl(new PagingDataDiffer$1(27, this));
    }

    @Override // fr.quanenix.franceidentite.activities.Hilt_MainActivity
    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(511061454);
        FailureUI$Companion failureUI$Companion = FailureUI$Companion.$$INSTANCE;
        Utf8.ActivityContent(failureUI$Companion, _BOUNDARY.composableLambda(composerImpl, -81540945, new Updater$init$1(21, this)), composerImpl, 54);
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.block = new PopupLayout$Content$4(this, i, 24);
        }
    }

    @Override // android.app.Activity
    public final void finish() {
        // finishAndRemoveTask also drops the task from the recent-tasks list, so the failure
        // screen does not linger there.
        finishAndRemoveTask();
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        Failure failure = this.failure;
        if (failure == null) {
            TuplesKt.throwUninitializedPropertyAccessException("failure");
            throw null;
        }
        // setError runs before super.onDestroy; for a StoreFailure this nulls the delegate's
        // error.
        failure.setError();
        super.onDestroy();
    }
}
