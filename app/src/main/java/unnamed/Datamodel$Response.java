package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.parser.moshi.JsonEncodingException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.CodedOutputStream$ArrayEncoder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.MessageLite$Builder;

/**
 * Immutable Response message. A null submessage field means absent; the getters return the default
 * instance in that case.
 */
public final class Datamodel$Response extends
    GeneratedMessageV3 {
  public static final Datamodel$Response DEFAULT_INSTANCE;

  /**
   * Cache for isInitialized: -1 means unknown, 0 means false, 1 means true.
   */
  public byte memoizedIsInitialized;
  public static final int SIGNED_DATA_FIELD_NUMBER = 1;
  public Datamodel$SignedData signedData_;

  public Datamodel$Response(GeneratedMessageV3$Builder builder) {
    super(builder);
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  public Datamodel$Message message_;

  @Override
  public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3$FieldAccessorTable table = Datamodel.internal_static_Response_fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
        Datamodel$Response.class, Datamodel$Response$Builder.class);
    return table;
  }

  public final Datamodel$Message getMessage() {
    return message_ == null ? Datamodel$Message.DEFAULT_INSTANCE : message_;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields, so the first check always caches true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream$ArrayEncoder output)
                      throws JsonEncodingException {
    // Only fields that are present are written, in field-number order, with unknown fields last.
    if (signedData_ != null) {
      output.writeMessage(1, getSignedData());
    }
    if (message_ != null) {
      output.writeMessage(2, getMessage());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    // memoizedSize is -1 until computed; after that the cached size is returned.
    if (size != -1) return size;

    size = 0;
    if (signedData_ != null) {
      size += CodedOutputStream$ArrayEncoder
        .computeMessageSize(1, getSignedData());
    }
    if (message_ != null) {
      size += CodedOutputStream$ArrayEncoder
        .computeMessageSize(2, getMessage());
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
    if (!(obj instanceof Datamodel$Response)) {
      return super.equals(obj);
    }
    Datamodel$Response other = (Datamodel$Response) obj;

    // Presence must match as well as content, so an absent field never equals an explicitly set
    // empty one.
    if (((signedData_ != null) != (other.signedData_ != null))) return false;
    if (signedData_ != null) {
      if (!getSignedData()
          .equals(other.getSignedData())) return false;
    }
    if (((message_ != null) != (other.message_ != null))) return false;
    if (message_ != null) {
      if (!getMessage()
          .equals(other.getMessage())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 0 means not yet computed, so a hash that comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps messages of different types with the same field values from
    // hashing alike.
    hash = (19 * hash) + Datamodel.internal_static_Response_descriptor.hashCode();
    if (signedData_ != null) {
      hash = (37 * hash) + SIGNED_DATA_FIELD_NUMBER;
      hash = (53 * hash) + getSignedData().hashCode();
    }
    if (message_ != null) {
      hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
      hash = (53 * hash) + getMessage().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static final ResponseParser PARSER;

  static {
    // Both fields stay null in the default instance, so it reports neither field as present.
    Datamodel$Response defaultInstance = new Datamodel$Response();
    defaultInstance.memoizedIsInitialized = -1;
    DEFAULT_INSTANCE = defaultInstance;
    PARSER = new ResponseParser();
  }

  @Override
  public final AbstractMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final AbstractMessage$Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder_2(); }

  public Datamodel$Response() {

  }

  @Override
  public final MessageLite$Builder toBuilder() {
    return toBuilder_2();
  }

  @Override
  public final Datamodel$Response$Builder toBuilder_2() {
    // The default instance has nothing to merge, so it gets a fresh empty builder.
    return this == DEFAULT_INSTANCE
        ? new Datamodel$Response$Builder(null) : new Datamodel$Response$Builder(null).mergeFrom(this);
  }

    public final Datamodel$SignedData getSignedData() {
      return signedData_ == null ? Datamodel$SignedData.DEFAULT_INSTANCE : signedData_;
    }

  @Override
  public final AbstractMessage$Builder newBuilderForType(
      ViewModelProvider parent) {
    return new Datamodel$Response$Builder(parent);
  }
}
