/*
 * Collects the repeated items of an FT.Legacy.Response and builds immutable response messages.
 * Items are held either in the plain list items_ or, when itemsBuilder_ is non-null, in that
 * repeated-field builder, and each method checks which store is active. Bit 0x1 of bitField0_
 * records whether items_ is a private mutable copy. When the bit is clear, the list may be shared
 * with a built message or another response, and ensureItemsIsMutable must copy it before any add.
 * Items arrive by merging another response or by decoding wire bytes, where each nested item is
 * parsed with Item's PARSER.
 */
package fr.quanenix.francetitre.proto;

import com.google.protobuf.AbstractMessage$Builder;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code FT.Legacy.Response}
 */
public final class AppDataModel$FT$Legacy$Response$Builder extends GeneratedMessageV3$Builder implements
    // @@protoc_insertion_point(builder_implements:FT.Legacy.Response)
    MessageOrBuilder {
  @Override
  public final GeneratedMessageV3$FieldAccessorTable
      internalGetFieldAccessorTable() {
    GeneratedMessageV3$FieldAccessorTable table = AppDataModel.internal_static_FT_Legacy_Response_fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
        AppDataModel$FT$Legacy$Response.class, AppDataModel$FT$Legacy$Response$Builder.class);
    return table;
  }

  public AppDataModel$FT$Legacy$Response$Builder() {
    super(null);
    // Starts with the shared immutable empty list and bit 0x1 clear, so the first add copies it
    // into an ArrayList.
    items_ = Collections.emptyList();
  }

  public AppDataModel$FT$Legacy$Response$Builder(GeneratedMessageV3$BuilderParent parent) {
    super(parent);
  }

  @Override
  public final Descriptors$Descriptor getDescriptorForType() {
    return AppDataModel.internal_static_FT_Legacy_Response_descriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return AppDataModel$FT$Legacy$Response.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    AppDataModel$FT$Legacy$Response result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final AppDataModel$FT$Legacy$Response buildPartial() {
    AppDataModel$FT$Legacy$Response result = new AppDataModel$FT$Legacy$Response(this);
    result.memoizedIsInitialized = -1;
    // With no itemsBuilder_, the list is wrapped read-only and the bit is cleared. The built
    // message and the builder then share it, and the next add in this builder copies it first
    // instead of changing the message's list.
    if (itemsBuilder_ == null) {
      if (((bitField0_ & 0x00000001) != 0)) {
        items_ = Collections.unmodifiableList(items_);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.items_ = items_;
    } else {
      // Otherwise the repeated-field builder produces the list.
      result.items_ = itemsBuilder_.build();
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3$Builder clone() {
    return (AppDataModel$FT$Legacy$Response$Builder) super.clone();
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
    // Responses merge item by item; other message types go through the reflective merge in the
    // superclass.
    if (other instanceof AppDataModel$FT$Legacy$Response) {
      mergeFrom((AppDataModel$FT$Legacy$Response) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
  @Override
  public final Message$Builder mergeFrom_2(Message other) {
    if (other instanceof AppDataModel$FT$Legacy$Response) {
      mergeFrom((AppDataModel$FT$Legacy$Response) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(AppDataModel$FT$Legacy$Response other) {
    if (other == AppDataModel$FT$Legacy$Response.DEFAULT_INSTANCE) return;
    if (itemsBuilder_ == null) {
      // An empty incoming list changes nothing.
      if (!other.items_.isEmpty()) {
        // If this builder holds no items, it adopts other's list by reference with the bit
        // cleared, deferring any copy to the next add. Otherwise it copies and appends, keeping
        // existing items first. Example: [a] merged with [b, c] gives [a, b, c].
        if (items_.isEmpty()) {
          items_ = other.items_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureItemsIsMutable();
          items_.addAll(other.items_);
        }
        onChanged();
      }
    } else {
      if (!other.items_.isEmpty()) {
        if (itemsBuilder_.isEmpty()) {
          // An empty itemsBuilder_ is detached and dropped, so the plain list takes over holding
          // other's items.
          itemsBuilder_.parent = null;
          itemsBuilder_ = null;
          items_ = other.items_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          // Other's items are appended after the ones already held.
          itemsBuilder_.addAllMessages(other.items_);
        }
      }
    }
    mergeUnknownFields$1(other.unknownFields);
    // Called unconditionally, which also covers the itemsBuilder_ branch above, since that branch
    // does not notify on its own.
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage$Builder mergeFrom(
      CodedInputStream$ArrayDecoder input,
      ExtensionRegistryLite extensionRegistry) {
    mergeFrom$34(input, extensionRegistry);
    return this;
  }

  public final void mergeFrom$34(
      CodedInputStream$ArrayDecoder input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      // Must be non-null; it is passed on to decode each nested item.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          try {
            // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2, the length-delimited
            // encoding of one nested item. Tag 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                AppDataModel$FT$Legacy$Item m =
                    (AppDataModel$FT$Legacy$Item) input.readMessage(
                        AppDataModel$FT$Legacy$Item.PARSER,
                        extensionRegistry);
                // Each parsed item is appended, so items keep the order in which they appear on
                // the wire.
                if (itemsBuilder_ == null) {
                  ensureItemsIsMutable();
                  items_.add(m);
                } else {
                  itemsBuilder_.addMessage(m);
                }
                break;
              } // case 10
              default: {
                // Unknown tags go into the unknown-field set. A false result from mergeFieldFrom
                // means an end-group tag, which ends parsing.
                if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } catch (InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
          }
        } // while (!done)
      } finally {
        // Runs even on failure, because items parsed before the error are already in the builder.
        onChanged();
      } // finally
    } catch (Throwable t) {
      // Rethrows any failure unchanged, checked exceptions included.
      throw rethrow(t);
    }
  }
  /**
   * Only bit 0x1 is used: it is set while items_ is an ArrayList owned by this builder.
   */
  public int bitField0_;

  public List items_;
  /**
   * Copies items_ into a new ArrayList once, then sets the bit so later adds reuse that copy;
   * lists taken from a message, and the empty default, are not modified in place.
   */
  public final void ensureItemsIsMutable() {
    if (!((bitField0_ & 0x00000001) != 0)) {
      items_ = new ArrayList<>(items_);
      bitField0_ |= 0x00000001;
     }
  }

  /**
   * Alternative item store: when non-null, adds and merges go through it instead of items_.
   */
  public RepeatedFieldBuilderV3 itemsBuilder_;

  @Override
  public final Message$Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Replaces the whole unknown-field set.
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
    // Casting to the inferred type parameter lets a checked exception escape without a throws
    // clause.
    throw (T) thrown;
  }

  // @@protoc_insertion_point(builder_scope:FT.Legacy.Response)
}
