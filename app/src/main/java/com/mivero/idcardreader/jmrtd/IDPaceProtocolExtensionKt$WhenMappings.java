/*
 * Builds a switch lookup table sized to the value count from
 * CaptureSession$State$EnumUnboxingLocalUtility.values(1), maps slot 0 to case 1 and leaves every
 * other slot at 0.
 */
package com.mivero.idcardreader.jmrtd;

import androidx.camera.camera2.internal.CaptureSession$State$EnumUnboxingLocalUtility;

public abstract class IDPaceProtocolExtensionKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CaptureSession$State$EnumUnboxingLocalUtility.values(1).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
