package fr.quanenix.tap2check_wrapper.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * Item type numbers 0 to 6 as used on the wire. UNRECOGNIZED stands for any other number and has
 * no number of its own.
 */
public enum T2CDataModelApp$FT$Legacy$ItemType implements Internal$EnumLite {
    IT_DG1(0),
    IT_DG2(1),
    IT_DG11(2),
    IT_DG12(3),
    IT_DG14(4),
    IT_SOD(5),
    IT_CEV(6),
    UNRECOGNIZED(-1);

    public final int value;

    static {
        values();
    }

    T2CDataModelApp$FT$Legacy$ItemType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number always throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
