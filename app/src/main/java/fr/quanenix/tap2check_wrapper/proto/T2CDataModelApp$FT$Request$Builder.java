package fr.quanenix.tap2check_wrapper.proto;

import androidx.compose.runtime.Latch;
import androidx.lifecycle.ViewModelProvider;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.ByteString$LiteralByteString;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.Descriptors$FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

/* Protobuf type {@code FT.Request} */
public final class T2CDataModelApp$FT$Request$Builder extends GeneratedMessageV3$Builder {
    public int bitField0_;
    public Latch docTypesBuilder_;
    public T2CDataModelApp$FT$DocTypes docTypes_;
    public Latch legacyDocTypesBuilder_;
    public T2CDataModelApp$FT$Legacy$DocTypes legacyDocTypes_;
    public int legacySignAlgo_;
    public int version_;
    public ByteString$LiteralByteString legacySignature_;
    public int type_;

    public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3$FieldAccessorTable table = T2CDataModelApp.internal_static_FT_Request_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(T2CDataModelApp$FT$Request.class, T2CDataModelApp$FT$Request$Builder.class);
        return table;
    }

    public T2CDataModelApp$FT$Request$Builder() {
        super(null);
        this.legacySignature_ = ByteString$LiteralByteString.EMPTY;
        this.type_ = 0;
        // This forces the message class and its default instance to load before the builder is
        // used.
        T2CDataModelApp$FT$Request defaultInstance = T2CDataModelApp$FT$Request.DEFAULT_INSTANCE;
    }

    public T2CDataModelApp$FT$Request$Builder(ViewModelProvider parent) {
        super(parent);
    }

    public final AbstractMessage$Builder setUnknownFields(UnknownFieldSet unknownFields) {
        this.unknownFieldsOrBuilder = unknownFields;
        onChanged();
        return this;
    }

    public final AbstractMessage$Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        mergeUnknownFields$1(unknownFields);
        return this;
    }

    public final Descriptors$Descriptor getDescriptorForType() {
        return T2CDataModelApp.internal_static_FT_Request_descriptor;
    }

    public final AbstractMessage getDefaultInstanceForType() {
        return T2CDataModelApp$FT$Request.DEFAULT_INSTANCE;
    }

    /**
     * This throws if the built message is not initialized. isInitialized here is always true, so
     * the message always builds.
     */
    public final MessageLite build() {
        T2CDataModelApp$FT$Request result = buildPartial_2();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage$Builder.newUninitializedMessageException(result);
    }

    public final AbstractMessage build_2() {
        T2CDataModelApp$FT$Request result = buildPartial_2();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage$Builder.newUninitializedMessageException(result);
    }

    public final T2CDataModelApp$FT$Request buildPartial_2() {
        T2CDataModelApp$FT$Request result = new T2CDataModelApp$FT$Request(this);
        // The result's presence bits differ from the builder's. Bit 1 marks legacyDocTypes and bit
        // 2 marks docTypes, because only the two message fields record presence.
        int toBitField0 = 0;
        result.legacySignAlgo_ = 0;
        result.legacySignature_ = ByteString$LiteralByteString.EMPTY;
        result.version_ = 0;
        result.type_ = 0;
        // -1 means the initialization check has not been computed yet for this message.
        result.memoizedIsInitialized = -1;
        // Bits 1, 2, 4, 8 and 16 track the builder fields legacyDocTypes, legacySignAlgo,
        // legacySignature, version and type, and bit 32 tracks docTypes. Only set fields are
        // copied; the rest keep the defaults assigned above.
        int bitField0_ = this.bitField0_;
        if (bitField0_ != 0) {
            if ((bitField0_ & 1) != 0) {
                result.legacyDocTypes_ =  (
                    (this.legacyDocTypesBuilder_ == null) ? this.legacyDocTypes_ : (T2CDataModelApp$FT$Legacy$DocTypes) this.legacyDocTypesBuilder_.build()
                )
                ;
                toBitField0 = 1;
            }
            if ((bitField0_ & 2) != 0) {
                result.legacySignAlgo_ = this.legacySignAlgo_;
            }
            if ((bitField0_ & 4) != 0) {
                result.legacySignature_ = this.legacySignature_;
            }
            if ((bitField0_ & 8) != 0) {
                result.version_ = this.version_;
            }
            if ((bitField0_ & 16) != 0) {
                result.type_ = this.type_;
            }
            if ((bitField0_ & 32) != 0) {
                result.docTypes_ =  (
                    (this.docTypesBuilder_ == null) ? this.docTypes_ : (T2CDataModelApp$FT$DocTypes) this.docTypesBuilder_.build()
                )
                ;
                toBitField0 |= 2;
            }
            // The bits are ORed with any bits the result already holds. For example, if both
            // message fields are set, the result gets 1 | 2 = 3.
            result.bitField0_ = toBitField0 | result.bitField0_;
        }
        onBuilt();
        return result;
    }

    public final MessageLite buildPartial() {
        return buildPartial_2();
    }

    public final GeneratedMessageV3$Builder clone() {
        return (T2CDataModelApp$FT$Request$Builder) super.clone();
    }

    public final AbstractMessage$Builder addRepeatedField(Descriptors$FieldDescriptor field, Object value) {
        super.addRepeatedField_2(field, value);
        return this;
    }

    public final GeneratedMessageV3$Builder addRepeatedField_2(Descriptors$FieldDescriptor field, Object value) {
        super.addRepeatedField_2(field, value);
        return this;
    }

    public final AbstractMessage$Builder setField(Descriptors$FieldDescriptor field, Object value) {
        super.setField_2(field, value);
        return this;
    }

    public final GeneratedMessageV3$Builder setField_2(Descriptors$FieldDescriptor field, Object value) {
        super.setField_2(field, value);
        return this;
    }

    public final AbstractMessage$Builder mergeFrom(AbstractMessage other) {
        if (other instanceof T2CDataModelApp$FT$Request) {
            mergeFrom((T2CDataModelApp$FT$Request) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final AbstractMessage$Builder mergeFrom$1(AbstractMessage other) {
        if (other instanceof T2CDataModelApp$FT$Request) {
            mergeFrom((T2CDataModelApp$FT$Request) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFrom(T2CDataModelApp$FT$Request other) {
        // Merging the default instance changes nothing, so it returns early without signalling a
        // change.
        if (other == T2CDataModelApp$FT$Request.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasLegacyDocTypes()) {
            T2CDataModelApp$FT$Legacy$DocTypes legacyDocTypes = other.getLegacyDocTypes();
            if (this.legacyDocTypesBuilder_ == null) {
                // A non-default value that is already set is merged field by field through a
                // nested builder. Otherwise the incoming message replaces the current one
                // outright.
                if ((this.bitField0_ & 1) != 0
                        && this.legacyDocTypes_ != null
                        && this.legacyDocTypes_ != T2CDataModelApp$FT$Legacy$DocTypes.DEFAULT_INSTANCE) {
                    this.bitField0_ |= 1;
                    onChanged();
                    ((T2CDataModelApp$FT$Legacy$DocTypes$Builder) getLegacyDocTypesFieldBuilder().getBuilder())
                            .mergeFrom(legacyDocTypes);
                } else {
                    this.legacyDocTypes_ = legacyDocTypes;
                }
            } else {
                this.legacyDocTypesBuilder_.mergeFrom(legacyDocTypes);
            }
            // This check is skipped once a nested builder exists, because legacyDocTypes_ is null
            // from then on. In that case the bit was set when the builder was made or filled.
            if (this.legacyDocTypes_ != null) {
                this.bitField0_ |= 1;
                onChanged();
            }
        }
        // Scalar fields use proto3 rules: zero or empty in other means "not set" and never
        // overwrites this builder.
        if (other.legacySignAlgo_ != 0) {
            this.legacySignAlgo_ = other.legacySignAlgo_;
            this.bitField0_ |= 2;
            onChanged();
        }
        ByteString$LiteralByteString legacySignature = other.legacySignature_;
        // The comparison is by reference, so only the shared EMPTY instance counts as unset.
        if (legacySignature != ByteString$LiteralByteString.EMPTY) {
            legacySignature.getClass();
            this.legacySignature_ = legacySignature;
            this.bitField0_ |= 4;
            onChanged();
        }
        if (other.version_ != 0) {
            this.version_ = other.version_;
            this.bitField0_ |= 8;
            onChanged();
        }
        if (other.type_ != 0) {
            this.type_ = other.type_;
            this.bitField0_ |= 16;
            onChanged();
        }
        if (other.hasDocTypes()) {
            T2CDataModelApp$FT$DocTypes docTypes = other.getDocTypes();
            if (this.docTypesBuilder_ == null) {
                // This uses the same merge-or-replace rule as legacyDocTypes, with presence bit
                // 32.
                if ((this.bitField0_ & 32) != 0
                        && this.docTypes_ != null
                        && this.docTypes_ != T2CDataModelApp$FT$DocTypes.DEFAULT_INSTANCE) {
                    this.bitField0_ |= 32;
                    onChanged();
                    ((T2CDataModelApp$FT$DocTypes$Builder) getDocTypesFieldBuilder().getBuilder())
                            .mergeFrom(docTypes);
                } else {
                    this.docTypes_ = docTypes;
                }
            } else {
                this.docTypesBuilder_.mergeFrom(docTypes);
            }
            if (this.docTypes_ != null) {
                this.bitField0_ |= 32;
                onChanged();
            }
        }
        mergeUnknownFields$1(other.unknownFields);
        onChanged();
    }

    /**
     * No field is required, so a builder in any state is valid.
     */
    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage$Builder mergeFrom(CodedInputStream$ArrayDecoder input, ExtensionRegistryLite extensionRegistry) {
        mergeFrom$35(input, extensionRegistry);
        return this;
    }

    public final void mergeFrom$35(CodedInputStream$ArrayDecoder input, ExtensionRegistryLite extensionRegistry) {
        try {
            // This fails fast on a null registry before any input is consumed.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of the input, so the loop stops cleanly.
                        if (tag != 0) {
                            // Each tag is the field number shifted left by 3, plus the wire type.
                            // For example, 10 is field 1 with wire type 2 (length-delimited), and
                            // 16 is field 2 with wire type 0 (varint).
                            if (tag == 10) {
                                // A repeated occurrence of the sub-message merges into the
                                // existing builder and does not replace it.
                                input.readMessage(getLegacyDocTypesFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 1;
                            } else if (tag == 16) {
                                this.legacySignAlgo_ = input.readRawVarint32();
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                this.legacySignature_ = input.readBytes();
                                this.bitField0_ |= 4;
                            } else if (tag == 32) {
                                this.version_ = input.readRawVarint32();
                                this.bitField0_ |= 8;
                            } else if (tag == 40) {
                                this.type_ = input.readRawVarint32();
                                this.bitField0_ |= 16;
                            } else if (tag == 50) {
                                input.readMessage(getDocTypesFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 32;
                            } else if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A parse error that came from an underlying I/O failure is rethrown as
                        // that IOException, so callers see the I/O error and not a protobuf error.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Fields read before the failure stay in this builder, so listeners are still
                    // told of the partial change before the error goes up.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The nested builder is created lazily from the current message, or from the default if none
     * is set. After that, legacyDocTypes_ is cleared and the builder becomes the only holder of
     * the value.
     */
    public final Latch getLegacyDocTypesFieldBuilder() {
        if (this.legacyDocTypesBuilder_ == null) {
            T2CDataModelApp$FT$Legacy$DocTypes result;
            if (this.legacyDocTypesBuilder_ == null) {
                result = this.legacyDocTypes_;
                if (result == null) {
                    result = T2CDataModelApp$FT$Legacy$DocTypes.DEFAULT_INSTANCE;
                }
            } else {
                result = (T2CDataModelApp$FT$Legacy$DocTypes) this.legacyDocTypesBuilder_.getMessage$1();
            }
            this.legacyDocTypesBuilder_ = new Latch(
                result,
                getParentForChildren(),
                this.isClean
            );
            // Reads must now go through legacyDocTypesBuilder_. buildPartial_2 checks the builder
            // first for this reason.
            this.legacyDocTypes_ = null;
        }
        return this.legacyDocTypesBuilder_;
    }

    public final Latch getDocTypesFieldBuilder() {
        if (this.docTypesBuilder_ == null) {
            T2CDataModelApp$FT$DocTypes result;
            if (this.docTypesBuilder_ == null) {
                result = this.docTypes_;
                if (result == null) {
                    result = T2CDataModelApp$FT$DocTypes.DEFAULT_INSTANCE;
                }
            } else {
                result = (T2CDataModelApp$FT$DocTypes) this.docTypesBuilder_.getMessage$1();
            }
            this.docTypesBuilder_ = new Latch(
                result,
                getParentForChildren(),
                this.isClean
            );
            // Reads must now go through docTypesBuilder_. buildPartial_2 checks the builder first
            // for this reason.
            this.docTypes_ = null;
        }
        return this.docTypesBuilder_;
    }

    /* Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
