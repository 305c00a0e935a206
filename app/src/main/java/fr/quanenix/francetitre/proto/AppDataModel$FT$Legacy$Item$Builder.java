/*
 * Accumulates the two fields of an FT.Legacy.Item, a numeric type and a byte value, and turns them
 * into immutable item messages. Values arrive in one of three ways: by direct assignment, by
 * merging another item, or by decoding wire bytes in mergeFrom$33. Each of these paths sets a bit
 * in bitField0_ for every field it writes. buildPartial reads those bits to decide which fields to
 * copy, so the bits must stay in step with type_ and value_. build adds only the initialization
 * check, which always passes for this message.
 */
package fr.quanenix.francetitre.proto;

import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.ByteString$LeafByteString;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.Descriptors$FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$BuilderParent;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message$Builder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code FT.Legacy.Item}
 */
public final class AppDataModel$FT$Legacy$Item$Builder extends GeneratedMessageV3$Builder implements
    // @@protoc_insertion_point(builder_implements:FT.Legacy.Item)
    MessageOrBuilder {
  @Override
  public final GeneratedMessageV3$FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to the message and builder classes
    // before reflective calls such as setField use it.
    GeneratedMessageV3$FieldAccessorTable table = AppDataModel.internal_static_FT_Legacy_Item_fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
        AppDataModel$FT$Legacy$Item.class, AppDataModel$FT$Legacy$Item$Builder.class);
    return table;
  }

  public AppDataModel$FT$Legacy$Item$Builder() {
    // No parent builder. Fields start at the proto3 defaults, 0 and the shared empty byte string,
    // with no bits set in bitField0_.
    super(null);
    type_ = 0;
    value_ = ByteString$LeafByteString.EMPTY;
  }

  public AppDataModel$FT$Legacy$Item$Builder(GeneratedMessageV3$BuilderParent parent) {
    // Fields are not assigned here; Item.newBuilderForType(parent) sets type_ and value_ to their
    // defaults right after calling this.
    super(parent);
  }

  @Override
  public final Descriptors$Descriptor getDescriptorForType() {
    return AppDataModel.internal_static_FT_Legacy_Item_descriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return AppDataModel$FT$Legacy$Item.DEFAULT_INSTANCE;
  }

  @Override
  public final AppDataModel$FT$Legacy$Item build() {
    AppDataModel$FT$Legacy$Item result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final AppDataModel$FT$Legacy$Item buildPartial() {
    AppDataModel$FT$Legacy$Item result = new AppDataModel$FT$Legacy$Item(this);
    // The result is reset to defaults first, then only fields whose bit is set are copied.
    // Example: bitField0_ = 0x2 copies value_ and leaves type_ at 0.
    result.type_ = 0;
    result.value_ = ByteString$LeafByteString.EMPTY;
    // -1 marks the initialization status as not yet computed, so Item.isInitialized evaluates it
    // on its first call.
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = bitField0_;
    if (from_bitField0_ != 0) {
      if ((from_bitField0_ & 0x00000001) != 0) {
        result.type_ = type_;
      }
      if ((from_bitField0_ & 0x00000002) != 0) {
        result.value_ = value_;
      }
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3$Builder clone() {
    return (AppDataModel$FT$Legacy$Item$Builder) super.clone();
  }
  @Override
  public final GeneratedMessageV3$Builder setField_2(
      Descriptors$FieldDescriptor field,
      Object value) {
    super.setField_2(field, value);
    return this;
  }
  @Override
  public final Message$Builder setField(
      Descriptors$FieldDescriptor field,
      Object value) {
    super.setField_2(field, value);
    return this;
  }
  @Override
  public final GeneratedMessageV3$Builder addRepeatedField_2(
      Descriptors$FieldDescriptor field,
      Object value) {
    super.addRepeatedField_2(field, value);
    return this;
  }
  @Override
  public final Message$Builder addRepeatedField(
      Descriptors$FieldDescriptor field,
      Object value) {
    super.addRepeatedField_2(field, value);
    return this;
  }
  @Override
  public final AbstractMessage$Builder mergeFrom(Message other) {
    // Items take the typed field-by-field merge; any other message type goes to the reflective
    // merge in the superclass.
    if (other instanceof AppDataModel$FT$Legacy$Item) {
      mergeFrom((AppDataModel$FT$Legacy$Item) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
  @Override
  public final Message$Builder mergeFrom_2(Message other) {
    if (other instanceof AppDataModel$FT$Legacy$Item) {
      mergeFrom((AppDataModel$FT$Legacy$Item) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(AppDataModel$FT$Legacy$Item other) {
    // Merging the shared default instance changes nothing, so it returns early.
    if (other == AppDataModel$FT$Legacy$Item.DEFAULT_INSTANCE) return;
    // Proto3 merge: a type of 0 counts as unset and does not overwrite the builder's type.
    if (other.type_ != 0) {
      type_ = other.type_;
      bitField0_ |= 0x00000001;
      onChanged();
    }
    // Only a value that is not the shared EMPTY instance overwrites; its bit is set so
    // buildPartial copies it.
    if (other.value_ != ByteString$LeafByteString.EMPTY) {
      if (other.value_ == null) {
        throw new NullPointerException();
      }
      value_ = other.value_;
      bitField0_ |= 0x00000002;
      onChanged();
    }
    // Unknown fields from other are merged into this builder's, keeping data for fields this
    // schema does not define.
    mergeUnknownFields$1(other.unknownFields);
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // No field of FT.Legacy.Item is required, so a builder is complete in any state.
    return true;
  }

  @Override
  public final AbstractMessage$Builder mergeFrom(
      CodedInputStream$ArrayDecoder input,
      ExtensionRegistryLite extensionRegistry) {
    mergeFrom$33(input, extensionRegistry);
    return this;
  }

  public final void mergeFrom$33(
      CodedInputStream$ArrayDecoder input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      // The registry is not consulted for this message's fields, but it must be non-null.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          try {
            // lets the checked catch below compile against the decoder's calls
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            // readTag returns 0 at end of input. Each tag packs (field number << 3) | wire type,
            // so 8 is field 1 as a varint and 18 is field 2 as length-delimited bytes.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // The raw varint is stored as is, so numbers with no ItemType constant are kept
                // rather than rejected.
                type_ = input.readRawVarint32();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 18: {
                value_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              default: {
                // Unrecognized tags go into the unknown-field set. mergeFieldFrom returns false on
                // an end-group tag, which ends this message.
                if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } catch (InvalidProtocolBufferException e) {
            // unwrapIOException exposes the underlying I/O failure when the parse error wraps one;
            // otherwise the protobuf exception itself is thrown.
            throw e.unwrapIOException();
          }
        } // while (!done)
      } finally {
        // Listeners are notified even when parsing fails partway, because fields read before the
        // failure are already written into the builder.
        onChanged();
      } // finally
    } catch (Throwable t) {
      // Any failure is rethrown unchanged, checked exceptions included, without wrapping.
      throw rethrow(t);
    }
  }
  /**
   * Bit 0x1 marks type_ as set and bit 0x2 marks value_; buildPartial copies only the marked
   * fields.
   */
  public int bitField0_;

  /**
   * Item type, as its numeric wire value.
   */
  public int type_;

  /**
   * Item value.
   */
  public ByteString$LeafByteString value_;

  @Override
  public final Message$Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Replaces the unknown-field set rather than merging into it.
    this.unknownFieldsOrBuilder = unknownFields;
    onChanged();
    return this;
  }

  @Override
  public final AbstractMessage$Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    mergeUnknownFields$1(unknownFields);
    return this;
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the inferred T lets a checked exception escape a method that declares none;
    // callers write throw rethrow(t) to satisfy flow analysis.
    throw (T) thrown;
  }

  // @@protoc_insertion_point(builder_scope:FT.Legacy.Item)
}
