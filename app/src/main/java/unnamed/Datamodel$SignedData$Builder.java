package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.ByteString$LiteralByteString;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for SignedData: two byte fields (data, challenge) and two string fields (audience,
 * appVersion).
 */
public final class Datamodel$SignedData$Builder
    extends GeneratedMessageV3$Builder {
  public ByteString$LiteralByteString data_;
  public ByteString$LiteralByteString challenge_;

  public String audience_;

  @Override
  public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3$FieldAccessorTable table = Datamodel.internal_static_SignedData_fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
        Datamodel$SignedData.class, Datamodel$SignedData$Builder.class);
    return table;
  }

  public String appVersion_;

  public Datamodel$SignedData$Builder() {
    super(null);
    // The no-argument constructor starts every field at its empty default so that merges compare
    // against EMPTY and "".
    challenge_ = data_ = ByteString$LiteralByteString.EMPTY;
    audience_ = "";
    appVersion_ = "";
  }

  public Datamodel$SignedData$Builder(
      ViewModelProvider parent) {
    super(parent);

  }
  @Override
  public final Descriptors$Descriptor getDescriptorForType() {
    return Datamodel.internal_static_SignedData_descriptor;
  }

  @Override
  public final AbstractMessage getDefaultInstanceForType() {
    return Datamodel$SignedData.DEFAULT_INSTANCE;
  }

  @Override
  public final MessageLite build() {
    return build_2();
  }

  @Override
  public final Datamodel$SignedData build_2() {
    Datamodel$SignedData result = buildPartial_2();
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
  public final Datamodel$SignedData buildPartial_2() {
    Datamodel$SignedData result = new Datamodel$SignedData(this);
    // Defaults are set first and then overwritten only for fields marked in bitField0_ (0x1 data,
    // 0x2 challenge, 0x4 audience, 0x8 appVersion).
    result.challenge_ = result.data_ = ByteString$LiteralByteString.EMPTY;
    result.audience_ = "";
    result.appVersion_ = "";
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = bitField0_;

    if (from_bitField0_ != 0) {
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.data_ = data_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.challenge_ = challenge_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.audience_ = audience_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.appVersion_ = appVersion_;
      }
    }
    onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage$Builder mergeFrom(AbstractMessage other) {
    if (other instanceof Datamodel$SignedData) {
      mergeFrom((Datamodel$SignedData)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  @Override
  public final AbstractMessage$Builder mergeFrom$1(AbstractMessage other) {
    if (other instanceof Datamodel$SignedData) {
      mergeFrom((Datamodel$SignedData)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Proto3 merge: a field in other is copied only when it differs from its default, so an empty
   * value never overwrites one that is set.
   */
  public final void mergeFrom(Datamodel$SignedData other) {
    if (other == Datamodel$SignedData.DEFAULT_INSTANCE) return;
    ByteString$LiteralByteString otherData = other.data_;
    ByteString$LiteralByteString empty = ByteString$LiteralByteString.EMPTY;
    // This is an identity check against the EMPTY instance, not a content check.
    if (otherData != empty) {
      setData(otherData);
    }
    ByteString$LiteralByteString otherChallenge = other.challenge_;
    if (otherChallenge != empty) {
      // Rejects a null challenge before it is stored.
      otherChallenge.getClass();
      challenge_ = otherChallenge;
      bitField0_ |= 0x00000002;
      onChanged();
    }
    if (!other.getAudience().isEmpty()) {
      audience_ = other.audience_;
      bitField0_ |= 0x00000004;
      onChanged();
    }
    if (!other.getAppVersion().isEmpty()) {
      appVersion_ = other.appVersion_;
      bitField0_ |= 0x00000008;
      onChanged();
    }
    mergeUnknownFields$1(other.unknownFields);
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
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  public final void mergeFromInput(
      CodedInputStream$ArrayDecoder input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      extensionRegistry.getClass();
      boolean done = false;
      try {
        while (!done) {
          // Tags 10, 18, 26 and 34 are fields 1 to 4 with length-delimited wire type; for example
          // 3 << 3 | 2 = 26.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              data_ = input.readBytes();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              challenge_ = input.readBytes();
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              // String fields must be valid UTF-8, otherwise the read throws.
              audience_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 34: {
              appVersion_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            default: {
              if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        onChanged();
      } // finally
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  public int bitField0_;


    public final void setData(ByteString$LiteralByteString value) {
      // A null value throws here, before any state changes.
      value.getClass();
      data_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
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
