package fr.quanenix.franceidentite.features.scan.ui.implementation.camera

import fr.quanenix.franceidentite.features.scan.core.Scan

/**
 * Maps scan message statuses to their branch in the camera component.
 */
public abstract class CameraComponentWhenMappings {
    companion object {
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        init {
            // Entries stay 0 for statuses without a branch.
            val mapping = IntArray(Scan.Message.Status.values().size)
            try {
                // Fails with NoSuchFieldError when the constant is missing.
                Scan.Message.Status.Error
                // Branch 1 is bound to ordinal 1.
                mapping[1] = 1
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = mapping
        }
    }
}
