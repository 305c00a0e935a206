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
 * Bits of bitField0_ mark which fields were set. 1 is audience, 2 challenge, 4 sdkVersion, 8 mode,
 * 16 os, 32 authentication and 64 encryption. A field is copied into the built message only when
 * its bit is set.
 */
public final class Datamodel$Parameters$Builder extends GeneratedMessageV3$Builder {
    public int bitField0_;
    public String audience_;
    public ByteString$LiteralByteString challenge_;
    public String sdkVersion_;
    public int mode_;
    public int os_;
    public int authentication_;
    public int encryption_;

    public Datamodel$Parameters$Builder() {
        // The parent is null, so this builder reports changes to no one.
        super((ViewModelProvider) null);
        this.audience_ = "";
        this.challenge_ = ByteString$LiteralByteString.EMPTY;
        this.sdkVersion_ = "";
        this.mode_ = 0;
        this.os_ = 0;
        this.authentication_ = 0;
        this.encryption_ = 0;
    }

    /**
     * This constructor leaves every field at its Java default, including null strings.
     * newBuilderForType(ViewModelProvider) assigns the proto defaults afterwards.
     */
    public Datamodel$Parameters$Builder(ViewModelProvider builderParent) {
        super(builderParent);
    }

    public final Descriptors$Descriptor getDescriptorForType() {
        return Datamodel.internal_static_Parameters_descriptor;
    }

