/*
 * Builds a ManagedActivityResultLauncher around a plain ActivityResultLauncher, so code that takes
 * the managed type can be tested with a fake. The holder is given the launcher, so launches reach
 * it.
 */
package fr.quanenix.franceidentite.features.scan.ui.implementation.permission;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.SnapshotStateKt;

/** Wraps a launcher the way rememberLauncherForActivityResult does, without a composition. */
final class Launchers {
    static ManagedActivityResultLauncher<String, Boolean> managed(ActivityResultLauncher<String> launcher) {
        ActivityResultLauncherHolder<String> holder = new ActivityResultLauncherHolder<>();
        holder.setLauncher(launcher);
        // The RequestPermission contract matches the String input and Boolean result, and is kept
        // in snapshot state.
        return new ManagedActivityResultLauncher<>(holder, SnapshotStateKt.mutableStateOf(new ActivityResultContracts.RequestPermission(), SnapshotStateKt.structuralEqualityPolicy()));
    }
}
