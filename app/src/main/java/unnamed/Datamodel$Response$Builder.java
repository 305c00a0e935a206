package unnamed;

import androidx.compose.runtime.Latch;
import androidx.lifecycle.ViewModelProvider;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for Response, which holds two optional submessages: SignedData (field 1) and Message
 * (field 2).
 */
public final class Datamodel$Response$Builder
    extends GeneratedMessageV3$Builder {
  /**
   * Bit 0x1 marks signedData as set and bit 0x2 marks message as set; buildPartial_2 copies only
   * the marked fields.
   */
  public int bitField0_;

  public Datamodel$SignedData signedData_;
  /**
   * Once this is non-null it owns the signedData value and signedData_ is left null, so reads must
   * go through it.
   */
  public Latch signedDataBuilder_;

  public Datamodel$Message message_;
  /**
   * Once this is non-null it owns the message value and message_ is left null.
   */
  public Latch messageBuilder_;

  @Override
  public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3$FieldAccessorTable table = Datamodel.internal_static_Response_fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
        Datamodel$Response.class, Datamodel$Response$Builder.class);
    return table;
  }

  public Datamodel$Response$Builder(ViewModelProvider parent) {
    super(parent);
  }

  @Override
  public final Descriptors$Descriptor getDescriptorForType() {
    return Datamodel.internal_static_Response_descriptor;
  }

  @Override
  public final AbstractMessage getDefaultInstanceForType() {
    return Datamodel$Response.DEFAULT_INSTANCE;
  }

  @Override
  public final MessageLite build() {
    Datamodel$Response result = buildPartial_2();
    if (!result.isInitialized()) {
      throw AbstractMessage$Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final AbstractMessage build_2() {
    Datamodel$Response result = buildPartial_2();
    if (!result.isInitialized()) {
      throw AbstractMessage$Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final MessageLite buildPartial() {
    return buildPartial_2();
  }

  @Override
  public final Datamodel$Response buildPartial_2() {
    Datamodel$Response result = new Datamodel$Response(this);
    // -1 means not yet computed, so the next isInitialized call works it out and caches it.
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = bitField0_;
    // With no bits set, both fields keep the null left by the constructor and the built message
    // treats them as absent.
    if (from_bitField0_ != 0) {
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // Takes the value from the field builder when one exists, because signedData_ was cleared
        // when that builder was created.
        result.signedData_ = signedDataBuilder_ == null
            ? signedData_
            : (Datamodel$SignedData) signedDataBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.message_ = messageBuilder_ == null
            ? message_
            : (Datamodel$Message) messageBuilder_.build();
      }
    }
    onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage$Builder mergeFrom(AbstractMessage other) {
    mergeFromMessage(other);
    return this;
  }

  @Override
  public final AbstractMessage$Builder mergeFrom$1(AbstractMessage other) {
    mergeFromMessage(other);
    return this;
  }

  /**
   * Other Response instances take the field-wise merge; any other message type falls back to the
   * reflective merge in the superclass.
   */
  public final Datamodel$Response$Builder mergeFromMessage(AbstractMessage other) {
    if (other instanceof Datamodel$Response) {
      return mergeFrom((Datamodel$Response)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final Datamodel$Response$Builder mergeFrom(Datamodel$Response other) {
    // Merging the default instance changes nothing, so it returns before any onChanged
    // notification.
    if (other == Datamodel$Response.DEFAULT_INSTANCE) return this;
    if (other.signedData_ != null) {
      Datamodel$SignedData value = other.getSignedData();
      if (signedDataBuilder_ == null) {
        // Merges into the held value only when that value is set and non-default. Otherwise the
        // incoming value replaces it outright, which avoids building a field builder for nothing.
        if (((bitField0_ & 0x00000001) != 0) &&
            signedData_ != null &&
            signedData_ != Datamodel$SignedData.DEFAULT_INSTANCE) {
          // Setting the bit before getSignedDataFieldBuilder is harmless, because the same bit is
          // set again after the branch.
          bitField0_ |= 0x00000001;
          onChanged();
          ((Datamodel$SignedData$Builder) getSignedDataFieldBuilder().getBuilder()).mergeFrom(value);
        } else {
          signedData_ = value;
        }
      } else {
        // A live field builder always merges, so that any child builders handed out earlier see
        // the change.
        signedDataBuilder_.mergeFrom(value);
      }
      // A present submessage in other always marks the field as set, even if its own contents are
      // empty.
      bitField0_ |= 0x00000001;
      onChanged();
    }
    if (other.message_ != null) {
      Datamodel$Message value = other.getMessage();
      if (messageBuilder_ == null) {
        // Same rule as for signedData: merge into a set, non-default value, otherwise replace it.
        if (((bitField0_ & 0x00000002) != 0) &&
            message_ != null &&
            message_ != Datamodel$Message.DEFAULT_INSTANCE) {
          bitField0_ |= 0x00000002;
          onChanged();
          ((Datamodel$Message$Builder) getMessageFieldBuilder().getBuilder()).mergeFrom(value);
        } else {
          message_ = value;
        }
      } else {
        messageBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
    }
    // Unknown fields from other are always merged, so unrecognised data survives a merge.
    mergeUnknownFields$1(other.unknownFields);
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage$Builder mergeFrom(
      CodedInputStream$ArrayDecoder input,
      ExtensionRegistryLite extensionRegistry) {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  /**
   * Reads tags until end of input (tag 0) or an end-group tag. A repeated field-1 or field-2 tag
   * merges into the existing submessage instead of replacing it.
   */
  public final Datamodel$Response$Builder mergeFromInput(
      CodedInputStream$ArrayDecoder input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      // Fails fast on a null registry before any input is read.
      extensionRegistry.getClass();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10); tag 18 below is field 2 (2
              // << 3 | 2 = 18).
              input.readMessage(
                  getSignedDataFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  getMessageFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            default: {
              if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Turns a wrapped I/O failure back into its IOException before it is rethrown.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so listeners still hear about fields read before the
        // error.
        onChanged();
      } // finally
      return this;
    } catch (Throwable thrown) {
      // Lets a checked exception pass through a method that declares none.
      throw sneakyThrow(thrown);
    }
  }

    /**
     * Creates the field builder on first use, seeded with the current value or the default
     * instance, and then hands ownership of the value to it.
     */
    public final Latch getSignedDataFieldBuilder() {
      if (signedDataBuilder_ == null) {
        Datamodel$SignedData value;
        if (signedDataBuilder_ == null) {
          value = signedData_ == null ? Datamodel$SignedData.DEFAULT_INSTANCE : signedData_;
        } else {
          value = (Datamodel$SignedData) signedDataBuilder_.getMessage$1();
        }
        // isClean tells the new child builder whether this builder has had changes since its last
        // build.
        signedDataBuilder_ = new Latch(value, getParentForChildren(), isClean);
        signedData_ = null;
      }
      return signedDataBuilder_;
    }

    /**
     * Same lazy hand-over for field 2 as for signedData.
     */
    public final Latch getMessageFieldBuilder() {
      if (messageBuilder_ == null) {
        Datamodel$Message value;
        if (messageBuilder_ == null) {
          value = message_ == null ? Datamodel$Message.DEFAULT_INSTANCE : message_;
        } else {
          value = (Datamodel$Message) messageBuilder_.getMessage$1();
        }
        messageBuilder_ = new Latch(value, getParentForChildren(), isClean);
        message_ = null;
      }
      return messageBuilder_;
    }
  @Override
  public final AbstractMessage$Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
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

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
