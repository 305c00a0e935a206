package fr.quanenix.franceidentite.features.scan.ui.implementation.camera

import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.PermissionController

/**
 * Maps permission states to their branch in the camera insert.
 */
public abstract class CameraInsertWhenMappings {
    companion object {
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        init {
            // Sized by the number of enum constants and indexed by ordinal; every entry left at 0
            // means no branch.
            val mapping = IntArray(PermissionController.State.values().size)
            try {
                // Fails with NoSuchFieldError when the constant is missing.
                PermissionController.State.Granted
                // Branch 1 is bound to ordinal 1.
                mapping[1] = 1
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = mapping
        }
    }
}
