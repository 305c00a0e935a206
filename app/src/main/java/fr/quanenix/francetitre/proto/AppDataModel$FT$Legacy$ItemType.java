package fr.quanenix.francetitre.proto;

import com.google.protobuf.Internal$EnumLite;

/**
 * Protobuf enum {@code FT.Legacy.ItemType}
 */
public enum AppDataModel$FT$Legacy$ItemType
    implements Internal$EnumLite {
  /**
   * <code>IT_DG1 = 0;</code>
   */
  IT_DG1(0),
  /**
   * <code>IT_DG2 = 1;</code>
   */
  IT_DG2(1),
  /**
   * <code>IT_DG11 = 2;</code>
   */
  IT_DG11(2),
  /**
   * <code>IT_DG12 = 3;</code>
   */
  IT_DG12(3),
  /**
   * <code>IT_DG14 = 4;</code>
   */
  IT_DG14(4),
  /**
   * <code>IT_SOD = 5;</code>
   */
  IT_SOD(5),
  /**
   * <code>IT_RIR = 6;</code>
   */
  IT_RIR(6),
  /**
   * Stands for wire numbers outside 0–6; it has no wire number of its own.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    values();
  }

  @Override
  public final int getNumber() {
    // -1 is not a real wire value, so asking for it throws instead of returning it.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public final int value;

  private AppDataModel$FT$Legacy$ItemType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:FT.Legacy.ItemType)
}
