/*
 * Holds one immutable FT.Legacy.Item, a numeric type plus a byte value, and serializes, sizes,
 * compares and hashes it. Instances come from the builder's buildPartial or, for the shared
 * DEFAULT_INSTANCE, from the no-argument constructor. The serialized size and hash code are cached
 * on first computation in memoizedSize and memoizedHashCode, which relies on the fields not
 * changing once the message is built. toBuilder and newBuilderForType lead back to a builder for
 * edits.
 */
package fr.quanenix.francetitre.proto;

import com.google.protobuf.ByteString$LeafByteString;
import com.google.protobuf.CodedOutputStream$ArrayEncoder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3$1;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet$Parser;

/**
 * Protobuf type {@code FT.Legacy.Item}
 */
public final class AppDataModel$FT$Legacy$Item extends GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:FT.Legacy.Item)
    MessageOrBuilder {
  public AppDataModel$FT$Legacy$Item(GeneratedMessageV3$Builder builder) {
    super(builder);
  }
  public AppDataModel$FT$Legacy$Item() {
    // Sets the proto3 defaults; DEFAULT_INSTANCE is built this way.
    memoizedIsInitialized = -1;
    type_ = 0;
    value_ = ByteString$LeafByteString.EMPTY;
  }

  @Override
  public final GeneratedMessageV3$FieldAccessorTable
      internalGetFieldAccessorTable() {
    GeneratedMessageV3$FieldAccessorTable table = AppDataModel.internal_static_FT_Legacy_Item_fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
        AppDataModel$FT$Legacy$Item.class, AppDataModel$FT$Legacy$Item$Builder.class);
    return table;
  }

  /**
   * Item type, as its numeric wire value.
   */
  public int type_;

  /**
   * Item value.
   */
  public ByteString$LeafByteString value_;

  /**
   * Caches the isInitialized result: -1 means not yet checked, 1 means initialized, 0 means not
   * initialized.
   */
  public byte memoizedIsInitialized;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields the check always succeeds, so the first call records 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream$ArrayEncoder output) {
    // Default values are skipped: a type equal to IT_DG1's number, 0, and an empty value are not
    // written, matching proto3 implicit presence.
    if (type_ != AppDataModel$FT$Legacy$ItemType.IT_DG1.getNumber()) {
      output.writeInt32(1, type_);
    }
    if (!value_.isEmpty()) {
      output.writeBytes(2, value_);
    }
    // Unknown fields kept from parsing are written back after the known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // -1 means not yet computed. Example: type_ = 2 and a 3-byte value give 2 bytes for field 1
    // (tag, varint) plus 5 for field 2 (tag, length, data), 7 before unknown fields.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (type_ != AppDataModel$FT$Legacy$ItemType.IT_DG1.getNumber()) {
      size += CodedOutputStream$ArrayEncoder
        .computeEnumSize(1, type_);
    }
    if (!value_.isEmpty()) {
      size += CodedOutputStream$ArrayEncoder
        .computeBytesSize(2, value_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof AppDataModel$FT$Legacy$Item)) {
      // A non-Item object is handed to the superclass comparison rather than rejected here.
      return super.equals(obj);
    }
    AppDataModel$FT$Legacy$Item other = (AppDataModel$FT$Legacy$Item) obj;

    if (type_ != other.type_) return false;
    if (!value_
        .equals(other.value_)) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 0 means not yet computed, so a hash that works out to exactly 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor separates message types whose fields hold equal values; each
    // field's number is mixed in before its value.
    hash = (19 * hash) + AppDataModel.internal_static_FT_Legacy_Item_descriptor.hashCode();
    hash = (37 * hash) + 1; // field number of type
    hash = (53 * hash) + type_;
    hash = (37 * hash) + 2; // field number of value
    hash = (53 * hash) + value_.hashCode$com$google$protobuf$ByteString();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final Message$Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }
  @Override
  public final AppDataModel$FT$Legacy$Item$Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a fresh builder; otherwise mergeFrom
    // copies the non-default fields and the unknown fields.
    if (this == DEFAULT_INSTANCE) {
      return new AppDataModel$FT$Legacy$Item$Builder();
    }
    AppDataModel$FT$Legacy$Item$Builder builder = new AppDataModel$FT$Legacy$Item$Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final Message$Builder newBuilderForType(
      GeneratedMessageV3$1 parent) {
    AppDataModel$FT$Legacy$Item$Builder builder = new AppDataModel$FT$Legacy$Item$Builder(parent);
    // The builder constructor that takes a parent leaves the fields unset, so the defaults are
    // assigned here.
    builder.type_ = 0;
    builder.value_ = ByteString$LeafByteString.EMPTY;
    return builder;
  }

  // @@protoc_insertion_point(class_scope:FT.Legacy.Item)
  public static final AppDataModel$FT$Legacy$Item DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AppDataModel$FT$Legacy$Item();
  }

  public static final UnknownFieldSet$Parser PARSER = new UnknownFieldSet$Parser(7);

  @Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