    public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3$FieldAccessorTable fieldAccessorTable = Datamodel.internal_static_Parameters_fieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(Datamodel$Parameters.class, Datamodel$Parameters$Builder.class);
        return fieldAccessorTable;
    }

    public final boolean isInitialized() {
        // No field is required, so every builder state counts as initialized.
        return true;
    }

    public final AbstractMessage getDefaultInstanceForType() {
        return Datamodel$Parameters.DEFAULT_INSTANCE;
    }

    public final MessageLite build() {
        Datamodel$Parameters parameters = this.buildPartial_2();
        if (!parameters.isInitialized()) {
            throw AbstractMessage$Builder.newUninitializedMessageException(parameters);
        }
        return parameters;
    }

    public final AbstractMessage build_2() {
        Datamodel$Parameters parameters = this.buildPartial_2();
        if (!parameters.isInitialized()) {
            throw AbstractMessage$Builder.newUninitializedMessageException(parameters);
        }
        return parameters;
    }

    public final MessageLite buildPartial() {
        return this.buildPartial_2();
    }

    public final Datamodel$Parameters buildPartial_2() {
        Datamodel$Parameters parameters = new Datamodel$Parameters(this);
        // Defaults come first so that unset fields read as empty or zero rather than null. Unset
        // fields also do not leak values from the builder.
        parameters.audience_ = "";
        parameters.challenge_ = ByteString$LiteralByteString.EMPTY;
        parameters.sdkVersion_ = "";
        parameters.mode_ = 0;
        parameters.os_ = 0;
        parameters.authentication_ = 0;
        parameters.encryption_ = 0;
        parameters.memoizedIsInitialized = (byte) -1;
        int bitField0_ = this.bitField0_;
        // This fast path skips all field checks when nothing was set.
        if (bitField0_ != 0) {
            if ((bitField0_ & 1) != 0) {
                parameters.audience_ = this.audience_;
            }

            if ((bitField0_ & 2) != 0) {
                parameters.challenge_ = this.challenge_;
            }

            if ((bitField0_ & 4) != 0) {
                parameters.sdkVersion_ = this.sdkVersion_;
            }

            if ((bitField0_ & 8) != 0) {
                parameters.mode_ = this.mode_;
            }

            if ((bitField0_ & 16) != 0) {
                parameters.os_ = this.os_;
            }

            if ((bitField0_ & 32) != 0) {
                parameters.authentication_ = this.authentication_;
            }

            if ((bitField0_ & 64) != 0) {
                parameters.encryption_ = this.encryption_;
            }
        }

        // onBuilt is called after the message is fully assembled.
        this.onBuilt();
        return parameters;
    }

    public final AbstractMessage$Builder mergeFrom(AbstractMessage message) {
        if (message instanceof Datamodel$Parameters) {
            this.mergeFrom((Datamodel$Parameters) message);
            return this;
        } else {
            super.mergeFrom(message);
            return this;
        }
    }

    public final AbstractMessage$Builder mergeFrom$1(AbstractMessage message) {
        if (message instanceof Datamodel$Parameters) {
            this.mergeFrom((Datamodel$Parameters) message);
            return this;
        } else {
            super.mergeFrom(message);
            return this;
        }
    }

    public final void mergeFrom(Datamodel$Parameters parameters) {
        // Merging the default instance changes nothing, so the method returns before calling
        // onChanged.
        if (parameters == Datamodel$Parameters.DEFAULT_INSTANCE) {
            return;
        }

        // Proto3 merge rule: only non-default values overwrite. An empty string or a zero enum in
        // the source never clears a field already set here.
        if (!parameters.getAudience().isEmpty()) {
            this.audience_ = parameters.audience_;
            this.bitField0_ |= 1;
            this.onChanged();
        }

        // This compares by reference with EMPTY, not by content. Any other empty ByteString
        // instance still counts as set and sets bit 2.
        if (parameters.challenge_ != ByteString$LiteralByteString.EMPTY) {
            ByteString$LiteralByteString value = parameters.challenge_;
            value.getClass();
            this.challenge_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
        }

        if (!parameters.getSdkVersion().isEmpty()) {
            this.sdkVersion_ = parameters.sdkVersion_;
            this.bitField0_ |= 4;
            this.onChanged();
        }

        int newFlags = parameters.mode_;
        if (newFlags != 0) {
            this.mode_ = newFlags;
            this.bitField0_ |= 8;
            this.onChanged();
        }

        newFlags = parameters.os_;
        if (newFlags != 0) {
            this.os_ = newFlags;
            this.bitField0_ |= 16;
            this.onChanged();
        }

        newFlags = parameters.authentication_;
        if (newFlags != 0) {
            this.authentication_ = newFlags;
            this.bitField0_ |= 32;
            this.onChanged();
        }

        newFlags = parameters.encryption_;
        if (newFlags != 0) {
            this.encryption_ = newFlags;
            this.bitField0_ |= 64;
            this.onChanged();
        }

        // Unknown fields are merged last, so they accumulate rather than replace.
        this.mergeUnknownFields$1(parameters.unknownFields);
        this.onChanged();
    }

    public final AbstractMessage$Builder mergeFrom(CodedInputStream$ArrayDecoder codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        this.mergeFrom_2(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFrom_2(CodedInputStream$ArrayDecoder codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // This call fails at once on a null registry, before any input is read.
            extensionRegistryLite.getClass();
            boolean block = false;

            while (!block) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // Tag 0 means the end of input.
                        if (tag != 0) {
                            // Each tag is (field number << 3) | wire type. For example 10 is field
                            // 1 with wire type 2 (length-delimited), and 32 is field 4 with wire
                            // type 0 (varint). A field that appears again overwrites the earlier
                            // value.
                            if (tag == 10) {
                                this.audience_ = codedInputStream.readStringRequireUtf8();
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                this.challenge_ = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                this.sdkVersion_ = codedInputStream.readStringRequireUtf8();
                                this.bitField0_ |= 4;
                            } else if (tag == 32) {
                                // The enum is kept as a raw int, so numbers outside the known
                                // constants are kept as they are.
                                this.mode_ = codedInputStream.readRawVarint32();
                                this.bitField0_ |= 8;
                            } else if (tag == 40) {
                                this.os_ = codedInputStream.readRawVarint32();
                                this.bitField0_ |= 16;
                            } else if (tag == 48) {
                                this.authentication_ = codedInputStream.readRawVarint32();
                                this.bitField0_ |= 32;
                            } else if (tag == 56) {
                                this.encryption_ = codedInputStream.readRawVarint32();
                                this.bitField0_ |= 64;
                            } else if (!this.getUnknownFieldSetBuilder().mergeFieldFrom(tag, codedInputStream)) {
                                block = true;
                            }
                        } else {
                            block = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // On failure the fields read so far stay in the builder. onChanged still runs
                    // before the exception propagates.
                    this.onChanged();
                    throw e;
                }
            }

            this.onChanged();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final AbstractMessage$Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        this.unknownFieldsOrBuilder = unknownFieldSet;
        this.onChanged();
        return this;
    }

    public final AbstractMessage$Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        this.mergeUnknownFields$1(unknownFieldSet);
        return this;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
